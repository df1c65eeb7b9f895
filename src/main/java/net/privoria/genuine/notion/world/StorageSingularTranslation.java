package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class StorageSingularTranslation implements ITranslation {
	
	/**
	 * The lookup is purely positional: entry n, counted from one in the comments, is returned when
	 * ordinal() is n - 1. For example, "24. IW" is index 23. The word after each comment's colon
	 * is only a readable copy; the string literal below it is what gets returned.
	 */
	@Override
	public String translate(Localization localization) {
		return new String[] {
		    // 1. AF - Afrikaans: bergplek
		    "bergplek",
		    // 2. AM - Amharic: ማከማቻ
		    "ማከማቻ",
		    // 3. AR - Arabic: تخزين
		    "تخزين",
		    // 4. BE - Belarusian: хаванне
		    "хаванне",
		    // 5. BG - Bulgarian: съхранение
		    "съхранение",
		    // 6. CA - Catalan: emmagatzematge
		    "emmagatzematge",
		    // 7. CS - Czech: úložný prostor
		    "úložný prostor",
		    // 8. DA - Danish: opbevaring
		    "opbevaring",
		    // 9. DE - German: Lagerung
		    "Lagerung",
		    // 10. EL - Greek: αποθήκευση
		    "αποθήκευση",
		    // 11. EN - English: storage
		    "storage",
		    // 12. ES - Spanish: almacenamiento
		    "almacenamiento",
		    // 13. ET - Estonian: ladustamine
		    "ladustamine",
		    // 14. FA - Persian: ذخیره سازی
		    "ذخیره سازی",
		    // 15. FI - Finnish: säilytys
		    "säilytys",
		    // 16. FR - French: stockage
		    "stockage",
		    // 17. GA - Irish: stóráil
		    "stóráil",
		    // 18. HI - Hindi: भंडारण
		    "भंडारण",
		    // 19. HR - Croatian: skladištenje
		    "skladištenje",
		    // 20. HU - Hungarian: tárolás
		    "tárolás",
		    // 21. IN - Indonesian: penyimpanan
		    "penyimpanan",
		    // 22. IS - Icelandic: geymsla
		    "geymsla",
		    // 23. IT - Italian: magazzinaggio
		    "magazzinaggio",
		    // 24. IW - Hebrew: אִחסוּן
		    "\u05d0\u05b4\u05d7\u05e1\u05d5\u05bc\u05df",
		    // 25. JA - Japanese: ストレージ
		    "ストレージ",
		    // 26. KO - Korean: 저장
		    "저장",
		    // 27. LT - Lithuanian: saugojimas
		    "saugojimas",
		    // 28. LV - Latvian: uzglabāšana
		    "uzglabāšana",
		    // 29. MK - Macedonian: складирање
		    "складирање",
		    // 30. MS - Malay: penyimpanan
		    "penyimpanan",
		    // 31. MT - Maltese: ħażna
		    "ħażna",
		    // 32. NL - Dutch: opslag
		    "opslag",
		    // 33. NO - Norwegian: Oppbevaring
		    "Oppbevaring",
		    // 34. PL - Polish: składowanie
		    "składowanie",
		    // 35. PT - Portuguese: armazenar
		    "armazenar",
		    // 36. RO - Romanian: depozitare
		    "depozitare",
		    // 37. RU - Russian: хранилище
		    "хранилище",
		    // 38. SK - Slovak: ukladanie
		    "ukladanie",
		    // 39. SL - Slovenian: skladiščenje
		    "skladiščenje",
		    // 40. SQ - Albanian: ruajtje
		    "ruajtje",
		    // 41. SR - Serbian: складиште
		    "складиште",
		    // 42. SV - Swedish: lagring
		    "lagring",
		    // 43. SW - Swahili: Hifadhi
		    "Hifadhi",
		    // 44. TH - Thai: พื้นที่จัดเก็บ
		    "พื้นที่จัดเก็บ",
		    // 45. TL - Filipino: imbakan
		    "imbakan",
		    // 46. TR - Turkish: depolamak
		    "depolamak",
		    // 47. UK - Ukrainian: зберігання
		    "зберігання",
		    // 48. VI - Vietnamese: kho
		    "kho",
		    // 49. ZH - Chinese: 贮存
		    "贮存"
		}[localization.ordinal()];
	}
}
