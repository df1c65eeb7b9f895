/*
 * Maps each Localization constant to the word for milliseconds through one switch expression, and
 * exposes a single shared instance. Any constant without its own case receives the English word,
 * so the method returns a string for every non-null value.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class MillisecondsTranslation extends WorldTranslation {

    /**
     * Shared instance: with no instance fields there is nothing per-caller to keep, so all callers
     * can use this one object.
     */
    public static final MillisecondsTranslation INSTANCE = new MillisecondsTranslation();

	@Override
    public String translateInternal(Localization localization) {
        return switch (localization) {
            case AF -> "millisekondes";
            case AM -> "ሚሊ ሰከንዶች";
            case AR -> "ميلي ثانية";
            case BE -> "мілісекунды";
            case BG -> "милисекунди";
            case CA -> "mil·lisegons";
            case CS -> "milisekund";
            case DA -> "millisekunder";
            // No case conversion is applied, so the German entry keeps its capital initial exactly
            // as written.
            case DE -> "Millisekunden";
            case EL -> "χιλιοστά του δευτερολέπτου";
            case EN -> "milliseconds";
            case ES -> "milisegundos";
            case ET -> "millisekundit";
            case FA -> "میلی ثانیه";
            case FI -> "millisekuntia";
            case FR -> "millisecondes";
            case GA -> "milleasoicind";
            case HI -> "मिलीसेकेंड";
            case HR -> "milisekundi";
            case HU -> "ezredmásodperc";
            case IN -> "milidetik";
            case IS -> "millisekúndur";
            case IT -> "millisecondi";
            case IW -> "אלפיות";
            case JA -> "ミリ秒";
            case KO -> "밀리 초";
            case LT -> "milisekundžių";
            case LV -> "milisekundes";
            case MK -> "милисекунди";
            case MS -> "milisaat";
            case MT -> "millisekondi";
            case NL -> "millisecondes";
            case NO -> "millisekunder";
            case PL -> "milisekund";
            case PT -> "milissegundos";
            case RO -> "milisecunde";
            case RU -> "миллисекунды";
            case SK -> "milisekúnd";
            case SL -> "milisekund";
            case SQ -> "milisekonda";
            case SR -> "милисекунди";
            case SV -> "millisekunder";
            case SW -> "nukta";
            case TH -> "มิลลิวินาที";
            // TL returns the same English text as EN and the default branch.
            case TL -> "milliseconds";
            case TR -> "milisaniye";
            case UK -> "мілісекунди";
            case VI -> "mili giây";
            case ZH -> "毫秒";
            // This branch catches any constant missing from the cases above, for example one added
            // to the enum without a matching case here.
            default -> "milliseconds";
        };
    }

}
