package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class StagePluralTranslation implements ITranslation {
	
	/**
	 * Same layout as StageSingularTranslation: one entry per Localization constant in declaration
	 * order, read at ordinal(). "1. AF" is index 0. Some entries equal the singular word, as for
	 * JA and KO.
	 */
	@Override
	public String translate(Localization localization) {
		// With 49 entries, any constant at ordinal 49 or more throws
		// ArrayIndexOutOfBoundsException, and null throws NullPointerException. Reordering the
		// enum shifts every word to another language. A fresh array is allocated per call.
		return new String[] {
		    // 1. AF - Afrikaans
		    "Vertage",
		    // 2. AM - Amharic
		    "ደረጃዎች",
		    // 3. AR - Arabic
		    "مراحل",
		    // 4. BE - Belarusian
		    "этапы",
		    // 5. BG - Bulgarian
		    "етапи",
		    // 6. CA - Catalan
		    "fases",
		    // 7. CS - Czech
		    "fáze",
		    // 8. DA - Danish
		    "niveauer",
		    // 9. DE - German
		    "Stufen",
		    // 10. EL - Greek
		    "στάδια",
		    // 11. EN - English
		    "stages",
		    // 12. ES - Spanish
		    "etapas",
		    // 13. ET - Estonian
		    "etapid",
		    // 14. FA - Persian
		    "مراحل",
		    // 15. FI - Finnish
		    "Tasot",
		    // 16. FR - French
		    "étapes",
		    // 17. GA - Irish
		    "céim",
		    // 18. HI - Hindi
		    "चरणों",
		    // 19. HR - Croatian
		    "faze",
		    // 20. HU - Hungarian
		    "szakasz",
		    // 21. IN - Indonesian
		    "tahapan",
		    // 22. IS - Icelandic
		    "stig",
		    // 23. IT - Italian
		    "fasi",
		    // 24. IW - Hebrew
		    "שלבים",
		    // 25. JA - Japanese
		    "ステージ",
		    // 26. KO - Korean
		    "단계",
		    // 27. LT - Lithuanian
		    "etapai",
		    // 28. LV - Latvian
		    "posmi",
		    // 29. MK - Macedonian
		    "фази",
		    // 30. MS - Malay
		    "peringkat",
		    // 31. MT - Maltese
		    "stadji",
		    // 32. NL - Dutch
		    "fasen",
		    // 33. NO - Norwegian
		    "Stadier",
		    // 34. PL - Polish
		    "gradacja",
		    // 35. PT - Portuguese
		    "estágios",
		    // 36. RO - Romanian
		    "etape",
		    // 37. RU - Russian
		    "стадии",
		    // 38. SK - Slovak
		    "etapa",
		    // 39. SL - Slovenian
		    "obdobja",
		    // 40. SQ - Albanian
		    "faza",
		    // 41. SR - Serbian
		    "фазе",
		    // 42. SV - Swedish
		    "stadier",
		    // 43. SW - Swahili
		    "hatua",
		    // 44. TH - Thai
		    "ขั้นตอน",
		    // 45. TL - Filipino
		    "mga yugto",
		    // 46. TR - Turkish
		    "aşamalar",
		    // 47. UK - Ukrainian
		    "етап",
		    // 48. VI - Vietnamese
		    "giai đoạn",
		    // 49. ZH - Chinese
		    "阶段"
		}[localization.ordinal()];
	}
}
