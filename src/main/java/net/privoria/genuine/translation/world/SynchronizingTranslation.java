/*
 * Maps a Localization constant to a fixed word for "synchronizing", returning a string literal
 * from a single switch expression with no lookup tables or state. Callers use the shared INSTANCE.
 * The constructor is protected, so outside this package only subclasses can create further
 * instances.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SynchronizingTranslation extends WorldTranslation
{
	/**
	 * Created when the class is initialised and shared by every caller that needs this word.
	 */
	public static final SynchronizingTranslation INSTANCE = new SynchronizingTranslation();

	protected SynchronizingTranslation()
	{
	}

	/**
	 * Switching on a null localization throws NullPointerException, because Java enum switches
	 * reject null before any case is tried.
	 */
	@Override
	public String translateInternal(Localization localization)
	{
		return
			switch(localization)
			{
				case AF -> "sinchronisering";
				case AM -> "ማመሳሰልን";
				case AR -> "مزامنة";
				case BE -> "сінхранізуецца";
				case BG -> "синхронизиращия";
				case CA -> "sincronització";
				case CS -> "synchronizační";
				case DA -> "synkroniserings-";
				case DE -> "Synchron";
				case EL -> "συγχρονισμού";
				case EN -> "synchronizing";
				case ES -> "sincronización";
				case ET -> "Sünkroonimine";
				case FA -> "همگام سازی";
				case FI -> "synkronointi";
				case FR -> "synchronisation";
				case GA -> "synchronizing";
				case HI -> "सिंक्रनाइज़ करना";
				case HR -> "sinkronizacija";
				case HU -> "szinkronizáló";
				case IN -> "sinkronisasi";
				case IS -> "Samstilling";
				case IT -> "sincronizzazione";
				case IW -> "סנכרון";
				case JA -> "同期";
				case KO -> "동기화";
				case LT -> "Sinchronizavimas";
				case LV -> "Sinhronizēšana";
				case MK -> "Синхронизирање";
				case MS -> "penyegerakan";
				case MT -> "sinkronizzanti";
				case NL -> "synchroniserende";
				case NO -> "synkronisering";
				case PL -> "synchronizujący";
				case PT -> "sincronização";
				case RO -> "sincronizarea";
				case RU -> "синхронизирующий";
				case SK -> "synchronizačný";
				case SL -> "sinhronizacija";
				case SQ -> "sinkronizuar";
				case SR -> "синхронизација";
				case SV -> "synkroniserings";
				case SW -> "synchronizing";
				case TH -> "ตรงกัน";
				case TL -> "synchronizing";
				case TR -> "senkronizasyon";
				case UK -> "синхронізуючий";
				case VI -> "đồng bộ hóa";
				case ZH -> "同步";
				// Any Localization constant not listed above gets the English word, the same text
				// EN returns.
				default -> "synchronizing";
			};
	}
}
