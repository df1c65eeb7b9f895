package net.privoria.genuine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The language of a session comes from the machine's locale tag, as a terminal is built with it.
 */
class LocalizationTest
{
	@Test
	void aLocaleTagGivesItsLanguageOrEnglish()
	{
		assertEquals(Localization.FR, Localization.searchCodeOrEN("fr"));
		assertEquals(Localization.FR, Localization.searchCodeOrEN("fr_CA"));
		assertEquals(Localization.EN, Localization.searchCodeOrEN("xx_FR"));
		assertEquals(Localization.EN, Localization.searchCodeOrEN("_fr"));
		assertEquals(Localization.EN, Localization.searchCodeOrEN(null));
	}
}
