/*
 * Each public factory captures its notions and returns a lambda, either a bare ITranslation or a
 * Phrase. When translate runs, word and text fetch the parts. The French helpers le, de, a, un,
 * agree and elides then set articles, contractions and agreement, local picks the word for
 * localizations other than English and French, and join glues the parts with single spaces. A
 * Phrase is itself an INotion, so one factory's result can feed another, as in newX(firstX(x)),
 * and it keeps its head's gender. The only shared state is the constants.
 */
package net.privoria.genuine.translation;

import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CalculatedTranslation;
import net.privoria.genuine.translation.world.ChooseTranslation;
import net.privoria.genuine.translation.world.ConfirmTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.DeletedTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.translation.world.FavoriteTranslation;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;
import net.privoria.genuine.translation.world.FirstTranslation;
import net.privoria.genuine.translation.world.FoundTranslation;
import net.privoria.genuine.translation.world.HiddenTranslation;
import net.privoria.genuine.translation.world.HighestTranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.translation.world.IncludedTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.LastTranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.translation.world.LowestTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.translation.world.NamelessTranslation;
import net.privoria.genuine.translation.world.NewTranslation;
import net.privoria.genuine.translation.world.NextTranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.translation.world.PreviousTranslation;
import net.privoria.genuine.translation.world.RemoveTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.TotalTranslation;
import net.privoria.genuine.translation.world.VisibleTranslation;

/**
 * Phrases built around notions, in every localization. English and French have their own
 * grammar: French articles and adjectives agree with the notion's gender and elide before a vowel
 * or a mute h. Every other localization takes the English order with its own words, as
 * TranslationFormatted does, and a word of its own for the adjective or verb where a world
 * translation has one. The phrases are built on each call, so they follow the notions they are
 * made of.
 */
public class Translations {

	public static final ITranslation NONE = NoneTranslation.INSTANCE;
	public static final ITranslation NORMAL = NormalTranslation.INSTANCE;
	public static final ITranslation REGIONAL = new Translation("regional", "r\u00e9gional");
	public static final ITranslation USE_ANSI = new Translation("use ANSI", "utiliser ANSI");
	public static final ITranslation WIDGET = new Translation("widget", "widget");
	/**
	 * Names that read the same in every localization are LiteralTranslation.
	 */
	public static final ITranslation GOOGLE_DRIVE = new LiteralTranslation("Google Drive");
	public static final ITranslation DROPBOX = new LiteralTranslation("Dropbox");
	public static final ITranslation ONEDRIVE = new LiteralTranslation("OneDrive");
	public static final ITranslation NEXTCLOUD = new LiteralTranslation("Nextcloud");
	public static final ITranslation CIFS = new LiteralTranslation("CIFS");
	public static final ITranslation FTP = new LiteralTranslation("FTP");
	public static final ITranslation ANDROID = new LiteralTranslation("Android");
	public static final ITranslation PLAY_STORE = new LiteralTranslation("Google Play");
	public static final ITranslation YOUTUBE = new LiteralTranslation("YouTube");
	public static final ITranslation SMS = new LiteralTranslation("SMS");
	public static final ITranslation COPYRIGHT = new LiteralTranslation("\u00a9 Privoria");

	/**
	 * Builds the text of a phrase in one localization, singular or plural.
	 */
	private interface Form {
		/**
		 * plural is false for singular() and translate and true for plural(); the form decides
		 * which words take the plural.
		 */
		String build(Localization localization, boolean plural);
	}

	/**
	 * A notion made of other notions. Its French gender and special case are those of its head
	 * notion, the noun that the phrase is about.
	 */
	public static final class Phrase implements INotion, ITranslation {

		/**
		 * Supplies the French gender and special case when this Phrase is handed to another
		 * factory: le on newX(x) chooses le or la from x.
		 */
		private final INotion head;

		private final Form form;

		private Phrase(final INotion head, final Form form) {
			this.head = head;
			this.form = form;
		}

		@Override
		public ITranslation singular() {
			// Each call returns a new lambda over the same form, so the text is rebuilt on every
			// translate.
			return localization -> this.form.build(localization, false);
		}

		@Override
		public ITranslation plural() {
			return localization -> this.form.build(localization, true);
		}

		@Override
		public FRGender getFRGender() {
			return this.head.getFRGender();
		}

		@Override
		public FRSpecial getFRSpecial() {
			return this.head.getFRSpecial();
		}

		@Override
		public String translate(final Localization localization) {
			// Used as a plain translation, a Phrase reads in the singular.
			return this.form.build(localization, false);
		}
	}

	//
	// Words
	//

	private static String word(final INotion notion, final Localization localization, final boolean plural) {
		// A notion with no translation for that number gives null here, and join then drops that
		// part.
		final ITranslation translation = plural ? notion.plural() : notion.singular();
		return translation == null ? null : translation.translate(localization);
	}

	private static String text(final ITranslation translation, final Localization localization) {
		// A null translation gives null, which join skips; between relies on this for forX and
		// getWithX.
		return translation == null ? null : translation.translate(localization);
	}

	/**
	 * The English word, or in a localization other than English and French the world
	 * translation's word when there is one.
	 */
	private static String local(final String en, final ITranslation world, final Localization localization) {
		// A null world, or English and French, keeps the word passed in; for the String overload
		// that is the English word, so a language without its own word reads English.
		if (world == null || localization == Localization.EN || localization == Localization.FR) {
			return en;
		}
		return world.translate(localization);
	}

