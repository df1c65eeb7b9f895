/*
 * Returns the phrase "number of copies" in the language of a given Localization, through one
 * shared instance whose only method picks a fixed string for each language constant with a switch
 * expression.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NumberOfCopiesTranslation extends WorldTranslation {

	/**
	 * Shared instance, since the class keeps no fields of its own and one object can serve every
	 * caller.
	 */
	public static final NumberOfCopiesTranslation INSTANCE = new NumberOfCopiesTranslation();
	
	/**
	 * Protected, so code outside the package and its subclasses must use INSTANCE rather than
	 * build its own object.
	 */
	protected NumberOfCopiesTranslation() {
		
	}
	
	@Override
	public String translateInternal(Localization localization) {
		
		// Each case yields its string directly, and a null localization makes this switch throw
		// NullPointerException.
		return switch (localization) {
			case AF -> "aantal kopiee";
			case AM -> "የቅጂዎች ብዛት";
			case AR -> "عدد النسخ";
			case BE -> "Колькасць копій";
			case BG -> "брой копия";
			case CA -> "Nombre de còpies";
			case CS -> "počet kopií";
			case DA -> "antal kopier";
			case DE -> "Anzahl der Kopien";
			case EL -> "αριθμός αντιγράφων";
			case EN -> "number of copies";
			case ES -> "número de copias";
			case ET -> "koopiate arv";
			case FA -> "\u062a\u0639\u062f\u0627\u062f \u0631\u0648\u0646\u0648\u0634\u062a\u0647\u0627";
			case FI -> "kopioiden määrä";
			case FR -> "nombre de copies";
			case GA -> "Líon na gcóipeanna";
			case HI -> "प्रतियों की संख्या";
			case HR -> "broj kopija";
			case HU -> "Másolatok száma";
			case IN -> "jumlah salinan";
			case IS -> "Fjöldi eintaka";
			case IT -> "numero di copie";
			case IW -> "מספר עותקים";
			case JA -> "部数";
			case KO -> "복사본 수";
			case LT -> "kopijų skaičius";
			case LV -> "kopiju skaits";
			case MK -> "број на копии";
			case MS -> "bilangan salinan";
			case MT -> "Numru ta 'Kopji";
			case NL -> "aantal kopieën";
			case NO -> "antall kopier";
			case PL -> "Liczba kopii";
			case PT -> "número de cópias";
			case RO -> "numarul copiilor";
			case RU -> "Количество копий";
			case SK -> "počet kópií";
			case SL -> "Število kopij";
			case SQ -> "Numri i kopjeve";
			case SR -> "број копија";
			case SV -> "antal kopior";
			case SW -> "Idadi ya nakala";
			case TH -> "จำนวนสำเนา";
			case TL -> "bilang ng kopya";
			case TR -> "kopya sayısı";
			case UK -> "кількість копій";
			case VI -> "Số bản sao";
			case ZH -> "复印数量";
			// Any constant without its own case, such as one added later to Localization, gets the
			// same English text as EN.
			default -> "number of copies";
		};
	}
}
