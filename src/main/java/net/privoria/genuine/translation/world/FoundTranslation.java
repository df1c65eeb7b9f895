/*
 * Maps each supported Localization constant to a fixed word for "found", with the English word as
 * the result for any constant that has no arm of its own. One shared instance is exposed through
 * INSTANCE, and the constructor is protected, so only this package and subclasses can create more.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FoundTranslation extends WorldTranslation {

    /**
     * Created when the class is initialised, so callers can use it straight away without any setup
     * call.
     */
    public static final FoundTranslation INSTANCE = new FoundTranslation();

    protected FoundTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        // As a switch expression, each arm yields the returned string directly; a null
        // localization throws NullPointerException instead of reaching default.
        return switch (localization) {
            case AF -> "gevind";
            case AM -> "አልተገኙም";
            case AR -> "وجدت";
            case BE -> "знойдзены";
            case BG -> "намерено";
            case CA -> "trobat";
            case CS -> "nalezeno";
            case DA -> "fundet";
            case DE -> "gefunden";
            case EL -> "βρέθηκαν";
            case EN -> "found";
            case ES -> "encontró";
            case ET -> "avastatud";
            case FA -> "پیدا شده";
            case FI -> "löydetty";
            case FR -> "trouvés";
            case GA -> "fuarthas";
            case HI -> "मिल गया";
            case HR -> "pronađeno";
            case HU -> "megtalált";
            case IN -> "ditemukan";
            case IS -> "fundið";
            case IT -> "trovato";
            case IW -> "מצאתי";
            case JA -> "ました";
            case KO -> "녹이다";
            case LT -> "rasti";
            case LV -> "atrasts";
            case MK -> "пронајден";
            case MS -> "mendapati";
            case MT -> "misjuba";
            case NL -> "gevonden";
            case NO -> "funnet";
            case PL -> "znaleziony";
            case PT -> "encontrado";
            case RO -> "găsite";
            case RU -> "найденный";
            case SK -> "nájdených";
            case SL -> "najdenih";
            case SQ -> "gjetur";
            case SR -> "нашао";
            case SV -> "hittades";
            case SW -> "kupatikana";
            case TH -> "พบ";
            case TL -> "natagpuan";
            case TR -> "bulundu";
            case UK -> "знайдений";
            case VI -> "tìm";
            case ZH -> "成立";
            // Catches every constant not listed above, for example any newer Localization value,
            // and returns the same text as EN.
            default -> "found";
        };
    }

}