	/**
	 * The English and French words of a predefined translation, the world translation's word in
	 * the other localizations.
	 */
	private static String local(final ITranslation predefined, final ITranslation world, final Localization localization) {
		// For English and French this is the predefined text in that language; elsewhere it is
		// still computed, but the world word replaces it when world is set.
		return local(predefined.translate(localization), world, localization);
	}

	/**
	 * Joins the non-empty parts with single spaces, as ConcatenateTranslation does.
	 */
	private static String join(final String... parts) {
		final StringBuilder result = new StringBuilder();
		for (final String part : parts) {
			// Null and empty parts add no extra space: join(null, "new", "", "file") gives "new
			// file"; if every part is empty the result is "", never null.
			if (ForString.isNullOrEmpty(part)) {
				continue;
			}
			if (result.length() > 0) {
				result.append(' ');
			}
			result.append(part);
		}
		return result.toString();
	}

	private static boolean feminine(final INotion notion) {
		// Any gender other than FEMININE, null included, takes the masculine forms.
		return notion.getFRGender() == FRGender.FEMININE;
	}

	/**
	 * True when a French article elides before the text: a vowel, or an h that the notion, when
	 * known, does not aspirate.
	 */
	private static boolean elides(final String text, final INotion notion) {
		// Null or empty text never elides, so le then falls back to "le " or "la ".
		if (ForString.isNullOrEmpty(text)) {
			return false;
		}
		// Lowercased, so a capital first letter elides the same way: "Écran" counts as "écran".
		final char c = Character.toLowerCase(text.charAt(0));
		if (c == 'h') {
			// Without a notion, as for a plain translation passed to de, every h elides.
			return notion == null || notion.getFRSpecial() != FRSpecial.H_ASPIRE;
		}
		// y and the accented vowels count too, so "écran" and "île" elide.
		return "aeiouy\u00e0\u00e2\u00e4\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u00f6\u00f9\u00fb\u00fc".indexOf(c) >= 0;
	}

	/**
	 * French definite article: "le", "la", "l'" or "les".
	 */
	private static String le(final INotion notion, final boolean plural, final String text) {
		// The plural never elides: "les images".
		if (plural) {
			return "les " + text;
		}
		// No space after the apostrophe, and elision wins over gender: "l'image".
		if (elides(text, notion)) {
			return "l'" + text;
		}
		return (feminine(notion) ? "la " : "le ") + text;
	}

	/**
	 * French "de" before the text, contracted: "du", "des", "d'".
	 */
	private static String de(final String text, final INotion notion) {
		if (text == null) {
			return null;
		}
		// Works on le's output: "le mois" becomes "du mois". "la" and "l'" start with l, which
		// does not elide, so they stay as "de la" and "de l'".
		if (text.startsWith("le ")) {
			return "du " + text.substring(3);
		}
		// "les fiches" becomes "des fiches".
		if (text.startsWith("les ")) {
			return "des " + text.substring(4);
		}
		// Covers a bare noun or an un/une group that starts with a vowel: "d'images", "d'un
		// fichier".
		if (elides(text, notion)) {
			return "d'" + text;
		}
		return "de " + text;
	}

	/**
	 * French "à" before the text, contracted: "au", "aux".
	 */
	private static String a(final String text) {
		if (text == null) {
			return null;
		}
		// "le mois" becomes "au mois" and "les jours" becomes "aux jours"; à never elides, so "à
		// la" and "à l'" stay as they are.
		if (text.startsWith("le ")) {
			return "au " + text.substring(3);
		}
		if (text.startsWith("les ")) {
			return "aux " + text.substring(4);
		}
		return "\u00e0 " + text;
	}

	/**
	 * French indefinite article: "un", "une" or "des".
	 */
	private static String un(final INotion notion, final boolean plural, final String text) {
		// Plural "des" has no gender; the singular "un" and "une" never elide.
		if (plural) {
			return "des " + text;
		}
		return (feminine(notion) ? "une " : "un ") + text;
	}

	/**
	 * English indefinite article: "a" or "an".
	 */
	private static String an(final String text) {
		// Decided by the first letter alone, among ASCII vowels only: "a file", "an item".
		if (!ForString.isNullOrEmpty(text) && "aeiouAEIOU".indexOf(text.charAt(0)) >= 0) {
			return "an " + text;
		}
		return "a " + text;
	}

	/**
	 * English possessive: "form's", "forms'".
	 */
	private static String possessive(final String text) {
		if (ForString.isNullOrEmpty(text)) {
			return text;
		}
		// A final s takes the apostrophe alone.
		return text.endsWith("s") ? text + "'" : text + "'s";
	}

	/**
	 * The French form of an adjective that agrees with the notion. The forms are
	 * "masculine|feminine", with an s added for the plural, or all four
	 * "masculine|feminine|masculine plural|feminine plural".
	 */
	private static String agree(final String forms, final INotion notion, final boolean plural) {
		// The bar is escaped because split takes a regular expression.
		final String[] form = forms.split("\\|");
		final int gender = feminine(notion) ? 1 : 0;
		// With four forms, index gender gives the singular and gender + 2 the plural, so the
		// feminine plural of "nouveau|nouvelle|nouveaux|nouvelles" is index 3, "nouvelles".
		if (form.length == 4) {
			return form[plural ? gender + 2 : gender];
		}
		// The index is capped at the last form, so a single form such as "vide" serves both
		// genders.
		final String result = form[Math.min(gender, form.length - 1)];
		// The plural adds s unless the form already ends in s or x: "liée" gives "liées", "vide"
		// gives "vides".
		if (plural && !result.endsWith("s") && !result.endsWith("x")) {
			return result + "s";
		}
		return result;
	}

