/*
 * Gives the plural word for archives in each supported language: a WorldTranslation subclass whose
 * translateInternal maps each Localization constant to a fixed string literal, with one shared
 * object held in INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ArchivesTranslation extends WorldTranslation {

    /**
     * Built once, when the class initializes, and shared by every caller that reads this field.
     */
    public final static ArchivesTranslation INSTANCE = new ArchivesTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // Each case returns its literal directly; passing null throws NullPointerException from
        // the switch itself before any case or the default is tried.
        return switch(localization) {
            case EN -> "archives";
            case DE -> "Archiv";
            case ES -> "archivos";
            case PT -> "arquivo";
            case FR -> "archives";
            case IT -> "archivio";
            case RO -> "arhive";
            case NL -> "archieven";
            case SV -> "arkiv";
            case PL -> "archiwa";
            case UK -> "архів";
            case CS -> "archivy";
            case EL -> "αρχεία";
            case HU -> "levéltár";
            case BE -> "архіў";
            case BG -> "архиви";
            case DA -> "arkiv";
            case FI -> "arkisto";
            case NO -> "arkiv";
            case SK -> "archív";
            case TR -> "arşiv";
            case RU -> "архив";
            case AR -> "أرشيف";
            case HR -> "arhiva";
            case IS -> "skjalasafn";
            case LT -> "archyvai";
            case SL -> "Arhiv";
            case ZH -> "档案";
            case VI -> "văn khố";
            case JA -> "アーカイブ";
            case KO -> "기록 보관소";
            case SW -> "nyaraka";
            case HI -> "अभिलेखागार";
            case MS -> "arkib";
            case SQ -> "arkiv";
            case MK -> "архиви";
            case FA -> "بایگانی";
            case SR -> "архива";
            case LV -> "arhīvs";
            case AF -> "argiewe";
            // This literal is written with Java Unicode escapes, which the language reads as the
            // same characters as if they were typed directly.
            case IW -> "\u05d0\u05b7\u05e8\u05b0\u05db\u05b4\u05d9\u05d5\u05b9\u05df";
            case ET -> "arhiiv";
            case TH -> "หอจดหมายเหตุ";
            case CA -> "arxiu";
            case IN -> "arsip";
            case MT -> "arkivji";
            case GA -> "cartlanna";
            case TL -> "arkibos";
            case AM -> "አሮጌ ሰነዶች";
            // Constants with no case of their own get the English plural, matching what EN
            // returns.
            default -> "archives";
        };
    }
}
