/*
 * Supplies the word for "now" in each supported Localization through one eagerly created shared
 * instance. The overridden translateInternal picks a fixed string with a switch expression on the
 * Localization constant and falls back to English for constants without a case.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NowTranslation extends WorldTranslation {

    /**
     * No constructor is declared, so the implicit public one also lets other code create instances
     * besides this one.
     */
    public static final NowTranslation INSTANCE = new NowTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // Returns a constant with no side effects, and some languages share a word, as BG and MK
        // both give сега. A null localization makes the switch throw NullPointerException.
        return switch (localization) {
            case AF -> "nou";
            case AM -> "አሁን";
            case AR -> "الآن";
            case BE -> "у цяперашні час";
            case BG -> "сега";
            case CA -> "ara";
            case CS -> "nyní";
            case DA -> "nu";
            case DE -> "jetzt";
            case EL -> "τώρα";
            case EN -> "now";
            case ES -> "Ahora";
            case ET -> "nüüd";
            case FA -> "اکنون";
            case FI -> "nyt";
            case FR -> "maintenant";
            case GA -> "anois";
            case HI -> "अब";
            case HR -> "sada";
            case HU -> "most";
            case IN -> "sekarang";
            case IS -> "nú";
            case IT -> "adesso";
            case IW -> "עכשיו";
            case JA -> "今";
            case KO -> "지금";
            case LT -> "dabar";
            case LV -> "tagad";
            case MK -> "сега";
            case MS -> "sekarang";
            case MT -> "issa";
            case NL -> "nu";
            case NO -> "nå";
            case PL -> "teraz";
            case PT -> "agora";
            case RO -> "acum";
            case RU -> "в настоящее время";
            case SK -> "teraz";
            case SL -> "zdaj";
            case SQ -> "tani";
            case SR -> "сада";
            case SV -> "nu";
            case SW -> "sasa";
            case TH -> "ตอนนี้";
            case TL -> "ngayon";
            case TR -> "şimdi";
            case UK -> "в даний час";
            case VI -> "hiện nay";
            case ZH -> "现在";
            // Any Localization constant not listed above gets the English word.
            default -> "now";
        };
    }

}
