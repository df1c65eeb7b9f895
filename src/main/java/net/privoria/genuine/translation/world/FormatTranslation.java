/*
 * Maps each Localization constant to the word for format in that language, as a WorldTranslation.
 * translateInternal switches on the language and returns one fixed string per listed constant. It
 * keeps no state, so equal arguments always give equal results.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FormatTranslation extends WorldTranslation {

    /**
     * Shared instance for code outside the package, which cannot call the protected constructor
     * unless it subclasses.
     */
    public static final FormatTranslation INSTANCE = new FormatTranslation();

    /**
     * Protected, so subclasses and same-package code can still create instances; it only runs the
     * base constructor.
     */
    protected FormatTranslation() {
        super();
    }

    @Override
    public String translateInternal(Localization language) {
        // Values come back as written, with no case change or trimming; several, such as CA, DA
        // and FR, match the English spelling.
        return switch(language) {
            case AF -> "formaat";
            case AM -> "ቅርጸት";
            case AR -> "شكل";
            case BE -> "фармат";
            case BG -> "формат";
            case CA -> "format";
            case CS -> "formát";
            case DA -> "format";
            case DE -> "Format";
            case EL -> "μορφή";
            case EN -> "format";
            case ES -> "formato";
            case ET -> "formaat";
            case FA -> "قالب";
            case FI -> "muoto";
            case FR -> "format";
            case GA -> "formáid";
            case HI -> "प्रारूप";
            case NL -> "formaat";
            case NO -> "format";
            case HR -> "format";
            case HU -> "formátum";
            case IN -> "format";
            case IS -> "snið";
            case IT -> "formato";
            case IW -> "פורמט";
            case JA -> "フォーマット";
            case KO -> "체재";
            case LT -> "formatas";
            case LV -> "formāts";
            case MK -> "формат";
            case MS -> "format";
            case MT -> "format";
            case PL -> "format";
            case PT -> "formato";
            case RO -> "format";
            case RU -> "формат";
            case SK -> "formát";
            case SL -> "format";
            case SR -> "формат";
            case SV -> "formatera";
            case SQ -> "format";
            case SW -> "format";
            case TH -> "รูปแบบ";
            case TL -> "format";
            case TR -> "biçim";
            case UK -> "формат";
            case VI -> "định dạng";
            case ZH -> "格式";
            // Constants with no case here get the English word, the same result EN gives.
            default -> "format";
        };
    }
}