	/**
	 * The notion qualified by an adjective, before the noun in English and before or after it in
	 * French.
	 */
	private static Phrase adjective(final INotion notion, final String en, final ITranslation world, final String fr, final boolean frBefore) {
		// The notion is the head, so the resulting phrase keeps its gender.
		return new Phrase(notion, (localization, plural) -> {
			final String noun = word(notion, localization, plural);
			if (localization == Localization.FR) {
				final String adjective = agree(fr, notion, plural);
				// With frBefore the adjective comes first, "nouvelle image"; without it, it
				// follows, "image cachée".
				return frBefore ? join(adjective, noun) : join(noun, adjective);
			}
			// Every other localization puts the adjective first, in English when world is null:
			// newX in the plural gives "new files".
			return join(local(en, world, localization), noun);
		});
	}

	//
	// Notions qualified by an adjective
	//

	public static Phrase newX(final INotion x) {
		// Four forms, because the masculine plural ends in x and the feminine differs.
		return adjective(x, "new", NewTranslation.INSTANCE, "nouveau|nouvelle|nouveaux|nouvelles", true);
	}

	public static Phrase linkedX(final INotion x) {
		// With no world translation, "linked" stands in every localization except French.
		return adjective(x, "linked", null, "li\u00e9|li\u00e9e", false);
	}

	public static Phrase alreadyLinkedX(final INotion x) {
		return adjective(x, "already linked", null, "d\u00e9j\u00e0 li\u00e9|d\u00e9j\u00e0 li\u00e9e", false);
	}

	public static Phrase firstX(final INotion x) {
		return adjective(x, "first", FirstTranslation.INSTANCE, "premier|premi\u00e8re", true);
	}

	/**
	 * The same phrase as firstX.
	 */
	public static Phrase getFirst(final INotion x) {
		return firstX(x);
	}

	public static Phrase secondX(final INotion x) {
		return adjective(x, "second", null, "second|seconde", true);
	}

	public static Phrase lastX(final INotion x) {
		return adjective(x, "last", LastTranslation.INSTANCE, "dernier|derni\u00e8re", true);
	}

	public static Phrase getLast(final INotion x) {
		return lastX(x);
	}

	public static Phrase currentX(final INotion x) {
		return adjective(x, "current", null, "actuel|actuelle", false);
	}

	public static Phrase previousX(final INotion x) {
		return adjective(x, "previous", PreviousTranslation.INSTANCE, "pr\u00e9c\u00e9dent|pr\u00e9c\u00e9dente", false);
	}

	public static Phrase nextX(final INotion x) {
		return adjective(x, "next", NextTranslation.INSTANCE, "suivant|suivante", false);
	}

	public static Phrase namelessX(final INotion x) {
		// Four identical forms, so "sans nom" never takes an s.
		return adjective(x, "nameless", NamelessTranslation.INSTANCE, "sans nom|sans nom|sans nom|sans nom", false);
	}

	public static Phrase invalidX(final INotion x) {
		// One form for both genders; the plural adds s.
		return adjective(x, "invalid", InvalidTranslation.INSTANCE, "invalide", false);
	}

	public static Phrase hiddenX(final INotion x) {
		return adjective(x, "hidden", HiddenTranslation.INSTANCE, "cach\u00e9|cach\u00e9e", false);
	}

	public static Phrase visibleX(final INotion x) {
		return adjective(x, "visible", VisibleTranslation.INSTANCE, "visible", false);
	}

	public static Phrase emptyX(final INotion x) {
		return adjective(x, "empty", EmptyTranslation.INSTANCE, "vide", false);
	}

	public static Phrase lockedX(final INotion x) {
		return adjective(x, "locked", LockedTranslation.INSTANCE, "verrouill\u00e9|verrouill\u00e9e", false);
	}

	public static Phrase availableX(final INotion x) {
		return adjective(x, "available", null, "disponible", false);
	}

	public static Phrase sameX(final INotion x) {
		return adjective(x, "same", null, "m\u00eame", true);
	}

	public static Phrase otherX(final INotion x) {
		return adjective(x, "other", OtherTranslation.INSTANCE, "autre", true);
	}

	public static Phrase maximumX(final INotion x) {
		// Four forms, because the masculine plural is "maximaux" rather than an added s.
		return adjective(x, "maximum", MaximumTranslation.INSTANCE, "maximal|maximale|maximaux|maximales", false);
	}

	public static Phrase minimumX(final INotion x) {
		return adjective(x, "minimum", MinimumTranslation.INSTANCE, "minimal|minimale|minimaux|minimales", false);
	}

	public static Phrase getHighest(final INotion x) {
		// Two forms, so the plurals add s: "plus hauts", "plus hautes".
		return adjective(x, "highest", HighestTranslation.INSTANCE, "plus haut|plus haute", true);
	}

	public static Phrase getLowest(final INotion x) {
		return adjective(x, "lowest", LowestTranslation.INSTANCE, "plus bas|plus basse|plus bas|plus basses", true);
	}

