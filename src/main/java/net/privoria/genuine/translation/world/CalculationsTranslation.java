/*
 * Maps each Localization constant to a fixed plural noun meaning "calculations", using the same
 * per-constant switch layout as CalculatedTranslation. It also holds no state and is used through
 * one shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CalculationsTranslation extends WorldTranslation {

	/**
	 * One shared instance is enough because translateInternal reads nothing but its argument.
	 */
	public static final CalculationsTranslation INSTANCE = new CalculationsTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// Some languages use the same spelling here as for the singular word in
		// CalculatedTranslation; for example, JA returns "計算" and HI returns "गणना" in both
		// classes. A null argument throws NullPointerException.
		return switch(localization) {
			case AF ->
				"berekeninge";
			case AM ->
				"ስሌቶች";
			case AR ->
				"العمليات الحسابية";
			case BE ->
				"вылічэнні";
			case BG ->
				"изчисления";
			case CA ->
				"càlculs";
			case CS ->
				"výpočty";
			case DA ->
				"beregninger";
			case DE ->
				"Berechnungen";
			case EL ->
				"υπολογισμοί";
			case EN ->
				"calculations";
			case ES ->
				"cálculos";
			case ET ->
				"arvutuste";
			case FA ->
				"محاسبات";
			case FI ->
				"laskelmat";
			case FR ->
				"calculs";
			case GA ->
				"ríomhaireachtaí";
			case HI ->
				"गणना";
			case HR ->
				"izračuni";
			case HU ->
				"számítások";
			case IN ->
				"perhitungan";
			case IS ->
				"útreikningar";
			case IT ->
				"calcoli";
			case IW ->
				"חישובים";
			case JA ->
				"計算";
			case KO ->
				"계산";
			case LT ->
				"skaičiavimai";
			case LV ->
				"aprēķini";
			case MK ->
				"пресметки";
			case MS ->
				"pengiraan";
			case MT ->
				"kalkoli";
			case NL ->
				"berekeningen";
			case NO ->
				"beregningene";
			case PL ->
				"obliczenia";
			case PT ->
				"cálculos";
			case RO ->
				"calcule";
			case RU ->
				"вычисления";
			case SK ->
				"výpočty";
			case SL ->
				"izračuni";
			case SQ ->
				"llogaritjet";
			case SR ->
				"прорачуни";
			case SV ->
				"beräkningar";
			case SW ->
				"hesabu";
			case TH ->
				"การคำนวณ";
			case TL ->
				"kalkulasyon";
			case TR ->
				"hesaplamalar";
			case UK ->
				"обчислення";
			case VI ->
				"tính toán";
			case ZH ->
				"计算";
			// Constants not listed above fall back to the English plural, matching EN.
			default ->
				"calculations";
		};
	}

}
