/*
 * Stores one word in several localizations, each as a singular and a plural held in a chain of
 * LocalizedNotion entries, plus a French gender and special case. The singular() and plural()
 * views read that chain on each call, falling back across localizations and guessing plurals, and
 * translate() goes through the singular view. The edition methods build console sections whose
 * field and action closures read and write the chain directly. save() writes each entry under keys
 * made from the localization code and a suffix. load() reads the obsolete English keys, then every
 * known localization, then the French attributes.
 */
package net.privoria.genuine.notion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.field.StringField;

public class Notion implements IWithNodePersistence, INotion, ITranslation {

	/**
	 * Suffix appended to a localization's serial code to form the node key of its singular;
	 * PLURAL_KEY does the same for the plural.
	 */
	private static final String SINGULAR_KEY = "_singular";
	private static final String PLURAL_KEY = "_plural";
	private static final String FR_GENDER_KEY = "fr_gender";
	private static final String FR_SPECIAL_KEY = "fr_special";

	/**
	 * Shared instance that fromLoad clears and refills on each call, so an earlier result changes
	 * when fromLoad is called again.
	 */
	private static final Notion CACHE = new Notion();

	/**
	 * Lazily filled caches from Localization to its node key, built in load(node, localization) so
	 * the key string is concatenated once per localization.
	 */
	private static final Map singularKeys = new HashMap();
	private static final Map pluralKeys = new HashMap();

	/**
	 * Null means unset: getFRGender then reports MASCULINE, and save writes no gender key.
	 */
	FRGender frGender;
	FRSpecial frSpecial;

	/**
	 * Head of the chain, with at most one entry per localization, kept in order of first
	 * definition; null when nothing has been defined.
	 */
	LocalizedNotion firstLocalizedNotion;

	/**
	 * Both views are created once per instance and read the live chain on every call, so they
	 * reflect later edits without being rebuilt.
	 */
	private final ITranslation singularForView;
	private final ITranslation pluralForView;

	/**
	 * Leaves both plurals null, so the plural view guesses them from the singulars.
	 */
	public Notion(final String en, final String fr, final FRGender frGender) {
		this(en, null, fr, null, frGender);
	}

	/**
	 * A null argument creates no entry, because the setters only clear an existing one; EN is
	 * defined before FR, so when both are given the chain order is EN then FR.
	 */
	public Notion(final String enSingular, final String enPlural, final String frSingular, final String frPlural, final FRGender frGender) {
		setValueSingular(Localization.EN, enSingular);
		setValuePlural(Localization.EN, enPlural);
		setValueSingular(Localization.FR, frSingular);
		setValuePlural(Localization.FR, frPlural);
		this.frGender = frGender;
		this.frSpecial = null;
		// Looks up the requested localization, then DEFAULT_LOCALIZATION, then the first singular
		// in chain order; null only when no entry has a singular.
		this.singularForView = new ITranslation() {
			@Override
			public String translate(Localization localization) {
				String singular = getValueSingular(localization);
				if (singular != null) {
					return singular;
				}
				if (localization != Translation.DEFAULT_LOCALIZATION) {
					singular = getValueSingular(Translation.DEFAULT_LOCALIZATION);
					if (singular != null) {
						return singular;
					}
				}
				for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
					if (localizedNotion.getSingular() != null) {
						return localizedNotion.getSingular();
					}
				}
				return null;
			}
		};
		this.pluralForView = new ITranslation() {

			@Override
			public String translate(Localization localization) {

				// Fallback order is the stored plural, a plural guessed from this localization's
				// singular, any stored plural in chain order, and finally a guess from the first
				// singular in the chain using that entry's own localization. With only EN "cat"
				// stored, a request for FR finds nothing of its own and no stored plural, so it
				// returns "cats".
				final String plural = getValuePlural(localization);
				if (plural != null) {
					return plural;
				}

				final String singular = getValueSingular(localization);
				if (singular != null) {
					return guessPlural(singular, localization);
				}

				for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
					if (localizedNotion.getPlural() != null) {
						return localizedNotion.getPlural();
					}
				}

				for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
					final String localizedNotionSingular = localizedNotion.getSingular();
					if (localizedNotionSingular != null) {
						return guessPlural(localizedNotionSingular, localizedNotion.getLocalization());
					}
				}