	public static Phrase defaultX(final INotion x) {
		// Four identical forms keep "par défaut" unchanged in every gender and number.
		return adjective(x, "default", null, "par d\u00e9faut|par d\u00e9faut|par d\u00e9faut|par d\u00e9faut", false);
	}

	public static Phrase unitX(final INotion x) {
		return adjective(x, "unit", null, "unitaire", false);
	}

	public static Phrase initialX(final INotion x) {
		return adjective(x, "initial", null, "initial|initiale|initiaux|initiales", false);
	}

	public static Phrase totalX(final INotion x) {
		return adjective(x, "total", TotalTranslation.INSTANCE, "total|totale|totaux|totales", false);
	}

	public static Phrase excluded(final INotion x) {
		return adjective(x, "excluded", null, "exclu|exclue", false);
	}

	public static Phrase included(final INotion x) {
		// "inclus" already ends in s, so it is also its own masculine plural.
		return adjective(x, "included", IncludedTranslation.INSTANCE, "inclus|incluse|inclus|incluses", false);
	}

	public static Phrase embeddedX(final INotion x) {
		return adjective(x, "embedded", null, "incorpor\u00e9|incorpor\u00e9e", false);
	}

	public static Phrase uniqueX(final INotion x) {
		return adjective(x, "unique", null, "unique", false);
	}

	public static Phrase sortedX(final INotion x) {
		return adjective(x, "sorted", null, "tri\u00e9|tri\u00e9e", false);
	}

	public static Phrase soldX(final INotion x) {
		return adjective(x, "sold", null, "vendu|vendue", false);
	}

	public static Phrase sharedX(final INotion x) {
		return adjective(x, "shared", null, "partag\u00e9|partag\u00e9e", false);
	}

	public static Phrase requiredX(final INotion x) {
		// Four forms, since "requis" needs no added s but "requises" does.
		return adjective(x, "required", RequiredTranslation.INSTANCE, "requis|requise|requis|requises", false);
	}

	public static Phrase matchingX(final INotion x) {
		return adjective(x, "matching", null, "correspondant|correspondante", false);
	}

	public static Phrase favoriteX(final INotion x) {
		// Two forms: the plurals add s, "favoris" and "favorites".
		return adjective(x, "favorite", FavoriteTranslation.INSTANCE, "favori|favorite", false);
	}

	public static Phrase exportedX(final INotion x) {
		return adjective(x, "exported", null, "export\u00e9|export\u00e9e", false);
	}

	public static Phrase explicitX(final INotion x) {
		return adjective(x, "explicit", null, "explicite", false);
	}

	public static Phrase deletedX(final INotion x) {
		return adjective(x, "deleted", DeletedTranslation.INSTANCE, "supprim\u00e9|supprim\u00e9e", false);
	}

	public static Phrase calculatedX(final INotion x) {
		return adjective(x, "calculated", CalculatedTranslation.INSTANCE, "calcul\u00e9|calcul\u00e9e", false);
	}

	public static Phrase modifiedX(final INotion x) {
		return adjective(x, "modified", null, "modifi\u00e9|modifi\u00e9e", false);
	}

	public static Phrase createdX(final INotion x) {
		return adjective(x, "created", null, "cr\u00e9\u00e9|cr\u00e9\u00e9e", false);
	}

	public static Phrase testedX(final INotion x) {
		return adjective(x, "tested", null, "test\u00e9|test\u00e9e", false);
	}

	public static Phrase roundedX(final INotion x) {
		return adjective(x, "rounded", null, "arrondi|arrondie", false);
	}

	public static Phrase randomX(final INotion x) {
		return adjective(x, "random", null, "al\u00e9atoire", false);
	}

	public static Phrase wholeX(final INotion x) {
		return adjective(x, "whole", null, "entier|enti\u00e8re", false);
	}

	public static Phrase additionalX(final INotion x) {
		return adjective(x, "additional", null, "suppl\u00e9mentaire", false);
	}

	public static Phrase absoluteX(final INotion x) {
		return adjective(x, "absolute", null, "absolu|absolue", false);
	}

	public static Phrase dependentX(final INotion x) {
		return adjective(x, "dependent", null, "d\u00e9pendant|d\u00e9pendante", false);
	}

	public static Phrase filteredX(final INotion x) {
		return adjective(x, "filtered", null, "filtr\u00e9|filtr\u00e9e", false);
	}

	public static Phrase xDemo(final INotion x) {
		// Invariant in French, after the noun.
		return adjective(x, "demo", null, "d\u00e9mo|d\u00e9mo|d\u00e9mo|d\u00e9mo", false);
	}

	/**
	 * "Files found": the adjective follows the noun in English too.
	 */
	public static Phrase foundX(final INotion x) {
		// The participle follows the noun in every localization: "files found", "fichiers
		// trouvés".
		return new Phrase(x, (localization, plural) -> localization == Localization.FR
				? join(word(x, localization, plural), agree("trouv\u00e9|trouv\u00e9e", x, plural))
				: join(word(x, localization, plural), local("found", FoundTranslation.INSTANCE, localization)));
	}

	//
	// Notions with a determiner or a preposition
	//

	public static Phrase allX(final INotion x) {
		return new Phrase(x, (localization, plural) -> {
			final String noun = word(x, localization, plural);
			if (localization == Localization.FR) {
				if (plural) {
					// The French plural takes an article, "tous les" or "toutes les"; the singular
					// "tout" or "toute" does not.
					return join(feminine(x) ? "toutes les" : "tous les", noun);
				}
				return join(feminine(x) ? "toute" : "tout", noun);
			}
			// English reads "every" with one item and "all" with several.
			return join(plural ? "all" : "every", noun);
		});
	}

