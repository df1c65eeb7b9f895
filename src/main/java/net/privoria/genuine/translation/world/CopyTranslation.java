/*
 * Maps each Localization constant to a fixed word for copying, which translateInternal picks with
 * a switch expression and the English word as fallback for any constant not listed. One shared
 * static INSTANCE is exposed so callers need not construct their own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CopyTranslation extends WorldTranslation {

	/**
	 * Shared instance; this class declares no instance fields, so one object can serve every
	 * caller.
	 */
	public static final CopyTranslation INSTANCE = new CopyTranslation();

	@Override
	public String translateInternal(Localization localization) {
		return switch (localization) {
		case DE -> "kopieren";
		case PL -> "Kopiuj";
		case CS -> "Kopírovat";
		case FR -> "copier";
		case IT -> "Copia";
		case ES -> "Copiar";
		case RU -> "Копировать";
		case BG -> "Копиране";
		case IW -> "העתק";
		case EL -> "Αντιγραφή";
		case EN -> "copy";
		case JA -> "コピー";
		case ZH -> "复制";
		case HI -> "प्रतिलिपि बनाएं";
		case TH -> "คัดลอก";
		case SV -> "Kopiera";
		case NO -> "Kopier";
		case FI -> "Kopioi";
		case DA -> "Kopiér";
		case PT -> "Copiar";
		case IS -> "Afrita";
		case AR -> "نسخ";
		case TR -> "Kopyala";
		case RO -> "Copiază";
		case NL -> "kopiëren";
		case HU -> "Másolás";
		case SK -> "Kopírovať";
		case HR -> "Kopiraj";
		case UK -> "Копіюв";
		case SL -> "Kopiraj";
		case KO -> "복사";
		case ET -> "Kopeeri";
		case VI -> "Sao chép";
		case AF -> "Kopieer";
		case LV -> "Kopēt";
		case LT -> "Kopijuoti";
		case SQ -> "Kopjo";
		case SR -> "Копирај";
		case BE -> "Капіяваць";
		case IN -> "Salin";
		case MS -> "Salin";
		case CA -> "Copiar";
		case FA -> "کپی";
		case MK -> "Копирај";
		case MT -> "kopja";
		case GA -> "Cóipeáil";
		case SW -> "Nakala";
		case TL -> "Kopyahin";
		case AM -> "ግልባጭ";
		// Any Localization constant without its own case lands here, so a newly added constant
		// yields the English word instead of failing to compile or throwing.
		default -> "copy";
		};
	}
}
