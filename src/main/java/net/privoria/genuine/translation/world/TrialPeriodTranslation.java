/*
 * Supplies the phrase for a trial period in each language of the Localization enum, as a
 * WorldTranslation subclass. Callers use the shared INSTANCE, and translateInternal maps a
 * Localization constant to a fixed string through one switch. Any constant without its own case
 * falls back to the English phrase.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TrialPeriodTranslation extends WorldTranslation {

	/**
	 * Protected, so only this package and subclasses can construct one; other code goes through
	 * INSTANCE.
	 */
	protected TrialPeriodTranslation() {
		super();
	}
	
	/**
	 * Created once when the class is initialized, and this class declares no other fields, so one
	 * shared instance can serve every caller.
	 */
	public final static TrialPeriodTranslation INSTANCE = new TrialPeriodTranslation(); 

	@Override
	public String translateInternal(Localization localization) {
		
		// Each case returns directly, so nothing falls through to a later case. A null
		// localization makes this switch throw NullPointerException before any case runs.
		switch(localization) {
			case AF -> {
				return "toetsperiode";
			}
			case AM -> {
				return "የሙከራ ጊዜ";
			}
			case AR -> {
				return "فترة المحاكمة";
			}
			case BE -> {
				return "выпрабавальны тэрмін";
			}
			case BG -> {
				return "пробен период";
			}
			case CA -> {
				return "període de prova";
			}
			case CS -> {
				return "zkušební doba";
			}
			case DA -> {
				return "prøveperiode";
			}
			case DE -> {
				return "Probezeit";
			}
			case EL -> {
				return "δοκιμαστική περίοδος";
			}
			case EN -> {
				return "trial period";
			}
			case ES -> {
				return "periodo de prueba";
			}
			case ET -> {
				return "katseaeg";
			}
			case FA -> {
				return "دوره آزمایشی";
			}
			case FI -> {
				return "koeaika";
			}
			case FR -> {
				return "période d'essai";
			}
			case GA -> {
				return "tréimhse trialach";
			}
			case HI -> {
				return "परीक्षण अवधि";
			}
			case HR -> {
				return "probni period";
			}
			case HU -> {
				return "próbaidő";
			}
			case IN -> {
				return "periode percobaan";
			}
			case IS -> {
				return "reynslutími";
			}
			case IT -> {
				return "periodo di prova";
			}
			case IW -> {
				return "תקופת ניסיון";
			}
			case JA -> {
				return "試用期間";
			}
			case KO -> {
				return "시험 기간";
			}
			case LT -> {
				return "bandomasis laikotarpis";
			}
			case LV -> {
				return "pārbaudes laiks";
			}
			case MK -> {
				return "пробен период";
			}
			case MS -> {
				return "tempoh percubaan";
			}
			case MT -> {
				return "perjodu ta 'prova";
			}
			case NL -> {
				return "proefperiode";
			}
			case NO -> {
				return "prøveperiode";
			}
			case PL -> {
				return "okres próbny";
			}
			case PT -> {
				return "período de teste";
			}
			case RO -> {
				return "Perioada de probă";
			}
			case RU -> {
				return "испытательный срок";
			}
			case SK -> {
				return "skúšobná doba";
			}
			case SL -> {
				return "preizkusno obdobje";
			}
			case SQ -> {
				return "periudhë prove";
			}
			case SR -> {
				return "пробног периода";
			}
			case SV -> {
				return "prövotid";
			}
			case SW -> {
				return "kipindi cha majaribio";
			}
			case TH -> {
				return "ระยะเวลาการทดลอง";
			}
			case TL -> {
				return "trial period";
			}
			case TR -> {
				return "deneme süresi";
			}
			case UK -> {
				return "пробний період";
			}
			case VI -> {
				return "giai đoạn thử nghiệm";
			}
			case ZH -> {
				return "试用期";
			}
		}
		
		// Reached only for a Localization constant that has no case above. The result is then the
		// English phrase, the same string the EN case returns.
		return "trial period";

	}
	
}