	public static Phrase anotherX(final INotion x) {
		return new Phrase(x, (localization, plural) -> {
			final String noun = word(x, localization, plural);
			if (localization == Localization.FR) {
				// "d'autres" has no gender; the singular is "un autre" or "une autre".
				return join(plural ? "d'autres" : feminine(x) ? "une autre" : "un autre", noun);
			}
			return join(plural ? "other" : "another", noun);
		});
	}

	public static Phrase thisX(final INotion x) {
		return new Phrase(x, (localization, plural) -> {
			final String noun = word(x, localization, plural);
			if (localization == Localization.FR) {
				// "cet" only before a masculine noun that elides: "cet écran", but "cette image"
				// and "ce fichier".
				return join(plural ? "ces" : feminine(x) ? "cette" : elides(noun, x) ? "cet" : "ce", noun);
			}
			return join(plural ? "these" : "this", noun);
		});
	}

	public static Phrase yourX(final INotion x) {
		// "votre" and "vos" take no gender.
		return new Phrase(x, (localization, plural) -> join(localization == Localization.FR ? plural ? "vos" : "votre" : "your", word(x, localization, plural)));
	}

	public static Phrase ofX(final INotion x) {
		return new Phrase(x, (localization, plural) -> {
			final String noun = word(x, localization, plural);
			// French applies de to the bare noun, so the result is "de ..." or "d'...", never "du"
			// or "des", which need le's article.
			return localization == Localization.FR ? de(noun, x) : join("of", noun);
		});
	}

	public static Phrase asX(final INotion x) {
		// No article in either language: "comme ...", "as ...".
		return new Phrase(x, (localization, plural) -> join(localization == Localization.FR ? "comme" : "as", word(x, localization, plural)));
	}

	public static Phrase withoutX(final INotion x) {
		return new Phrase(x, (localization, plural) -> join(localization == Localization.FR ? "sans" : "without", word(x, localization, plural)));
	}

	/**
	 * "One with the same field": a notion for the items that have x.
	 */
	public static Phrase withX(final INotion x) {
		return new Phrase(x, (localization, plural) -> {
			// The noun is always singular. plural only changes English to "ones with the", and
			// French reads "avec le ..." in both numbers.
			final String noun = word(x, localization, false);
			if (localization == Localization.FR) {
				return join("avec", le(x, false, noun));
			}
			return join(plural ? "ones with the" : "one with the", noun);
		});
	}

	//
	// Notions made of two notions
	//

	/**
	 * "Week day", "jour de semaine": the object, of a subject taken in general. The subject may be
	 * a plain translation, such as a file type.
	 */
	public static Phrase subjectObjectSingular(final ITranslation subject, final INotion object) {
		// The subject counts as a notion only when it is one, so an h is checked against its
		// aspiration; a plain translation elides every h.
		final INotion notion = subject instanceof INotion ? (INotion) subject : null;
		// The object is the head and the only word that takes the plural.
		return new Phrase(object, (localization, plural) -> localization == Localization.FR
				? join(word(object, localization, plural), de(text(subject, localization), notion))
				: join(text(subject, localization), word(object, localization, plural)));
	}

	/**
	 * "Number of forms", "nombre de fiches".
	 */
	public static Phrase subjectObjectPlural(final INotion subject, final INotion object) {
		// The subject is always plural: "nombre de fiches", "number of forms".
		return new Phrase(object, (localization, plural) -> localization == Localization.FR
				? join(word(object, localization, plural), de(word(subject, localization, true), subject))
				: join(word(object, localization, plural), "of", word(subject, localization, true)));
	}

	/**
	 * "Binder's name", "nom du classeur".
	 */
	public static Phrase xSingularsY(final INotion x, final INotion y) {
		// French contracts de with le: "nom du classeur", "nom de la ...", "nom de l'...". English
		// uses the singular possessive.
		return new Phrase(y, (localization, plural) -> localization == Localization.FR
				? join(word(y, localization, plural), de(le(x, false, word(x, localization, false)), x))
				: join(possessive(word(x, localization, false)), word(y, localization, plural)));
	}

	/**
	 * "Forms' filter", "filtre des fiches".
	 */
	public static Phrase xPluralsY(final INotion x, final INotion y) {
		// The same with a plural subject, giving "filtre des fiches"; English reads "forms'
		// filter".
		return new Phrase(y, (localization, plural) -> localization == Localization.FR
				? join(word(y, localization, plural), de(le(x, true, word(x, localization, true)), x))
				: join(possessive(word(x, localization, true)), word(y, localization, plural)));
	}

	/**
	 * "Name of the month", "nom du mois".
	 */
	public static Phrase xOfTheY(final INotion x, final INotion y) {
		// Unlike xSingularsY, x is the head here and comes first in both languages.
		return new Phrase(x, (localization, plural) -> localization == Localization.FR
				? join(word(x, localization, plural), de(le(y, false, word(y, localization, false)), y))
				: join(word(x, localization, plural), "of the", word(y, localization, false)));
	}

	public static Phrase xBetweenTwoY(final INotion x, final INotion y) {
		// y is always plural, after a fixed "between two" or "entre deux".
		return new Phrase(x, (localization, plural) -> join(word(x, localization, plural), localization == Localization.FR ? "entre deux" : "between two", word(y, localization, true)));
	}

