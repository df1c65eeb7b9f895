package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Supplies the singular and plural words for this notion, one per Localization, plus the gender
 * values; INSTANCE is the shared Notion built from it.
 */
public class AccountNotion implements INotion {
	public static final Notion INSTANCE;

	// Indexed by Localization ordinal
	private static final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// The array is rebuilt on every call. Its order must match the declaration order of
			// Localization: entry 10 answers the constant whose ordinal is 10, so adding, removing
			// or reordering an enum constant without the same change here shifts every later word.
			String[] translations = {
				"rekening",           // [0] Afrikaans
				"መለያ",                // [1] Amharic
				"حساب",               // [2] Arabic
				"рахунак",            // [3] Belarusian
				"сметка",             // [4] Bulgarian
				"compte",             // [5] Catalan
				"účet",               // [6] Czech
				"konto",              // [7] Danish
				"Konto",              // [8] German
				"λογαριασμός",        // [9] Greek
				"account",            // [10] English
				"cuenta",             // [11] Spanish
				"konto",              // [12] Estonian
				"حساب",               // [13] Persian
				"tili",               // [14] Finnish
				"compte",             // [15] French
				"bheith den tuairim", // [16] Irish
				"खाता",                // [17] Hindi
				"račun",              // [18] Croatian
				"beszámoló",          // [19] Hungarian
				"akun",               // [20] Indonesian
				"reikningur",         // [21] Icelandic
				"account",            // [22] Italian
				"\u05d7\u05b6\u05e9\u05c1\u05b0\u05d1\u05bc\u05d5\u05b9\u05df", // [23] Hebrew
				"アカウント",             // [24] Japanese
				"계정",                 // [25] Korean
				"sąskaita",           // [26] Lithuanian
				"konts",              // [27] Latvian
				"сметка",             // [28] Macedonian
				"akaun",              // [29] Malay
				"kont",               // [30] Maltese
				"rekening",           // [31] Dutch
				"regnskap",           // [32] Norwegian
				"konto",              // [33] Polish
				"conta",              // [34] Portuguese
				"cont",               // [35] Romanian
				"счет",               // [36] Russian
				"účtovať",              // [37] Slovak
				"račun",              // [38] Slovenian
				"llogari",            // [39] Albanian
				"рачун",              // [40] Serbian
				"konto",              // [41] Swedish
				"akaunti",            // [42] Swahili
				"บัญชี",              // [43] Thai
				"account",            // [44] Tagalog
				"hesap",              // [45] Turkish
				"рахунок",            // [46] Ukrainian
				"tài khoản",          // [47] Vietnamese
				"帐户"                  // [48] Chinese (Simplified)
			};
			// An ordinal of 49 or more throws ArrayIndexOutOfBoundsException, and a null
			// localization throws NullPointerException.
			return translations[localization.ordinal()];
		}
	};

	// Indexed by Localization ordinal
	private static final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Same ordering rule as the singular table; both arrays must hold 49 entries in the
			// same language order.
			String[] translations = {
				"rekeninge",          // [0] Afrikaans
				"መለያዎች",              // [1] Amharic
				"حسابات",             // [2] Arabic
				"рахунак",            // [3] Belarusian
				"Сметки",             // [4] Bulgarian
				"comptes",            // [5] Catalan
				"účty",               // [6] Czech
				"Regnskaber",         // [7] Danish
				"Konten",             // [8] German
				"λογαριασμοί",        // [9] Greek
				"accounts",           // [10] English
				"cuentas",            // [11] Spanish
				"aruanded",           // [12] Estonian
				"حساب ها",             // [13] Persian
				"tilit",              // [14] Finnish
				"comptes",            // [15] French
				"cuntas",             // [16] Irish
				"हिसाब किताब",          // [17] Hindi
				"računi",             // [18] Croatian
				"fiókok",             // [19] Hungarian
				"akun",               // [20] Indonesian
				"reikningar",         // [21] Icelandic
				"account",            // [22] Italian
				"חשבונות",            // [23] Hebrew
				"アカウント",             // [24] Japanese
				"계정",                 // [25] Korean
				"sąskaitos",          // [26] Lithuanian
				"konti",              // [27] Latvian
				"сметки",             // [28] Macedonian
				"akaun",              // [29] Malay
				"kontijiet",          // [30] Maltese
				"rekeningen",         // [31] Dutch
				"kontoer",            // [32] Norwegian
				"Konta",              // [33] Polish
				"Contas",             // [34] Portuguese
				"conturi",            // [35] Romanian
				"Счета",              // [36] Russian
				"účty",               // [37] Slovak
				"računi",             // [38] Slovenian
				"llogari",            // [39] Albanian
				"рачуни",             // [40] Serbian
				"konton",             // [41] Swedish
				"akaunti",            // [42] Swahili
				"บัญชี",              // [43] Thai
				"Mga Account",        // [44] Tagalog
				"hesaplar",           // [45] Turkish
				"рахунки",            // [46] Ukrainian
				"tài khoản",          // [47] Vietnamese
				"帐户"                  // [48] Chinese (Simplified)
			};
			return translations[localization.ordinal()];
		}
	};

	static {
		// Static initializers run in textual order, so SINGULAR and PLURAL are already assigned
		// when fromWorld receives this object; moving their declarations below this block would
		// leave them null at that point.
		INSTANCE = Notion.fromWorld(new AccountNotion());
	}

	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	@Override
	public FRGender getFRGender() {
		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// Returns null: no FRSpecial value applies to this notion.
		return null;
	}
}
