/*
 * Supplies the word for "resynchronize" in each Localization through a switch over the enum, with
 * one shared INSTANCE. It declares no constructor, so Java gives it an implicit public one and
 * other code can create further instances.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ResynchronizeTranslation extends WorldTranslation {

	/**
	 * Built once at class initialization; with no fields, every instance returns the same strings.
	 */
	public static final ResynchronizeTranslation INSTANCE = new ResynchronizeTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A null argument makes the switch throw NullPointerException. Constants without a case
		// use the default, which returns the English word. FA, GA, IS, LT, LV, MK, MT, PT, SW, TH
		// and VI return that same English string explicitly, so changing the default alone does
		// not change their output.
		return switch (localization) {
			case AF -> "weer te synchroniseren";
			case AM -> "እንድታመሳስል";
			case AR -> "مزامنة";
			case BE -> "ресинхронизации";
			case BG -> "ресинхронизация";
			case CA -> "resincronizar";
			case CS -> "Obnovit synchronizaci";
			case DA -> "synkronisere";
			case DE -> "resynchronisieren";
			case EL -> "συγχρονίσετε ξανά";
			case EN -> "resynchronize";
			case ES -> "resincronizar";
			case ET -> "uuestisünkroonimise";
			case FA -> "resynchronize";
			case FI -> "synkronoi";
			case FR -> "resynchroniser";
			case GA -> "resynchronize";
			case HI -> "फिर से समकालित";
			case HR -> "ponovno sinkronizirati";
			case HU -> "újraszinkronizálja";
			case IN -> "mensinkronisasi";
			case IS -> "resynchronize";
			case IT -> "risincronizzare";
			case IW -> "לסנכרון מחדש";
			case JA -> "再同期";
			case KO -> "동기화";
			case LT -> "resynchronize";
			case LV -> "resynchronize";
			case MK -> "resynchronize";
			case MS -> "menyegerakkan semula";
			case MT -> "resynchronize";
			case NL -> "opnieuw te synchroniseren";
			case NO -> "synkron";
			case PL -> "zsynchronizowania";
			case PT -> "resynchronize";
			case RO -> "resincroniza";
			case RU -> "ресинхронизации";
			case SK -> "synchronizovať";
			case SL -> "ponovno sinhronizirali";
			case SQ -> "risinkronizohen";
			case SR -> "синхронизација";
			case SV -> "återsynkronisera";
			case SW -> "resynchronize";
			case TH -> "resynchronize";
			case TL -> "muling i-synchronize";
			case TR -> "yeniden senkronize";
			case UK -> "ресинхронізації";
			case VI -> "resynchronize";
			case ZH -> "重新同步";
			default -> "resynchronize";
		};
	}

}
