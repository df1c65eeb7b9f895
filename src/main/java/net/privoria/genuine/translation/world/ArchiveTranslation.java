/*
 * Gives the word for a single archive in each supported language: a WorldTranslation subclass
 * whose translateInternal maps each Localization constant to a fixed string literal, with one
 * shared object exposed through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ArchiveTranslation extends WorldTranslation {

    /**
     * Created once, when the class initializes, so callers can reuse this one object instead of
     * building their own.
     */
    public final static ArchiveTranslation INSTANCE = new ArchiveTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // A switch expression over the enum in which each listed constant yields its literal
        // directly; a null argument makes the switch throw NullPointerException rather than reach
        // default.
        return switch(localization) {
            case EN -> "archive";
            case DE -> "archivieren";
            case ES -> "archivo";
            case PT -> "arquivo";
            case FR -> "archiver";
            case IT -> "archivio";
            case RO -> "arhivă";
            case NL -> "archief";
            case SV -> "arkiv";
            case PL -> "archiwum";
            case UK -> "архів";
            case CS -> "archiv";
            case EL -> "αρχείο";
            case HU -> "archív";
            case BE -> "архіў";
            case BG -> "архив";
            case DA -> "arkiv";
            case FI -> "arkisto";
            case NO -> "arkiv";
            case SK -> "archív";
            case TR -> "arşiv";
            case RU -> "архив";
            case AR -> "أرشيف";
            case HR -> "arhiva";
            case IS -> "skjalasafn";
            case LT -> "archyvas";
            case SL -> "Arhiv";
            case ZH -> "档案";
            case VI -> "lưu trữ";
            case JA -> "アーカイブ";
            case KO -> "아카이브";
            case SW -> "archive";
            case HI -> "पुरालेख";
            case MS -> "arkib";
            case SQ -> "Arkivi";
            case MK -> "архива";
            case FA -> "بایگانی";
            case SR -> "Архива";
            case LV -> "arhīvs";
            case AF -> "argief";
            case IW -> "ארכיון";
            case ET -> "arhiiv";
            case TH -> "เก็บ";
            case CA -> "arxiu";
            case IN -> "arsip";
            case MT -> "Arkivju";
            case GA -> "cartlann";
            case TL -> "archive";
            case AM -> "ማህደር";
            // Any Localization constant without its own case falls back to the English word, the
            // same text the EN case returns.
            default -> "archive";
        };
    }
}
