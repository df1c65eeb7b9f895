package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class StoragePluralTranslation implements ITranslation {
	
	/**
	 * Indexed the same way as StorageSingularTranslation: one entry per Localization constant, in
	 * declaration order, at ordinal(). Position alone decides the result. The same string appears
	 * under several languages, and some entries match the singular, as "penyimpanan" for IN and MS
	 * in both tables.
	 */
	@Override
	public String translate(Localization localization) {
		// With 49 entries, a constant at ordinal 49 or beyond throws
		// ArrayIndexOutOfBoundsException, and null throws NullPointerException. Inserting or
		// removing one entry shifts every later language by one, so edits must keep the count and
		// order aligned with the enum.
		return new String[] {
		    // 1. AF - Afrikaans: pakkette
		    "pakkette",
		    // 2. AM - Amharic: ስቶፕስ
		    "ስቶፕስ",
		    // 3. AR - Arabic: storages
		    "storages",
		    // 4. BE - Belarusian: здымкі
		    "здымкі",
		    // 5. BG - Bulgarian: складове
		    "складове",
		    // 6. CA - Catalan: emmagatzematge
		    "emmagatzematge",
		    // 7. CS - Czech: Storages
		    "Storages",
		    // 8. DA - Danish: lagre
		    "lagre",
		    // 9. DE - German: Speicher
		    "Speicher",
		    // 10. EL - Greek: αποθηκεύομαι
		    "αποθηκεύομαι",
		    // 11. EN - English: storages
		    "storages",
		    // 12. ES - Spanish: almacenamiento
		    "almacenamiento",
		    // 13. ET - Estonian: laos
		    "laos",
		    // 14. FA - Persian: انباره
		    "انباره",
		    // 15. FI - Finnish: varastot
		    "varastot",
		    // 16. FR - French: stockage
		    "stockage",
		    // 17. GA - Irish: starú
		    "starú",
		    // 18. HI - Hindi: भंडार
		    "भंडार",
		    // 19. HR - Croatian: skladišta
		    "skladišta",
		    // 20. HU - Hungarian: raktárak
		    "raktárak",
		    // 21. IN - Indonesian: penyimpanan
		    "penyimpanan",
		    // 22. IS - Icelandic: Storages
		    "Storages",
		    // 23. IT - Italian: Scoro
		    "Scoro",
		    // 24. IW - Hebrew: מחסנים
		    "מחסנים",
		    // 25. JA - Japanese: ストレージ
		    "ストレージ",
		    // 26. KO - Korean: 저장
		    "저장",
		    // 27. LT - Lithuanian: sandėliai
		    "sandėliai",
		    // 28. LV - Latvian: noliktavas
		    "noliktavas",
		    // 29. MK - Macedonian: складишта
		    "складишта",
		    // 30. MS - Malay: penyimpanan
		    "penyimpanan",
		    // 31. MT - Maltese: ħażna
		    "ħażna",
		    // 32. NL - Dutch: opslaat
		    "opslaat",
		    // 33. NO - Norwegian: lagrer
		    "lagrer",
		    // 34. PL - Polish: magazyny
		    "magazyny",
		    // 35. PT - Portuguese: armazenamentos
		    "armazenamentos",
		    // 36. RO - Romanian: depozite
		    "depozite",
		    // 37. RU - Russian: Стоки
		    "Стоки",
		    // 38. SK - Slovak: sklad
		    "sklad",
		    // 39. SL - Slovenian: shrambe
		    "shrambe",
		    // 40. SQ - Albanian: depo
		    "depo",
		    // 41. SR - Serbian: складишта
		    "складишта",
		    // 42. SV - Swedish: lagring
		    "lagring",
		    // 43. SW - Swahili: Storages
		    "Storages",
		    // 44. TH - Thai: การเก็บรักษา
		    "การเก็บรักษา",
		    // 45. TL - Filipino: Storages
		    "Storages",
		    // 46. TR - Turkish: depolar
		    "depolar",
		    // 47. UK - Ukrainian: сховища
		    "сховища",
		    // 48. VI - Vietnamese: Cửa hàng
		    "Cửa hàng",
		    // 49. ZH - Chinese: 存放
		    "存放"
		}[localization.ordinal()];
	}
}
