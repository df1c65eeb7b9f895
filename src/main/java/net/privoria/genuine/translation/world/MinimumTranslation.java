/*
 * Returns the word for "minimum" in the language given by a Localization constant, choosing a
 * fixed string with a switch expression. The class holds no instance state, so one shared object,
 * exposed as INSTANCE, serves every caller, and the same constant always yields the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MinimumTranslation extends WorldTranslation {

    /**
     * Callers use this single eagerly created instance instead of constructing new ones.
     */
    public static final MinimumTranslation INSTANCE = new MinimumTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // Each listed constant maps to one literal. A constant with no case of its own falls to
        // the default arm. A null argument makes the enum switch throw a NullPointerException
        // before any arm runs.
        return switch (localization) {
            case EN -> "minimum";
            case IW -> "מִינִימוּם";
            case RU -> "минимальный";
            case PL -> "minimum";
            case RO -> "minim";
            case AR -> "الحد الأدنى";
            case BG -> "минимум";
            case CA -> "mínim";
            case CS -> "minimální";
            case DA -> "minimum";
            // Strings are returned exactly as written, so German comes back capitalized while most
            // others are lowercase.
            case DE -> "Minimum";
            case EL -> "ελάχιστο";
            case ES -> "mínimo";
            case ET -> "miinimum";
            case FA -> "کمترین";
            case FI -> "minimi";
            case FR -> "minimum";
            case GA -> "íosta";
            case HI -> "न्यूनतम";
            case HR -> "minimum";
            case HU -> "minimális";
            case IN -> "minimum";
            case IS -> "Lágmarks";
            case IT -> "minimo";
            case JA -> "最小";
            case KO -> "최저한의";
            case LT -> "minimumas";
            case LV -> "minimums";
            case MK -> "минимум";
            case MS -> "minimum";
            case MT -> "minimu";
            case NL -> "minimum";
            case NO -> "minimum";
            case PT -> "mínimo";
            case SK -> "minimum";
            case SL -> "minimalna";
            case SQ -> "minimum";
            case SR -> "минимум";
            case SV -> "minimum";
            case SW -> "kima cha chini cha";
            case TH -> "ขั้นต่ำ";
            case TL -> "pinakamaliit";
            case TR -> "asgari";
            case UK -> "мінімальний";
            case VI -> "tối thiểu";
            case ZH -> "最小";
            case AF -> "minimum";
            case AM -> "ዝቅተኛ";
            case BE -> "мінімальны";
            // The fallback returns the same text as EN, so an unlisted language gets English
            // rather than an empty string or an exception.
            default -> "minimum";
        };
    }

}