				return null;
			}
		};
	}

	public Notion() {
		this(null, null, null, null, null);
	}

	/**
	 * Only EN and FR are read, through the source's views, so a fallback value such as a guessed
	 * plural gets stored as an explicit value here. copyAttributes then replaces the gender passed
	 * to this(), and when the source is a Notion an unset gender arrives as MASCULINE.
	 */
	public Notion(final INotion notion) {
		this(translateOrNull(notion.singular(), Localization.EN),
				translateOrNull(notion.plural(), Localization.EN),
				translateOrNull(notion.singular(), Localization.FR),
				translateOrNull(notion.plural(), Localization.FR),
				notion.getFRGender());

		copyAttributes(notion);
	}

	/**
	 * Copies every localization that the source's views answer for. A Notion source with only EN
	 * "cat" therefore yields "cat" as the singular and "cats" as the plural under every
	 * localization, because both views fall back to that one entry.
	 */
	public static Notion fromWorld(final INotion notion) {

		final Notion result = new Notion();

		final ITranslation singular = notion.singular();
		if (singular != null) {
			for (final Localization localization : Localization.values()) {
				final String translation = singular.translate(localization);
				if (translation != null) {
					result.setValueSingular(localization, translation);
				}
			}
		}

		final ITranslation plural = notion.plural();
		if (plural != null) {
			for (final Localization localization : Localization.values()) {
				final String translation = plural.translate(localization);
				if (translation != null) {
					result.setValuePlural(localization, translation);
				}
			}
		}

		result.copyAttributes(notion);

		return result;
	}

	/**
	 * Appends "s" for EN and FR and returns the singular unchanged for any other localization, so
	 * "chat" gives "chats" and irregular forms are not produced.
	 */
	protected static String guessPlural(final String singular, final Localization localization) {

		switch (localization) {
			case EN: case FR: {
				return singular + "s";
			}
			default: {
				return singular;
			}
		}
	}

	/**
	 * The notion reads as its singular, with the same fallbacks as singular().
	 */
	@Override
	public String translate(final Localization localization) {
		return singular().translate(localization);
	}

	private static final String translateOrNull(final ITranslation translation, final Localization localization) {
		if (translation == null) {
			return null;
		}
		return translation.translate(localization);
	}

	/**
	 * The clear is needed because load only adds entries and sets fields whose keys are present,
	 * so values from the previous load would otherwise remain.
	 */
	public static Notion fromLoad(final INodeLoader node) {
		CACHE.setValue(null);
		CACHE.load(node);
		return CACHE;
	}

	/**
	 * Linear search that never creates an entry; null when the localization is absent.
	 */
	protected LocalizedNotion get(final Localization localization) {
		for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
			if (localizedNotion.getLocalization() == localization) {
				return localizedNotion;
			}
		}
		return null;
	}

	/**
	 * Returns the existing entry for the localization or makes a new one after the tail; the tail
	 * passed to the constructor is the only link this class gives the new entry.
	 */
	protected LocalizedNotion define(final Localization localization) {
		if (firstLocalizedNotion == null) {
			firstLocalizedNotion = new LocalizedNotion(null, localization);
			return firstLocalizedNotion;
		}
		LocalizedNotion last = null;
		LocalizedNotion localizedNotion = firstLocalizedNotion;
		for (; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
			if (localizedNotion.getLocalization() == localization) {
				return localizedNotion;
			}
			last = localizedNotion;
		}
		// The loop ends only by returning or on a null entry, so this test always holds here.
		if (localizedNotion == null) {
			localizedNotion = new LocalizedNotion(last, localization);
		}
		return localizedNotion;
	}

	protected String getValueSingular(final Localization localization) {
		final LocalizedNotion localizedNotion = get(localization);
		if (localizedNotion == null) {
			return null;
		}
		return localizedNotion.getSingular();
	}

	/**
	 * A null value clears an existing entry but leaves it in the chain and never creates one, so
	 * the chain can hold entries with no singular; isEmpty and hasTranslation treat those as
	 * absent.
	 */
	protected void setValueSingular(final Localization localization, final String singular) {
		if (singular == null) {
			final LocalizedNotion localizedNotion = get(localization);
			if (localizedNotion == null) {
				return;
			}
			localizedNotion.setSingular(singular);
		}
		else {
			define(localization).setSingular(singular);
		}
	}

	protected String getValuePlural(final Localization localization) {
		final LocalizedNotion localizedNotion = get(localization);
		if (localizedNotion == null) {
			return null;
		}
		return localizedNotion.getPlural();
	}

	protected void setValuePlural(final Localization localization, final String plural) {
		if (plural == null) {
			final LocalizedNotion localizedNotion = get(localization);
			if (localizedNotion == null) {
				return;
			}
			localizedNotion.setPlural(plural);
		}
		else {
			define(localization).setPlural(plural);
		}
	}

	/**
	 * Result has no words, only the gender and special case; an unset gender becomes an explicit
	 * MASCULINE because copyAttributes reads it through getFRGender.
	 */
	public Notion cloneEmpty() {
		final Notion result = new Notion();
		result.copyAttributes(this);
		return result;
	}

	/**
	 * Used by the singular field when the context forbids plurals, so every localization loses its
	 * plural after each singular edit.
	 */
	protected void removePlurals() {

		for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
			localizedNotion.setPlural(null);
		}
	}

	protected void copyAttributes(final INotion source) {
		setFRGender(source.getFRGender());
		setFRSpecial(source.getFRSpecial());
	}

	/**
	 * Rebuilds the chain entry by entry in the source's order and copies the raw French fields, so
	 * an unset source gender stays null here, unlike in copyAttributes.
	 */
	public void setValue(final Notion source) {
		if (source == null) {
			firstLocalizedNotion = null;
			frGender = null;
			frSpecial = null;
		}
		else {
			firstLocalizedNotion = null;
			for (LocalizedNotion localizedNotion = source.firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
				final LocalizedNotion result = define(localizedNotion.getLocalization());
				result.setSingular(localizedNotion.getSingular());
				result.setPlural(localizedNotion.getPlural());
			}
			frGender = source.frGender;
			frSpecial = source.frSpecial;
		}
	}

	/**
	 * Copies one localization. When the source lacks it, the source's default-localization entry
	 * is used instead. If that entry has no plural, the plural comes from the source's plural
	 * view, so a default entry with singular "cat" gives "cats". With notTogetherForm true the
	 * destination plural is left untouched. The French attributes are copied only for FR and only
	 * when the source has its own FR entry.
	 */
	public void setValue(final Localization localization, final Notion source, final boolean notTogetherForm) {
		if (source == null) {
			return;
		}

		boolean frInitialization = false;

		LocalizedNotion sourceLocalizedNotion = source.get(localization);
		if (sourceLocalizedNotion == null) {
			frInitialization = true;
			sourceLocalizedNotion = source.get(Translation.DEFAULT_LOCALIZATION);
			if (sourceLocalizedNotion == null) {
				return;
			}
		}

		final LocalizedNotion destinationLocalizedNotion = define(localization);
		destinationLocalizedNotion.setSingular(sourceLocalizedNotion.getSingular());
		if (notTogetherForm == false) {
			if (sourceLocalizedNotion.getPlural() == null && frInitialization) {
				destinationLocalizedNotion.setPlural(source.pluralForView.translate(Translation.DEFAULT_LOCALIZATION));
			}
			else {
				destinationLocalizedNotion.setPlural(sourceLocalizedNotion.getPlural());
			}
		}

		if (frInitialization == false) {
			if (localization == Localization.FR) {
				setFRGender(source.getFRGender());
				setFRSpecial(source.getFRSpecial());
			}
		}
	}

	/**
	 * Sets singulars only and never clears: a localization the translation answers null for keeps
	 * its current value.
	 */
	public void setValue(final ITranslation translation) {
		for (final Localization localization : Localization.values()) {
			final String translationValue = translation.translate(localization);
			if (translationValue != null) {
				setValueSingular(localization, translationValue);
			}
		}
	}

	@Override
	public ITranslation singular() {
		return singularForView;
	}

	@Override
	public ITranslation plural() {
		return pluralForView;
	}

	public boolean isEmpty(final Localization localization) {
		return hasTranslation(localization) == false;
	}

	/**
	 * Plurals do not count, so an entry holding only a plural leaves the notion empty.
	 */
	public boolean isEmpty() {
		for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
			if (localizedNotion.getSingular() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * An unset gender reads as MASCULINE, which is what copyAttributes and fromWorld propagate.
	 */
	@Override
	public FRGender getFRGender() {

		if (frGender == null) {
			return FRGender.MASCULINE;
		}

		return frGender;
	}

	public void setFRGender(final FRGender frGender) {

		this.frGender = frGender;
	}

	@Override
	public FRSpecial getFRSpecial() {

		return frSpecial;
	}

	/**
	 * Returns this so the call can be chained after a constructor.
	 */
	public Notion setFRSpecial(final FRSpecial frSpecial) {

		this.frSpecial = frSpecial;
		return this;
	}

	protected boolean hasTranslation(final Localization localization) {
		final LocalizedNotion localizedNotion = get(localization);
		if (localizedNotion == null) {
			return false;
		}
		if (localizedNotion.getSingular() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Compares singulars position by position along both chains, so the same words defined in a
	 * different localization order are unequal, while plurals and French attributes are ignored.
	 */
	public boolean isEqual(final Notion other) {
		LocalizedNotion thisLocalizedNotion = firstLocalizedNotion;
		LocalizedNotion otherLocalizedNotion = other.firstLocalizedNotion;
		while (thisLocalizedNotion != null) {
			if (otherLocalizedNotion == null) {
				return false;
			}
			if (ForString.equals(thisLocalizedNotion.getSingular(), otherLocalizedNotion.getSingular()) == false) {
				return false;
			}
			thisLocalizedNotion = thisLocalizedNotion.getNext();
			otherLocalizedNotion = otherLocalizedNotion.getNext();
		}
		if (otherLocalizedNotion != null) {
			return false;
		}
		return true;
	}

	/**
	 * Shows nothing for an empty notion. Otherwise it lists, in the session's localization order,
	 * each localization other than the session's own that has a singular, and gives each an opener
	 * with a delete action. An add action offers the localizations still missing; when none is
	 * listed, that add action alone is placed on the section.
	 */
	protected void buildForEditionTranslation(final ISession session, final Action action, final Context context) {
		if (isEmpty()) {
			return;
		}

		final Action addAction = new BackableAction(action) {
			@Override
			public ITranslation getTitle() {
				return AddTranslation.INSTANCE;
			}
			@Override
			public IIcon getIcon() {
				return Icon.ADD;
			}
			@Override
			protected void executeInternal(final ISession session) {
				// One choice per localization that is neither the session's own nor already
				// translated, computed when the add action runs.
				for (final Localization localization : Translation.getLocalizationsOrdered(session)) {
					if (localization == session.getLocalization()) {
						continue;
					}
					if (Notion.this.hasTranslation(localization)) {
						continue;
					}
					session.getConsole().actionChoose(new BackableAction(action) {
						@Override
						public ITranslation getTitle() {
							return localization;
						}
						@Override
						public Object getEditedObject() {
							return localization;
						}
						@Override
						protected void executeInternal(final ISession session) {
							// The chosen localization becomes a favorite of the session, and the
							// edition opens with inputed true so its empty field is marked for
							// input.
							Translation.addFavoriteLocalization(session, localization);
							buildForEdition(session, this, localization, context, true, false);
							// Delete is enabled while the singular or the plural is non-empty; it
							// nulls both but leaves the entry in the chain.
							session.getConsole().actionBarUnhide(new ShortAction(getBackAction()) {
								@Override
								public boolean canExecute(final ISession session) {
									if (ForString.isNullOrEmpty(Notion.this.getValueSingular(localization)) == false) {
										return true;
									}
									if (ForString.isNullOrEmpty(Notion.this.getValuePlural(localization)) == false) {
										return true;
									}
									return false;
								}
								@Override
								protected ITranslation getTitle() {
									return DeleteTranslation.INSTANCE;
								}
								@Override
								protected IIcon getIcon() {
									return Icon.DELETE;
								}
								@Override
								protected void executeInternal(final ISession session) {
									Notion.this.setValueSingular(localization, null);
									Notion.this.setValuePlural(localization, null);
								}
							});
						}
					});
				}
			}
		};

		// hasTranslation requires a non-null singular, so an entry that holds only a plural is not
		// listed.
		final List<Localization> translations = new ArrayList<>();
		for (final Localization localization : Translation.getLocalizationsOrdered(session)) {
			if (localization == session.getLocalization()) {
				continue;
			}
			if (hasTranslation(localization) == false) {
				continue;
			}
			translations.add(localization);
		}

		if (translations.isEmpty()) {
			session.getConsole().section().actionRight(addAction);
			return;
		}

		session.getConsole().subSection(Translations.quantityX(translations, PredefinedNotions.TRANSLATION));

		for (final Localization localization : translations) {
			session.getConsole().actionOpenable(new BackableAction(action) {
				@Override
				protected ITranslation getTitle() {
					return localization;
				}
				@Override
				public Object getEditedObject() {
					return localization;
				}
				@Override
				protected void executeInternal(final ISession session) {
					buildForEdition(session, this, localization, context, false, false);
					session.getConsole().actionBarUnhide(new ShortAction(getBackAction()) {
						@Override
						public boolean canExecute(final ISession session) {
							if (ForString.isNullOrEmpty(Notion.this.getValueSingular(localization)) == false) {
								return true;
							}
							if (ForString.isNullOrEmpty(Notion.this.getValuePlural(localization)) == false) {
								return true;
							}
							return false;
						}
						@Override
						protected ITranslation getTitle() {
							return DeleteTranslation.INSTANCE;
						}
						@Override
						protected IIcon getIcon() {
							return Icon.DELETE;
						}
						@Override
						protected void executeInternal(final ISession session) {
							Notion.this.setValueSingular(localization, null);
							Notion.this.setValuePlural(localization, null);
						}
					});
				}
			});
			// The listed localization has its own singular, so the view returns it directly; an
			// empty string still reaches the warning branch.
			final String value = singular().translate(localization);
			session.getConsole().decoration(localization);
			if (ForString.isNullOrEmpty(value)) {
				session.getConsole().messageDetail(MessageType.WARNING, EmptyTranslation.INSTANCE);
			}
			else {
				session.getConsole().value(value);
			}
		}

		session.getConsole().actionRight(addAction);
	}

	protected void buildForEdition(final ISession session, final Action action, final Localization localization, final Context context, final boolean inputed, final boolean actionBar) {

		// Computed before the field is built, so it reflects whether the localization was empty
		// when the edition opened.
		final boolean inputable = inputed && isEmpty(localization);

		// Plurals are shown unless the context forbids them, and even then a stored plural keeps
		// them visible so it can still be edited.
		final boolean displayPlural = context.getNoPlural() == false || ForString.isNullOrEmpty(getValuePlural(localization)) == false;

		if (displayPlural) {
			if (context.isOwnPage()) {
				session.getConsole().sectionField(PredefinedNotions.SINGULAR);
			}
			else {
				session.getConsole().sectionField(
						new ConcatenateTranslation(
								NameTranslation.INSTANCE,
								PredefinedNotions.SINGULAR));
			}
		}
		else {
			session.getConsole().sectionField(NameTranslation.INSTANCE);
		}

		// Flags a plural stored without its singular, since every lookup treats such an entry as
		// empty.
		if (displayPlural && ForString.isNullOrEmpty(getValueSingular(localization)) && ForString.isNullOrEmpty(getValuePlural(localization)) == false) {
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
		}

		if (context.getValidableNotion() != null) {
			final MessageCollector messageCollector = MessageCollector.newInstance();
			context.getValidableNotion().collectNotionValidation(session, messageCollector);
			messageCollector.buildForView(session);
		}

		// The placeholder is used only while this localization is empty: the singular view's
		// fallback from another localization, or else the default notion's singular when the view
		// finds nothing.
		String decoration = null;
		if (isEmpty(localization)) {

			decoration = singular().translate(localization);
			if ((decoration != null) || context.getDefaultNotion() == null) {
			}
			else {
				decoration = context.getDefaultNotion().singular().translate(localization);
			}
		}
		session.getConsole().field(
				new StringField() {
					@Override
					public String getValue() {
						return getValueSingular(localization);
					}
					@Override
					public void setValue(final String value) {
						setValueSingular(localization, value);
						// In a no-plural context each singular edit strips the plurals of every
						// localization, not only this one.
						if (context.getNoPlural()) {
							removePlurals();
						}
					}
					@Override
					public void setValue(final Object value) {
						setValue((String)value);
					}
				},
				decoration);

		if (inputable) {
			session.getConsole().inputed();
		}

		// Gender and the h question appear only once FR has a singular.
		if (isEmpty(localization) == false) {
			switch (localization) {
				case FR: {

					final BooleanField booleanField = new BooleanField() {
						@Override
						public boolean getValue() {
							// Reads the raw field, so an unset gender shows as masculine; if FR is
							// emptied later, the default notion's gender is shown instead.
							FRGender frGender = Notion.this.frGender;
							if (Notion.this.isEmpty(localization) && context.getDefaultNotion() != null) {
								frGender = context.getDefaultNotion().getFRGender();
							}
							return frGender == FRGender.FEMININE;
						}
						@Override
						public void setValue(final boolean value) {
							// Ignored while FR has no singular, so a gender is never recorded for
							// an absent French word.
							if (Notion.this.isEmpty(localization)) {
								return;
							}
							if (value) {
								Notion.this.setFRGender(FRGender.FEMININE);
							}
							else {
								Notion.this.setFRGender(FRGender.MASCULINE);
							}
						}
					};
					session.getConsole().field(action, FRGender.FEMININE, FRGender.MASCULINE, booleanField);

					final String frSingular = getValueSingular(localization);
					// The test is case sensitive, so a singular starting with an upper-case H does
					// not offer the question; clearing the box removes the special case entirely.
					if (frSingular != null && frSingular.startsWith("h")) {
						session.getConsole().field(
								action,
								new Translation("aspired h", "h aspir\u00e9"),
								new Translation("muted h", "h muet"),
								new BooleanField() {
									@Override
									public boolean getValue() {
										return frSpecial == FRSpecial.H_ASPIRE;
									}
									@Override
									public void setValue(final boolean value) {
										frSpecial = value ? FRSpecial.H_ASPIRE : null;
									}
								});
					}
				} break;
			}
		}

		if (displayPlural) {
			// the copy action is offered only when a singular exists and the plural is empty
			boolean showCopy = true;
			if (ForString.isNullOrEmpty(getValueSingular(localization))) {
				showCopy = false;
			}
			else if (ForString.isNullOrEmpty(getValuePlural(localization)) == false) {
				showCopy = false;
			}

			final ITranslation pluralTranslation;
			if (context.isOwnPage()) {
				pluralTranslation = PredefinedNotions.PLURAL;
			}
			else {
				pluralTranslation = new ConcatenateTranslation(NameTranslation.INSTANCE, PredefinedNotions.PLURAL);
			}

			if (showCopy) {
				session.getConsole().actionFieldSection(new BackableAction(action) {
					@Override
					protected void executeInternal(final ISession session) {
						session.getConsole().actionNotOpenable(new ShortAction(action) {
							@Override
							protected ITranslation getTitle() {
								return new ConcatenateTranslation(
										CopyTranslation.INSTANCE,
										Translations.fromTheXSingular(PredefinedNotions.SINGULAR));
							}
							@Override
							public IIcon getIcon() {
								return Icon.COPY;
							}
							@Override
							protected void executeInternal(final ISession session) {
								Notion.this.setValuePlural(localization, Notion.this.getValueSingular(localization));
							}
						});
					}
				}).decoration(pluralTranslation);
			}
			else {
				session.getConsole().sectionField(pluralTranslation);
			}

			String decorationPlural;
			// The plural view is non-null whenever any entry has a singular, so the default
			// notion's plural is used only when this notion holds no words at all.
			decorationPlural = plural().translate(localization);
			if ((decorationPlural != null) || context.getDefaultNotion() == null) {
			}
			else {
				decorationPlural = context.getDefaultNotion().plural().translate(localization);
			}
			session.getConsole().field(
					new StringField() {
						@Override
						public String getValue() {
							return getValuePlural(localization);
						}
						@Override
						public void setValue(final String value) {
							setValuePlural(localization, value);
						}
						@Override
						public void setValue(final Object value) {
							setValue((String)value);
						}
					},
					decorationPlural);
		}

		// Erase is enabled only while some entry has a singular, and once confirmed it clears the
		// words, gender and special case.
		if (actionBar) {
			session.getConsole().actionBar(new ConfirmableShortAction(action) {
				@Override
				public boolean canExecute(final ISession session) {
					if (Notion.this.isEmpty()) {
						return false;
					}
					return true;
				}
				@Override
				protected ITranslation getTitle() {
					return EraseTranslation.INSTANCE;
				}
				@Override
				public IIcon getIcon() {
					return Icon.ERASER;
				}
				@Override
				protected void fillConfirmationMessages(final ISession session, final net.privoria.genuine.ui.action.MessageCollector messageCollector) {

					// Counts one for each non-empty singular plus one for its non-empty plural, so
					// EN "cat"/"cats" and FR "chat" alone give 3; a plural without a singular is
					// not counted.
					int counter = 0;
					for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
						if (ForString.isNullOrEmpty(localizedNotion.getSingular()) == false) {
							++counter;
							if (ForString.isNullOrEmpty(localizedNotion.getPlural()) == false) {
								++counter;
							}
						}
					}

					messageCollector.add(
							DeleteTranslation.INSTANCE,
							counter,
							PredefinedNotions.NAME);
				}
				@Override
				protected void executeConfirmed(final ISession session) {
					Notion.this.setValue(null);
				}
			});
		}
	}

	@Override
	public void save(final INodeSaver node, final boolean write) {

		for (LocalizedNotion localizedNotion = firstLocalizedNotion; localizedNotion != null; localizedNotion = localizedNotion.getNext()) {
			// Both keys are written for every entry in the chain, including entries whose values
			// are null.
			node.setString(localizedNotion.getLocalization().getSerial().getCode() + SINGULAR_KEY, localizedNotion.getSingular());
			node.setString(localizedNotion.getLocalization().getSerial().getCode() + PLURAL_KEY, localizedNotion.getPlural());
		}

		if (frGender != null) {
			node.setString(FR_GENDER_KEY, frGender.getCode());
		}

		if (frSpecial != null) {
			node.setString(FR_SPECIAL_KEY, frSpecial.getCode());
		}
	}

	@Override
	public void load(final INodeLoader node) {

		// The obsolete keys are read first, so a current key for the same localization read
		// afterwards overwrites them in the same entry.
		loadObsolete(node);

		for (final Localization localization : Translation.getLocalizations()) {
			load(node, localization);
		}

		// An unknown gender code leaves the current gender unchanged.
		final String frGenderCode = node.getString(FR_GENDER_KEY);
		if (frGenderCode != null) {
			for (final FRGender frGender : FRGender.values()) {
				if (frGenderCode.equals(frGender.getCode())) {
					this.frGender = frGender;
					break;
				}
			}
		}

		// The special case is reset and read only when an FR entry exists; otherwise the previous
		// value stays.
		if (get(Localization.FR) != null) {

			this.frSpecial = null;

			final String frSpecialCode = node.getString(FR_SPECIAL_KEY);
			if (frSpecialCode != null) {
				for (final FRSpecial frSpecial : FRSpecial.values()) {
					if (frSpecial.getCode().equals(frSpecialCode)) {
						this.frSpecial = frSpecial;
						break;
					}
				}
			}
		}
	}

	/**
	 * Does nothing unless the obsolete singular key is present, and the obsolete plural is stored
	 * even when it is null.
	 */
	protected void loadObsolete(final INodeLoader node) {

		final String obsoleteEnCode = Translation.OBSOLETE_CODE_US;
		final String en = node.getString(obsoleteEnCode + SINGULAR_KEY);
		if (en == null) {
			return;
		}
		final String enPlural = node.getString(obsoleteEnCode + PLURAL_KEY);

		final LocalizedNotion localizedNotion = define(Localization.EN);
		localizedNotion.setSingular(en);
		localizedNotion.setPlural(enPlural);
	}

	/**
	 * Nothing is created when the singular is missing, so a plural saved without its singular is
	 * dropped on load.
	 */
	protected void load(final INodeLoader node, final Localization localization) {

		String singularKey = (String)singularKeys.get(localization);
		if (singularKey == null) {
			singularKey = localization.getSerial().getCode() + SINGULAR_KEY;
			singularKeys.put(localization, singularKey);
		}

		final String singular = node.getString(singularKey);
		if (singular == null) {
			return;
		}

		String pluralKey = (String)pluralKeys.get(localization);
		if (pluralKey == null) {
			pluralKey = localization.getSerial().getCode() + PLURAL_KEY;
			pluralKeys.put(localization, pluralKey);
		}

		final String plural = node.getString(pluralKey);

		final LocalizedNotion localizedNotion = define(localization);
		localizedNotion.setSingular(singular);
		localizedNotion.setPlural(plural);
	}

	/**
	 * Grammatical gender of the French word, which French articles and adjectives agree with. It
	 * reads as its own name, for the gender field of the edition.
	 */
	public enum FRGender implements ITranslation {

		/**
		 * The code is the form written under FR_GENDER_KEY and matched in load, and the name is
		 * used for display.
		 */
		MASCULINE("masculine", new Translation("masculine", "masculin")),
		FEMININE("feminine", new Translation("feminine", "f\u00e9minin"));

		private final String code;
		private final ITranslation name;

		FRGender(final String code, final ITranslation name) {
			this.code = code;
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		@Override
		public String translate(final Localization localization) {
			return name.translate(localization);
		}
	}

	/**
	 * French special case of a word. An aspirated h blocks elision: "la hauteur", not "l'hauteur".
	 */
	public enum FRSpecial {

		/**
		 * The code is written under FR_SPECIAL_KEY and matched against it in load.
		 */
		H_ASPIRE("h_aspire");

		private final String code;

		FRSpecial(final String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
}
