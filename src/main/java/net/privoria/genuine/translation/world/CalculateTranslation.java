/*
 * Maps each Localization constant to a fixed word for the calculate action, returned by
 * translateInternal through a switch expression, with the English word as the fallback.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CalculateTranslation extends WorldTranslation {

	/**
	 * Shared instance built once when the class loads; there is no declared constructor, so the
	 * implicit public one still lets other code create more instances.
	 */
	public static final CalculateTranslation INSTANCE = new CalculateTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// The order of the cases has no effect, since the switch selects by constant; each
		// constant can appear only once because a duplicate label would not compile.
		return switch (localization) {
		case EN -> "calculate";
		case FR -> "calculer";
		case ES -> "calcular";
		case IT -> "calcolare";
		case CA -> "calcular";
		case PT -> "calcular";
		case AR -> "حساب";
		case FA -> "محاسبه";
		case RU -> "подсчитывать";
		case DE -> "berechnen";
        case TR -> "hesaplamak";
        case JA -> "計算します";
        case EL -> "υπολογίζω";
        case KO -> "계산하다";
        case HI -> "गणना";
        case ZH -> "计算";
        case SV -> "Beräkna";
        case TH -> "คำนวณ";
        case VI -> "tính toán";
        case PL -> "obliczać";
        case UK -> "підраховувати";
        case RO -> "calculati";
        case CS -> "vypočítat";
        case BE -> "падлічваць";
        case BG -> "изчисли";
        case DA -> "Beregn";
        case FI -> "laskea";
        case SK -> "vypočítať";
        case HU -> "kiszámítja";
        case NL -> "berekenen";
        case MS -> "mengira";
        case AF -> "bereken";
        case SW -> "mahesabu";
        case TL -> "kalkulahin";
        case LV -> "aprēķināt";
        case GA -> "ríomh";
        case NO -> "regne ut";
        case MK -> "пресметување";
        case HR -> "izračunati";
        case ET -> "arvutama";
        case IN -> "menghitung";
        case LT -> "apskaičiuoti";
        case SL -> "izračun";
        case AM -> "አሰበ";
        case IW -> "לחשב";
        case SQ -> "llogarit";
        case IS -> "reikna";
        case SR -> "израчунати";
        case MT -> "jikkalkolaw";
		// Returns the EN text for any constant without its own case. A null argument never reaches
		// this branch, because the switch throws NullPointerException on null first.
		default -> "calculate";
		};
	}
}
