/*
 * Maps each Localization constant to a fixed word for send in that language, which
 * translateInternal returns as a plain string. It has the same layout as the other world
 * translations: a shared INSTANCE, one switch expression and an English fallback. No state
 * changes, so repeated calls with the same constant give the same result.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SendTranslation extends WorldTranslation {
    /**
     * Stateless shared instance, so callers can use it for every lookup instead of building new
     * objects.
     */
    public static final SendTranslation INSTANCE = new SendTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // A null constant makes this switch throw NullPointerException instead of reaching the
        // default arm.
        return switch(localization) {
            case AF -> "stuur";
            case AM -> "ላክ";
            case AR -> "إرسال";
            // Each unicode escape is one char, so this BE string holds seven characters; the IW
            // string below holds eight.
            case BE -> "\u043f\u0430\u0441\u043b\u0430\u0446\u044c";
            case BG -> "изпращам";
            case CA -> "enviar";
            case CS -> "poslat";
            case DA -> "sende";
            case DE -> "senden";
            case EL -> "στείλετε";
            case EN -> "send";
            case ES -> "enviar";
            case ET -> "saada";
            case FA -> "ارسال";
            case FI -> "lähettää";
            case FR -> "envoyer";
            case GA -> "seol";
            case HI -> "भेजना";
            case HR -> "poslati";
            case HU -> "elküld";
            case IN -> "Kirim"; // Indonesian
            case IS -> "sendu";
            case IT -> "inviare";
            case IW -> "\u05dc\u05b4\u05e9\u05c1\u05b0\u05dc\u05d5\u05b9\u05d7\u05b7";
            case JA -> "送ります";
            case KO -> "보내다";
            case LT -> "siųsti";
            case LV -> "sūtīt";
            case MK -> "испрати";
            // MS returns its own string here, while IN returns a different one; in
            // SelectionTranslation these two arms share one word.
            case MS -> "menghantar"; // Malay
            case MT -> "Ibgħat";
            case NL -> "versturen";
            case NO -> "sende";
            case PL -> "wysłać";
            case PT -> "enviar";
            case RO -> "trimite";
            case RU -> "Отправить";
            case SK -> "odoslať";
            case SL -> "pošlji";
            case SQ -> "dërgoj";
            case SR -> "послати";
            case SV -> "skicka";
            case SW -> "kutuma";
            case TH -> "ส่ง";
            case TL -> "ipadala"; // Tagalog
            case TR -> "Gönder";
            case UK -> "послати";
            case VI -> "gởi";
            case ZH -> "发送";
            // Constants with no arm of their own fall here and get the same text as EN.
            default -> "send";
        };
    }
}
