/*
 * Tests that Container spells integers and BigDecimal amounts as translations, each rendered in a
 * chosen Localization. Plain integers go through Container.getTranslation. Amounts go through
 * BIG_DECIMAL_CONVERTER, by way of the amount helper, which passes a unit notion, a sub-unit
 * notion and the number of sub-units in one unit.
 */
package net.privoria.genuine.numbertowords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.translation.ITranslation;

/**
 * Spelled numbers, as the spelled number field shows them.
 */
class NumberToWordsTest {

	/**
	 * The unit notion: "euro" in English, "euro" in French, masculine for French agreement, as the
	 * expected texts show.
	 */
	private static final Notion EURO = new Notion("euro", "euro", FRGender.MASCULINE);

	/**
	 * The sub-unit notion, spelled "cent" in English and "centime" in French.
	 */
	private static final Notion CENT = new Notion("cent", "centime", FRGender.MASCULINE);

	@Test
	void eachLocalizationHasItsConverterAndOthersFallBackToEnglish() {
		// French writes a thousand as "mille" with no word for one; Spanish gets the English
		// words; a negative number is prefixed with "- ", a space included.
		assertEquals("mille", Container.getTranslation(1000).translate(Localization.FR));
		assertEquals("one thousand", Container.getTranslation(1000).translate(Localization.ES));
		assertEquals("- forty-two", Container.getTranslation(-42).translate(Localization.EN));
		final String english = Container.getTranslation(21).translate(Localization.EN);
		for (final Localization localization : Container.LOCALIZATIONS) {
			if (localization != Localization.EN) {
				assertNotEquals(english, Container.getTranslation(21).translate(localization), localization.name());
			}
		}
	}

	/**
	 * The value is passed as a string, so BigDecimal holds 12.5 and 1.995 exactly rather than as
	 * binary doubles. A subUnitCount of 100 gives cents, and 0 gives none.
	 */
	private static String amount(final String value, final int subUnitCount, final Localization localization) {
		final ITranslation translation = Container.BIG_DECIMAL_CONVERTER.getTranslation(new BigDecimal(value), EURO, CENT, subUnitCount);
		return translation.translate(localization);
	}

	@Test
	void amountsSpellUnitsThenSubUnits() {
		// With 100 sub-units, 12.5 splits into 12 units and 50 sub-units, joined by "and" in
		// English and "et" in French.
		assertEquals("twelve euros and fifty cents", amount("12.5", 100, Localization.EN));
		assertEquals("douze euros et cinquante centimes", amount("12.5", 100, Localization.FR));
		// A count of one takes the singular for both parts. In the next case, 1.995 × 100 = 199.5
		// rounds to 200 cents, so the amount becomes two euros and the empty cents part is
		// dropped.
		assertEquals("one euro and one cent", amount("1.01", 100, Localization.EN));
		// sub units round half up, and a full unit carries over
		assertEquals("two euros", amount("1.995", 100, Localization.EN));
		// no sub units: the amount rounds to whole units
		assertEquals("thirteen euros", amount("12.5", 0, Localization.EN));
		// zero takes the plural in English, the singular in French
		assertEquals("zero euros", amount("0", 100, Localization.EN));
		assertEquals("zéro euro", amount("0", 100, Localization.FR));
		// The sign is written once, ahead of the whole phrase rather than on each part.
		assertEquals("- three euros and twenty-five cents", amount("-3.25", 100, Localization.EN));
		// what rounds to zero has no sign
		assertEquals("zero euros", amount("-0.001", 100, Localization.EN));
	}
}
