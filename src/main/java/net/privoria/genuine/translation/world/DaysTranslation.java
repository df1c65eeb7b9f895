/*
 * Maps each Localization constant to a fixed word meaning "days", with the same structure and
 * English fallback as DaysOfUseTranslation. Its constructor is the implicit public one, so other
 * instances can be created, but INSTANCE is the shared one.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DaysTranslation extends WorldTranslation {

    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final DaysTranslation INSTANCE = new DaysTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // A null localization throws NullPointerException here, because a switch on an enum does
        // not accept null.
        return switch (localization) {
            case EN -> "days";
            case AR -> "أيام";
            case BG -> "дни";
            case ZH -> "天";
            case CS -> "dny";
            case DA -> "dage";
            case NL -> "dagen";
            case FI -> "päivää";
            case FR -> "jours";
            case DE -> "Tage";
            case EL -> "ημέρες";
            case HI -> "दिन";
            case HU -> "napok";
            case IN -> "hari-hari";
            case IT -> "giorni";
            case JA -> "日々";
            case KO -> "일";
            case NO -> "dager";
            case FA -> "روزها";
            case PL -> "dni";
            case PT -> "dias";
            case RO -> "zi";
            case RU -> "дней";
            case ES -> "dias";
            case SV -> "dagar";
            case TH -> "วัน";
            case TR -> "günler";
            case UK -> "днів";
            case AF -> "dae";
            case SQ -> "ditë";
            case AM -> "ቀናት";
            case BE -> "дзён";
            case CA -> "dies";
            case HR -> "dana";
            case ET -> "päeva";
            case TL -> "araw";
            case IS -> "dagar";
            case GA -> "laethanta";
            case IW -> "ימים";
            case LV -> "dienas";
            case LT -> "dienų";
            case MK -> "дена";
            case MS -> "hari";
            case MT -> "jiem";
            case SR -> "дани";
            case SL -> "dnevi";
            case SK -> "dni";
            case SW -> "siku";
            case VI -> "ngày";
            // Constants without their own case, such as any not listed above, get the English
            // word.
            default -> "days";
        };
    }
}
