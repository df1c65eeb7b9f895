/*
 * Maps each Localization constant to the word for merging in that language through one switch
 * expression, and exposes a single shared instance for callers to use. Constants without their own
 * case fall back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MergeTranslation extends WorldTranslation {

    /**
     * Shared instance: the class holds no instance fields, so every caller can reuse this one
     * object instead of constructing another.
     */
    public static final MergeTranslation INSTANCE = new MergeTranslation();

	@Override
    public String translateInternal(Localization localization) {
        return switch (localization) {
            case AF -> "saam te smelt";
            case AM -> "ሁለቱን ድርጅቶች ተዋሐደ";
            case AR -> "دمج";
            case BE -> "злівацца";
            case BG -> "сливам";
            case CA -> "fondre";
            case CS -> "spojit";
            case DA -> "fusionere";
            case DE -> "zusammenführen";
            case EL -> "συγχώνευση";
            // EN and the default branch return the same text, so unlisted localizations read
            // exactly like English.
            case EN -> "merge";
            case ES -> "unir";
            case ET -> "ühendada";
            case FA -> "ادغام";
            case FI -> "yhdistää";
            case FR -> "fusionner";
            case GA -> "chumasadh";
            case HI -> "विलय";
            case HR -> "sjediniti";
            case HU -> "összeolvad";
            case IN -> "menggabungkan";
            case IS -> "sameinast";
            case IT -> "fondersi";
            case IW -> "למזג";
            case JA -> "マージ";
            case KO -> "병합";
            case LT -> "susijungti";
            case LV -> "apvienot";
            case MK -> "се спојат";
            case MS -> "bergabung";
            case MT -> "jinħaqdu";
            case NL -> "samensmelten";
            case NO -> "slå sammen";
            case PL -> "łączyć";
            case PT -> "fundir";
            case RO -> "Îmbină";
            case RU -> "сливаться";
            case SK -> "zlúčiť";
            case SL -> "združiti";
            case SQ -> "shkrihet";
            case SR -> "спојити";
            case SV -> "sammanfoga";
            case SW -> "kuunganisha";
            case TH -> "ผสาน";
            case TL -> "pagsamahin";
            // Strings are returned exactly as written. TR and RO therefore come back capitalized
            // while EN is lowercase, and callers that need uniform case must adjust it themselves.
            case TR -> "Birleştir";
            case UK -> "зливатися";
            case VI -> "hợp nhất";
            case ZH -> "合并";
            default -> "merge";
        };
    }

}
