/*
 * Returns the word for "minutes" in the language given by a Localization constant, mapping each
 * listed constant to a fixed string. It follows the same pattern as the other WorldTranslation
 * subclasses shown: a stateless override reached through one shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MinutesTranslation extends WorldTranslation {

    /**
     * This is the one eagerly created instance; the class keeps no per-call data.
     */
    public static final MinutesTranslation INSTANCE = new MinutesTranslation();

    @Override
    public String translateInternal(final Localization localization) {
        // Cases are not in alphabetical order, but order does not matter because each constant
        // appears once. Passing null throws a NullPointerException from the enum switch.
        return switch (localization) {
            case EN -> "minutes";
            case RU -> "минут";
            case PL -> "minuty";
            case RO -> "minute";
            case ET -> "minutit";
            case BG -> "минути";
            case HR -> "minuta";
            case CS -> "minut";
            case DA -> "minutter";
            case NL -> "minuten";
            case FI -> "minuutit";
            case FR -> "minutes";
            case DE -> "Minuten";
            case EL -> "λεπτά";
            case HI -> "मिनट";
            case HU -> "percek";
            case IW -> "דקות";
            case LV -> "protokols";
            case LT -> "protokolas";
            case NO -> "minutter";
            case PT -> "minutos";
            case SV -> "minuter";
            case ES -> "minutos";
            // Values are returned verbatim; Turkish and German start with a capital letter, and no
            // case adjustment is applied.
            case TR -> "Dakikalar";
            case UK -> "хвилин";
            case AR -> "الدقائق";
            case BE -> "хвілін";
            case CA -> "acta";
            case FA -> "دقایق";
            case GA -> "nóiméad";
            case IN -> "menit";
            case IS -> "mínútur";
            case IT -> "minuti";
            case JA -> "分";
            case KO -> "의사록";
            case MK -> "минути";
            case MS -> "minit";
            case MT -> "minuti";
            case SK -> "minúty";
            case SL -> "minut";
            case SQ -> "minuta";
            case SR -> "минута";
            case SW -> "dakika";
            case TH -> "นาที";
            case TL -> "minuto";
            case VI -> "từ phút";
            case ZH -> "分钟";
            case AF -> "minute";
            case AM -> "ደቂቃዎች";
            // Any constant without its own case, for example one added to Localization later, gets
            // the English word, matching EN.
            default -> "minutes";
        };
    }

}
