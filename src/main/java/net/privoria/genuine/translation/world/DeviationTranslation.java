/*
 * Supplies the localized word for "deviation" as a WorldTranslation, following the same shape as
 * its sibling translations: a shared INSTANCE plus a translateInternal override that maps each
 * Localization to a fixed literal. Lookup is a pure switch with no caching or state, so results
 * depend only on the argument passed in.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeviationTranslation extends WorldTranslation {

    /**
     * Public shared object; because the class declares no fields, reusing it across threads
     * involves no mutable data in this class.
     */
    public static final DeviationTranslation INSTANCE = new DeviationTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // A null localization makes this switch throw NullPointerException; the default branch
        // covers only non-null constants that have no case.
        return switch(localization) {
            case AF -> "afwyking";
            case AM -> "ከተለመደ ሥርዓት መዉጣት";
            case AR -> "الانحراف";
            case BE -> "адхіленне";
            case BG -> "отклонение";
            case CA -> "desviació";
            case CS -> "odchylka";
            case DA -> "afvigelse";
            case DE -> "Abweichung";
            case EL -> "απόκλιση";
            case EN -> "deviation";
            case ES -> "desviación";
            case ET -> "hälve";
            case FA -> "انحراف";
            case FI -> "poikkeama";
            case FR -> "écart";
            case GA -> "diallas";
            case HI -> "विचलन";
            case HR -> "devijacija";
            case HU -> "eltérés";
            case IN -> "deviasi";
            case IS -> "frávik";
            case IT -> "deviazione";
            case IW -> "חֲרִיגָה";
            case JA -> "偏差";
            case KO -> "일탈";
            case LT -> "nukrypimas";
            case LV -> "deviācija";
            case MK -> "отстапување";
            case MS -> "sisihan";
            case MT -> "devjazzjoni";
            case NL -> "afwijking";
            case NO -> "avvik";
            case PL -> "odchylenie";
            case PT -> "desvio";
            case RO -> "deviere";
            case RU -> "отклонение";
            case SK -> "odchýlka";
            case SL -> "odklon";
            case SQ -> "devijim";
            case SR -> "одступање";
            case SV -> "avvikelse";
            case SW -> "kupotoka";
            case TH -> "การเบี่ยงเบน";
            case TL -> "lihis";
            case TR -> "sapma";
            case UK -> "відхилення";
            case VI -> "độ lệch";
            // JA and ZH return identical text here.
            case ZH -> "偏差";
            // Unlisted Localization constants fall back to the English word "deviation".
            default -> "deviation";
        };
    }
}
