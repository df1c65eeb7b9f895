/*
 * Supplies the phrase for correct translations in each supported Localization, chosen by a switch
 * expression in translateInternal, with the English phrase as fallback for anything unlisted. As
 * in CopyTranslation, one static INSTANCE is exposed for callers to share.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CorrectTranslationsTranslation extends WorldTranslation {

	public static final CorrectTranslationsTranslation INSTANCE = new CorrectTranslationsTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException before any case or the
		// default is tried; each string is returned exactly as written, casing included.
		return switch (localization) {
		case DE -> "korrekte Übersetzungen";
		case PL -> "poprawne tłumaczenia";
		case CS -> "správné překlady";
		case FR -> "corriger des traductions";
		case IT -> "traduzioni corrette";
		case ES -> "traducciones correctas";
		case RU -> "правильные переводы";
		case BG -> "правилни преводи";
		case IW -> "תרגומים נכונים";
		case EL -> "σωστές μεταφράσεις";
		case EN -> "correct translations";
		case JA -> "正しい翻訳";
		case ZH -> "正确翻译";
		case HI -> "सही अनुवाद";
		case TH -> "คำแปลที่ถูกต้อง";
		case SV -> "korrekta översättningar";
		case NO -> "korrekte oversettelser";
		case FI -> "oikea käännökset";
		// The Unicode escape is the same letter æ a literal would give, so the returned text is
		// unaffected.
		case DA -> "korrekte overs\u00e6ttelser";
		case PT -> "traduções corretas";
		case IS -> "rétt Þýðing";
		case AR -> "ترجمة صحيحة";
		case TR -> "doğru çevirileri";
		case RO -> "traduceri corecte";
		case NL -> "correcte vertaling";
		case HU -> "helyes fordítás";
		case SK -> "správnej preklady";
		case HR -> "ispravni prijevodi";
		case UK -> "правильні переклади";
		case SL -> "pravilni prevodi";
		case KO -> "올바른 번역";
		case ET -> "õige tõlked";
		case VI -> "bản dịch đúng";
		case AF -> "korrekte vertalings";
		case LV -> "pareizi tulkojumi";
		case LT -> "teisingi vertimai";
		case SQ -> "përkthime saktë";
		case SR -> "исправни преводи";
		case BE -> "правільныя пераклады";
		case IN -> "terjemahan yang benar";
		case MS -> "terjemahan betul";
		case CA -> "traduccions correctes";
		case FA -> "ترجمه درست";
		case MK -> "точни преводи";
		case MT -> "traduzzjonijiet korretta";
		case GA -> "haistriúcháin a cheartú";
		case SW -> "Tafsiri sahihi";
		case TL -> "tamang pagsasalin";
		case AM -> "ትክክለኛ ትርጉሞች";
		// Any constant without a case gets the same phrase as the EN entry above.
		default -> "correct translations";
		};
	}
}
