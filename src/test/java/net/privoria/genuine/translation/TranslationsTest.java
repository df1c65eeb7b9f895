/*
 * Tests build phrases with Translations' static methods around Notion values and render them
 * through the fr and en helpers. French output depends on the notion's gender and its first
 * letter: HEIGHT is marked H_ASPIRE and keeps its full article, while TREE elides. A phrase built
 * by one method can be fed to another, as in theXSingular(newX(FORM)).
 */
package net.privoria.genuine.translation;

import static net.privoria.genuine.notion.PredefinedNotions.FIELD;
import static net.privoria.genuine.notion.PredefinedNotions.FORM;
import static net.privoria.genuine.notion.PredefinedNotions.HOUR;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;

/**
 * The phrases built around notions: French articles elide and contract, and French adjectives
 * agree with the notion; English picks a or an.
 */
class TranslationsTest {

	/**
	 * A masculine notion whose French word starts with a vowel and whose English word does too. It
	 * covers "l'arbre", "cet arbre" and "an item".
	 */
	private static final Notion TREE = new Notion("item", "arbre", FRGender.MASCULINE);

	/**
	 * A feminine notion marked H_ASPIRE, so "hauteur" keeps "la" where "heure" becomes "l'heure".
	 * setFRSpecial returns the notion, which lets it be set in the initializer.
	 */
	private static final Notion HEIGHT = new Notion("height", "hauteur", FRGender.FEMININE).setFRSpecial(FRSpecial.H_ASPIRE);

	private static String fr(final ITranslation translation) {
		return translation.translate(Localization.FR);
	}

	private static String en(final ITranslation translation) {
		return translation.translate(Localization.EN);
	}

	@Test
	void frenchArticlesFollowGenderAndElideBeforeAVowelOrAMuteH() {
		assertEquals("le champ", fr(Translations.theXSingular(FIELD)));
		assertEquals("la fiche", fr(Translations.theXSingular(FORM)));
		assertEquals("l'arbre", fr(Translations.theXSingular(TREE)));
		assertEquals("l'heure", fr(Translations.theXSingular(HOUR)));
		assertEquals("la hauteur", fr(Translations.theXSingular(HEIGHT)));
		assertEquals("les fiches", fr(Translations.theXPlural(FORM)));
		assertEquals("une fiche", fr(Translations.aX(FORM)));
		assertEquals("un champ", fr(Translations.aX(FIELD)));
		// The French demonstrative takes three forms: "cet" for a masculine word before a vowel,
		// "ce" for other masculine words, and "cette" for feminine words.
		assertEquals("cet arbre", fr(Translations.thisX(TREE)));
		assertEquals("ce champ", fr(Translations.thisX(FIELD)));
		assertEquals("cette fiche", fr(Translations.thisX(FORM)));
	}

	@Test
	void frenchDeAndAContractWithTheArticle() {
		// "de" with "le" contracts to "du", and "à" with "le" to "au". Feminine and elided
		// articles stay apart: "de la", "de l'", "à la".
		assertEquals("du champ", fr(Translations.fromTheXSingular(FIELD)));
		assertEquals("de la fiche", fr(Translations.fromTheXSingular(FORM)));
		assertEquals("de l'arbre", fr(Translations.fromTheXSingular(TREE)));
		assertEquals("au champ", fr(Translations.toTheXSingular(FIELD)));
		assertEquals("à la fiche", fr(Translations.toTheXSingular(FORM)));
		// The owner phrase puts the owned thing first in French, joined by "des". English puts the
		// owner first, with a bare apostrophe after a plural and 's after a singular.
		assertEquals("champ des fiches", fr(Translations.xPluralsY(FORM, FIELD)));
		assertEquals("forms' field", en(Translations.xPluralsY(FORM, FIELD)));
		assertEquals("item's field", en(Translations.xSingularsY(TREE, FIELD)));
	}

	@Test
	void frenchAdjectivesAgreeAndTakeTheirPlace() {
		assertEquals("nouvelle fiche", fr(Translations.newX(FORM)));
		// The plural of "nouveau" is "nouveaux", and it stays before the noun, while "lié" follows
		// the noun and takes the feminine plural "liées" after "fiches".
		assertEquals("nouveaux champs", fr(Translations.newX(FIELD).plural()));
		assertEquals("fiches liées", fr(Translations.linkedX(FORM).plural()));
		assertEquals("champs liés", fr(Translations.linkedX(FIELD).plural()));
		assertEquals("new form", en(Translations.newX(FORM)));
		// a phrase is a notion of its head's gender, so it takes the head's article
		assertEquals("la nouvelle fiche", fr(Translations.theXSingular(Translations.newX(FORM))));
	}

	@Test
	void englishArticleAndQuantities() {
		assertEquals("an item", en(Translations.aX(TREE)));
		assertEquals("a form", en(Translations.aX(FORM)));
		// One and minus one take the singular and two the plural. Zero becomes "no" in English and
		// "aucune" or "aucun" in French, by gender.
		assertEquals("1 form", en(Translations.quantityX(1, FORM)));
		assertEquals("-1 form", en(Translations.quantityX(-1, FORM)));
		assertEquals("2 forms", en(Translations.quantityX(2, FORM)));
		assertEquals("no form", en(Translations.quantityX(0, FORM)));
		assertEquals("aucune fiche", fr(Translations.quantityX(0, FORM)));
		assertEquals("aucun champ", fr(Translations.quantityX(0, FIELD)));
	}
}