	public static Phrase xWithY(final INotion x, final ITranslation y) {
		return new Phrase(x, (localization, plural) -> join(word(x, localization, plural), localization == Localization.FR ? "avec" : "with", text(y, localization)));
	}

	/**
	 * "Text field", "champ texte": the kind before the noun in English, after it in French.
	 */
	public static Phrase howWhat(final INotion how, final INotion what) {
		// how stays singular; only what takes the plural.
		return new Phrase(what, (localization, plural) -> localization == Localization.FR
				? join(word(what, localization, plural), word(how, localization, false))
				: join(word(how, localization, false), word(what, localization, plural)));
	}

	public static Phrase taggedX(final ITranslation tag, final INotion x) {
		// The tag goes in parentheses after the noun.
		return new Phrase(x, (localization, plural) -> join(word(x, localization, plural), "(" + text(tag, localization) + ")"));
	}

	public static Phrase xFile(final ITranslation type) {
		// FILE is the head; the type comes before it in English and after it in French.
		final INotion file = PredefinedNotions.FILE;
		return new Phrase(file, (localization, plural) -> localization == Localization.FR
				? join(word(file, localization, plural), text(type, localization))
				: join(text(type, localization), word(file, localization, plural)));
	}

	//
	// Noun groups
	//

	public static ITranslation theXSingular(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// French le agrees and elides; English "the" serves both numbers.
			return localization == Localization.FR ? le(x, false, noun) : join("the", noun);
		};
	}

	public static ITranslation theXPlural(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, true);
			return localization == Localization.FR ? le(x, true, noun) : join("the", noun);
		};
	}

	public static ITranslation aX(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// English picks "a" or "an" by the first letter, French picks "un" or "une" by gender.
			return localization == Localization.FR ? un(x, false, noun) : an(noun);
		};
	}

	public static ITranslation noXSingular(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// French "aucun" or "aucune", English "no", always with the singular noun.
			return localization == Localization.FR ? join(feminine(x) ? "aucune" : "aucun", noun) : join("no", noun);
		};
	}

	/**
	 * "3 fields", "1 field"; zero reads "no field". French takes the singular below two.
	 */
	public static ITranslation quantityX(final long count, final INotion x) {
		// Zero is settled when the translation is made: quantityX(0, field) reads "no field", or
		// French's "aucun" form.
		if (count == 0) {
			return noXSingular(x);
		}
		return localization -> {
			// The sign plays no part in the choice of number: -1 is singular, -3 plural.
			final long size = Math.abs(count);
			// In French the noun is plural only above 1; in English it is plural unless the count
			// is exactly 1.
			final boolean plural = localization == Localization.FR ? size > 1 : size != 1;
			// The count is printed as given, sign included: "-3 fields".
			return join(String.valueOf(count), word(x, localization, plural));
		};
	}

	public static ITranslation quantityX(final Iterable items, final INotion x) {
		// The size is read once, when this is called; later changes to items do not show.
		return quantityX(ForIterable.getSize(items), x);
	}

	/**
	 * Always the "no" form.
	 */
	public static ITranslation quantity0X(final INotion x) {
		return quantityX(0, x);
	}

	public static ITranslation oneX(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// French gives "un" or "une", as aX does; English gives "one".
			return localization == Localization.FR ? un(x, false, noun) : join("one", noun);
		};
	}

	public static ITranslation onlyOneX(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// French agrees with the gender: "un seul" or "une seule".
			return localization == Localization.FR ? join(feminine(x) ? "une seule" : "un seul", noun) : join("only one", noun);
		};
	}

	public static ITranslation manyX(final INotion x) {
		// Always the plural noun, with no article.
		return localization -> join(localization == Localization.FR ? "plusieurs" : "many", word(x, localization, true));
	}

	public static ITranslation someX(final INotion x) {
		// Plural noun; French "certains" or "certaines" follows the gender.
		return localization -> join(localization == Localization.FR ? feminine(x) ? "certaines" : "certains" : "some", word(x, localization, true));
	}

	public static ITranslation inXPlural(final INotion x) {
		// No article: "en ..." with the plural noun.
		return localization -> join(localization == Localization.FR ? "en" : "in", word(x, localization, true));
	}

	public static ITranslation byX(final INotion x) {
		// No article: "par ..." with the singular noun.
		return localization -> join(localization == Localization.FR ? "par" : "by", word(x, localization, false));
	}

	public static ITranslation fromTheXSingular(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// Contracts through de: "du mois", "de la ...", "de l'..."; English reads "from the".
			return localization == Localization.FR ? de(le(x, false, noun), x) : join("from the", noun);
		};
	}

	public static ITranslation toTheXSingular(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// Contracts through a: "au mois", "à la ..."; English reads "to the".
			return localization == Localization.FR ? a(le(x, false, noun)) : join("to the", noun);
		};
	}

	public static ITranslation fromAX(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, false);
			// de elides before un and une: "à partir d'un ..."; English reads "from a ...".
			return localization == Localization.FR ? join("\u00e0 partir", de(un(x, false, noun), x)) : join("from", an(noun));
		};
	}

	public static ITranslation fromAllX(final INotion x) {
		return localization -> {
			// Built from allX's plural: French "de tous les ...", English "from all ...".
			final String all = allX(x).plural().translate(localization);
			return localization == Localization.FR ? de(all, x) : join("from", all);
		};
	}

	//
	// Actions on notions
	//

	private static ITranslation verb(final ITranslation predefined, final ITranslation world, final ITranslation object) {
		// English and French take the predefined verb's own text, and other localizations the
		// world verb when there is one; the object follows the verb.
		return localization -> join(local(predefined, world, localization), text(object, localization));
	}

	public static ITranslation importAX(final INotion x) {
		return verb(PredefinedTranslations.IMPORT, ImportTranslation.INSTANCE, aX(x));
	}

	public static ITranslation exportAX(final INotion x) {
		return verb(PredefinedTranslations.EXPORT, ExportTranslation.INSTANCE, aX(x));
	}

	public static ITranslation modifyAX(final INotion x) {
		return verb(PredefinedTranslations.MODIFY, ModifyTranslation.INSTANCE, aX(x));
	}

	public static ITranslation addAX(final INotion x) {
		return verb(PredefinedTranslations.ADD, AddTranslation.INSTANCE, aX(x));
	}

	public static ITranslation chooseAX(final INotion x) {
		// Verb, then aX's "a ..." or "un ..." group.
		return verb(PredefinedTranslations.CHOOSE, ChooseTranslation.INSTANCE, aX(x));
	}

	/**
	 * "Add binders", "ajouter des classeurs".
	 */
	private static ITranslation someOf(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, true);
			// English uses the bare plural, "binders"; French puts "des" before the plural.
			return localization == Localization.FR ? un(x, true, noun) : noun;
		};
	}

	public static ITranslation addSomeX(final INotion x) {
		// Verb, then someOf's plural group.
		return verb(PredefinedTranslations.ADD, AddTranslation.INSTANCE, someOf(x));
	}

	public static ITranslation importSomeX(final INotion x) {
		return verb(PredefinedTranslations.IMPORT, ImportTranslation.INSTANCE, someOf(x));
	}

	/**
	 * The translation may be a notion too; its plural is then used, otherwise its text as it is.
	 */
	public static ITranslation removeTheXPlural(final ITranslation x) {
		// Settled when the translation is made: a notion goes through theXPlural with French
		// agreement, while any other text gets "les" or "the" with no elision.
		final ITranslation object = x instanceof INotion ? theXPlural((INotion) x) : localization -> join(localization == Localization.FR ? "les" : "the", text(x, localization));
		return verb(PredefinedTranslations.REMOVE, RemoveTranslation.INSTANCE, object);
	}

	public static ITranslation invertTheXPlural(final INotion x) {
		// With no world translation, every localization takes INVERT's own text.
		return verb(PredefinedTranslations.INVERT, null, theXPlural(x));
	}

	public static ITranslation modifyTheXPlural(final INotion x) {
		return verb(PredefinedTranslations.MODIFY, ModifyTranslation.INSTANCE, theXPlural(x));
	}

	public static ITranslation filterTheXPlural(final INotion x) {
		return verb(PredefinedTranslations.FILTER, null, theXPlural(x));
	}

	public static ITranslation fixTheXSingular(final INotion x) {
		return verb(PredefinedTranslations.FIX, null, theXSingular(x));
	}

	public static ITranslation limitTheX(final INotion x) {
		return verb(PredefinedTranslations.LIMIT, null, theXSingular(x));
	}

	/**
	 * The object of a verb that comes before it: "add" "the last day".
	 */
	public static ITranslation doTheXSingular(final INotion x) {
		// Just theXSingular; the caller adds the verb.
		return theXSingular(x);
	}

	public static ITranslation deleteAllX(final INotion x) {
		// The object is allX in the plural: "all ...", "tous les ...".
		return verb(PredefinedTranslations.DELETE, DeleteTranslation.INSTANCE, allX(x).plural());
	}

	public static ITranslation confirmX(final ITranslation x) {
		return verb(PredefinedTranslations.CONFIRM, ConfirmTranslation.INSTANCE, x);
	}

	/**
	 * "Delete 3 binders": the verb, the count and the notion.
	 */
	public static ITranslation doXCountY(final ITranslation verb, final long count, final INotion y) {
		// ConcatenateTranslation puts the verb before the count phrase; a count of 0 gives the
		// verb followed by quantityX's "no" form.
		return new ConcatenateTranslation(verb, quantityX(count, y));
	}

	public static ITranslation setAsDefault() {
		// A new instance on each call.
		return new Translation("set as default", "d\u00e9finir par d\u00e9faut");
	}

	//
	// Two translations together
	//

	private static ITranslation between(final ITranslation x, final String en, final String fr, final ITranslation y) {
		// A null x or y drops its part, so forX(y) reads "for" followed by y.
		return localization -> join(text(x, localization), localization == Localization.FR ? fr : en, text(y, localization));
	}

	public static ITranslation xAndY(final ITranslation x, final ITranslation y) {
		return between(x, "and", "et", y);
	}

	public static ITranslation xOrY(final ITranslation x, final ITranslation y) {
		return between(x, "or", "ou", y);
	}

	public static ITranslation xForY(final ITranslation x, final ITranslation y) {
		return between(x, "for", "pour", y);
	}

	public static ITranslation xToYTranslation(final ITranslation x, final ITranslation y) {
		return between(x, "to", "\u00e0", y);
	}

	public static ITranslation xOnYTranslation(final ITranslation x, final ITranslation y) {
		// English adds "the"; French has only "à", with no article.
		return between(x, "on the", "\u00e0", y);
	}

	public static ITranslation forX(final ITranslation x) {
		return between(null, "for", "pour", x);
	}

	public static ITranslation getWithX(final ITranslation x) {
		return between(null, "with", "avec", x);
	}

	public static ITranslation xY(final ITranslation x, final ITranslation y) {
		return new ConcatenateTranslation(x, y);
	}

	/**
	 * "Date later", "date plus tard": the French word agrees with the notion.
	 */
	public static ITranslation xY(final INotion x, final String en, final String frMasculine, final String frFeminine) {
		// The noun is always singular; the French word follows the notion's gender.
		return localization -> join(word(x, localization, false), localization == Localization.FR ? feminine(x) ? frFeminine : frMasculine : en);
	}

	public static ITranslation xEqual(final INotion x) {
		return xY(x, "equal", "\u00e9gal", "\u00e9gale");
	}

	public static ITranslation xDifferent(final INotion x) {
		return xY(x, "different", "diff\u00e9rent", "diff\u00e9rente");
	}

	/**
	 * "HTML color", "couleur HTML": the qualifier before the noun in English, after it in French.
	 */
	public static ITranslation getHowWhat(final ITranslation how, final ITranslation what) {
		// These are plain translations with no gender, so nothing agrees.
		return localization -> localization == Localization.FR ? join(text(what, localization), text(how, localization)) : join(text(how, localization), text(what, localization));
	}

	public static ITranslation xNumberY(final INotion x, final int number) {
		// Noun then number in every localization: "day 3".
		return localization -> join(word(x, localization, false), String.valueOf(number));
	}

	public static ITranslation xFound(final long count) {
		// The French participle is plural above 1 in absolute value ("3 trouvés"); English "found"
		// never changes, and other localizations use FoundTranslation.
		return localization -> join(String.valueOf(count), localization == Localization.FR ? Math.abs(count) > 1 ? "trouv\u00e9s" : "trouv\u00e9" : local("found", FoundTranslation.INSTANCE, localization));
	}

	//
	// Messages
	//

	public static ITranslation theFileXCantBeWritten(final String fileName) {
		// The file name follows the message as a separate literal, unquoted.
		return new ConcatenateTranslation(new TranslationTwoDots(FileCantBeWrittenTranslation.INSTANCE), new LiteralTranslation(fileName));
	}

	public static ITranslation theFileXCantBeRead(final String fileName) {
		// Here the name sits inside the sentence and is quoted.
		return new TranslationFormatted("the file $1 can't be read", "le fichier $1 ne peut pas \u00eatre lu", new TranslationQuoted(new LiteralTranslation(fileName)));
	}

	public static ITranslation getAccessEditDeny(final INotion x) {
		return localization -> {
			final String noun = word(x, localization, true);
			// The noun is plural in both languages.
			return localization == Localization.FR ? join("vous n'\u00eates pas autoris\u00e9 \u00e0 modifier", le(x, true, noun)) : join("you are not allowed to modify the", noun);
		};
	}

	/**
	 * The French masculine plural adjective, in the feminine when the notion is: "r\u00e9cents" gives
	 * "r\u00e9centes".
	 */
	public static String getAccordPlural(final String masculinePlural, final INotion x) {
		// A masculine notion keeps the form given.
		if (!feminine(x)) {
			return masculinePlural;
		}
		// The final s is replaced by "es": "verts" gives "vertes".
		if (masculinePlural.endsWith("s")) {
			return masculinePlural.substring(0, masculinePlural.length() - 1) + "es";
		}
		// With no final s, "es" is appended to the whole form.
		return masculinePlural + "es";
	}

	/**
	 * The name of a separator character; any other character stands for itself.
	 */
	public static ITranslation getCharName(final char c) {
		// Comma, space and tab reuse predefined notions; semicolon and bar get a new translation
		// on each call.
		switch (c) {
		case ',':
			return PredefinedNotions.COMMA;
		case ';':
			return new Translation("semicolon", "point-virgule");
		case '|':
			return new Translation("vertical bar", "barre verticale");
		case ' ':
			return PredefinedNotions.SPACE;
		case '\t':
			return PredefinedNotions.TAB;
		default:
			return new LiteralTranslation(c);
		}
	}

	/**
	 * A size in bytes, in the largest unit that keeps it above one: "1.5 MB", "1,5 Mo".
	 */
	public static ITranslation fileSize(final ISession session, final long bytes) {
		double size = bytes;
		int unit = 0;
		// Divides by 1024 at most four times, so TB is the last unit. 1,572,864 bytes gives 1.5 in
		// unit 2, MB; 1023 bytes stays 1023 B.
		while (size >= 1024 && unit < 4) {
			size /= 1024;
			unit++;
		}
		// Bytes get no decimals and the other units one. The number is formatted once with the
		// session's locale tag, so its digits follow the session while the unit name follows the
		// localization.
		final String number = session.getNumberManager().convert(session.getLocaleTag(), unit == 0 ? 0 : 1, size, false, true, null);
		// unit changes in the loop, so the lambda needs this effectively final copy.
		final int index = unit;
		// A no-break space keeps number and unit on one line; French uses o, Ko, Mo, Go, To.
		return localization -> number + '\u00a0' + (localization == Localization.FR ? new String[] { "o", "Ko", "Mo", "Go", "To" } : new String[] { "B", "KB", "MB", "GB", "TB" })[index];
	}
}
