package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class StageSingularTranslation implements ITranslation {
	
	/**
	 * Entries are read by Localization.ordinal(), so the array must hold one word per constant, in
	 * the enum's declaration order. The numbered comments count from one, so "11. EN" is read when
	 * ordinal() is 10.
	 */
	@Override
	public String translate(Localization localization) {
		// There is no fallback: a constant at ordinal 49 or beyond throws
		// ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException. The
		// array is rebuilt on every call.
		return new String[] {
		    // 1. AF - Afrikaans
		    "verhoog",
		    // 2. AM - Amharic
		    "ደረጃ",
		    // 3. AR - Arabic
		    "منصة",
		    // 4. BE - Belarusian
		    "сцэна",
		    // 5. BG - Bulgarian
		    "сцена",
		    // 6. CA - Catalan
		    "escenari",
		    // 7. CS - Czech
		    "etapa",
		    // 8. DA - Danish
		    "scene",
		    // 9. DE - German
		    "Bühne",
		    // 10. EL - Greek
		    "στάδιο",
		    // 11. EN - English
		    "stage",
		    // 12. ES - Spanish
		    "escenario",
		    // 13. ET - Estonian
		    "lava",
		    // 14. FA - Persian
		    "صحنه",
		    // 15. FI - Finnish
		    "lavastus",
		    // 16. FR - French
		    "étape",
		    // 17. GA - Irish
		    "céim",
		    // 18. HI - Hindi
		    "अवस्था",
		    // 19. HR - Croatian
		    "pozornica",
		    // 20. HU - Hungarian
		    "színpad",
		    // 21. IN - Indonesian
		    "panggung",
		    // 22. IS - Icelandic
		    "Stig",
		    // 23. IT - Italian
		    "palcoscenico",
		    // 24. IW - Hebrew
		    "שלב",
		    // 25. JA - Japanese
		    "ステージ",
		    // 26. KO - Korean
		    "단계",
		    // 27. LT - Lithuanian
		    "etapas",
		    // 28. LV - Latvian
		    "skatuve",
		    // 29. MK - Macedonian
		    "сцена",
		    // 30. MS - Malay
		    "pentas",
		    // 31. MT - Maltese
		    "stadju",
		    // 32. NL - Dutch
		    "fase",
		    // 33. NO - Norwegian
		    "scene",
		    // 34. PL - Polish
		    "scena",
		    // 35. PT - Portuguese
		    "estágio",
		    // 36. RO - Romanian
		    "etapă",
		    // 37. RU - Russian
		    "этап",
		    // 38. SK - Slovak
		    "pódium",
		    // 39. SL - Slovenian
		    "stopnja",
		    // 40. SQ - Albanian
		    "fazë",
		    // 41. SR - Serbian
		    "фаза",
		    // 42. SV - Swedish
		    "skede",
		    // 43. SW - Swahili
		    "hatua",
		    // 44. TH - Thai
		    "เวที",
		    // 45. TL - Filipino
		    "yugto",
		    // 46. TR - Turkish
		    "sahne",
		    // 47. UK - Ukrainian
		    "сцена",
		    // 48. VI - Vietnamese
		    "sân khấu",
		    // 49. ZH - Chinese
		    "阶段"
		}[localization.ordinal()];
	}
}
