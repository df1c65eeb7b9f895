/*
 * Maps each Localization constant to a fixed word meaning "calculated", as a WorldTranslation
 * subclass whose translateInternal returns one string literal per language. The class keeps no
 * state and is reached through its single shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CalculatedTranslation extends WorldTranslation {

	/**
	 * One shared instance serves all callers; with no fields, the same constant always yields the
	 * same string.
	 */
	public static final CalculatedTranslation INSTANCE = new CalculatedTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null localization makes this switch throw NullPointerException, since there is no case
		// null.
		return switch(localization) {
			case AF ->
				"bereken";
			case AM ->
				"የተሰላው";
			case AR ->
				"محسوب";
			case BE ->
				"вылічаны";
			case BG ->
				"изчислява";
			case CA ->
				"calculat";
			case CS ->
				"počítáno";
			case DA ->
				"beregnet";
			case DE ->
				"berechnet";
			case EL ->
				"υπολογίζεται";
			case EN ->
				"calculated";
			case ES ->
				"calculado";
			case ET ->
				"arvutatud";
			case FA ->
				"محاسبه";
			case FI ->
				"laskettu";
			case FR ->
				"calculé";
			case GA ->
				"arna ríomh";
			case HI ->
				"गणना";
			case HR ->
				"izračunati";
			case HU ->
				"számított";
			case IN ->
				"dihitung";
			case IS ->
				"reiknað";
			case IT ->
				"calcolato";
			case IW ->
				"מחושב";
			case JA ->
				"計算";
			case KO ->
				"계산 된";
			case LT ->
				"apskaičiuojamas";
			case LV ->
				"aprēķina";
			case MK ->
				"пресметана";
			case MS ->
				"dikira";
			case MT ->
				"ikkalkulat";
			case NL ->
				"berekend";
			case NO ->
				"beregnes";
			case PL ->
				"obliczony";
			case PT ->
				"calculado";
			case RO ->
				"calculat";
			case RU ->
				"вычисленный";
			case SK ->
				"počítané";
			case SL ->
				"izračuna";
			case SQ ->
				"llogaritur";
			case SR ->
				"израчунати";
			case SV ->
				"beräknat";
			case SW ->
				"mahesabu";
			case TH ->
				"คำนวณ";
			case TL ->
				"kinakalkula";
			case TR ->
				"hesaplanmış";
			case UK ->
				"обчислений";
			case VI ->
				"tính";
			case ZH ->
				"已计算";
			// Any Localization constant without its own case gets the English word, the same
			// string EN returns.
			default ->
				"calculated";
			};
	}

}
