/*
 * Supplies the word "other" in each supported localization for the world translations, through one
 * shared instance whose translateInternal picks a fixed string per Localization constant and falls
 * back to the English word for any constant it does not list.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class OtherTranslation extends WorldTranslation {

    /**
     * This class declares no fields, so this one instance can serve every lookup.
     */
    public final static OtherTranslation INSTANCE = new OtherTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // The switch throws a NullPointerException if localization is null, because it has no null
        // case.
        return switch(localization) {
            case AF -> "ander";
            case AM -> "ሌላ";
            case AR -> "آخر";
            case BE -> "іншы";
            case BG -> "друг";
            case CA -> "altre";
            case CS -> "jiný";
            case DA -> "Andet";
            case DE -> "andere";
            case EL -> "άλλα";
            case EN -> "other";
            case ES -> "otro";
            case ET -> "muu";
            case FA -> "دیگر";
            case FI -> "muut";
            case FR -> "autre";
            case GA -> "eile";
            case HI -> "अन्य";
            case HR -> "drugo";
            case HU -> "más";
            case IN -> "lain";
            case IS -> "annað";
            case IT -> "altro";
            case IW -> "אַחֵר";
            case JA -> "他の";
            case KO -> "다른";
            case LT -> "kitas";
            case LV -> "cits";
            case MK -> "други";
            case MS -> "lain";
            case MT -> "oħra";
            case NL -> "anders";
            case NO -> "annen";
            case PL -> "inny";
            case PT -> "outros";
            case RO -> "alte";
            case RU -> "Другие";
            case SK -> "ostatné";
            case SL -> "druga";
            case SQ -> "tjetër";
            case SR -> "други";
            case SV -> "andra";
            case SW -> "nyingine";
            case TH -> "อื่น ๆ";
            case TL -> "iba";
            case TR -> "diğer";
            case UK -> "інший";
            case VI -> "khác";
            case ZH -> "其他";
            // Any Localization constant without its own case, such as one added to the enum later,
            // gets the English word, the same as EN.
            default -> "other";
        };
    }

}
