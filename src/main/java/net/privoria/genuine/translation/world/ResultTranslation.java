/*
 * Supplies the word for "result" in each Localization by mapping the enum constant to a fixed
 * string, exposed through one shared INSTANCE that callers use instead of building their own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ResultTranslation extends WorldTranslation {

	/**
	 * Created once at class initialization; the class has no fields, so every caller gets the same
	 * answers from it.
	 */
	public static final ResultTranslation INSTANCE = new ResultTranslation();

	/**
	 * Protected, so code outside this package reaches the class only through INSTANCE or a
	 * subclass.
	 */
	protected ResultTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes the switch throw NullPointerException before any case is
		// tried. Any constant without a case falls to the default and gets the English word, the
		// same string EN returns.
		return switch (localization) {
			case AF -> "lei";
			case AM -> "ውጤት";
			case AR -> "نتيجة";
			case BE -> "вынік";
			case BG -> "доведе до";
			case CA -> "resultar";
			case CS -> "výsledek";
			case DA -> "resultat";
			case DE -> "Ergebnis";
			case EL -> "αποτέλεσμα";
			case EN -> "result";
			case ES -> "resultado";
			case ET -> "tulemus";
			case FA -> "نتیجه";
			case FI -> "tulos";
			case FR -> "résultat";
			case GA -> "mar thoradh";
			case HI -> "परिणाम";
			case HR -> "proizlaziti";
			case HU -> "eredmény";
			case IN -> "hasil";
			case IS -> "leiða";
			case IT -> "risultato";
			case IW -> "לגרום";
			case JA -> "結果";
			case KO -> "결과";
			case LT -> "rezultatas";
			case LV -> "izraisīt";
			case MK -> "резултира";
			case MS -> "mengakibatkan";
			case MT -> "jirriżultaw";
			case NL -> "resultaat";
			case NO -> "resultat";
			case PL -> "wynik";
			case PT -> "resultado";
			case RO -> "rezultat";
			case RU -> "результат";
			case SK -> "následok";
			case SL -> "povzroči";
			case SQ -> "rezultojnë";
			case SR -> "довести";
			case SV -> "resultat";
			case SW -> "kusababisha";
			case TH -> "ผลลัพธ์";
			case TL -> "magresulta";
			case TR -> "sonuç";
			case UK -> "результат";
			case VI -> "kết quả";
			case ZH -> "结果";
			default -> "result";
		};
	}

}
