/*
 * Supplies the word for text in each Localization as a WorldTranslation subclass reached through
 * its INSTANCE. translateInternal picks the word with a single switch. Each listed constant maps
 * to a fixed literal, and any other constant falls back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TextTranslation extends WorldTranslation {
    /**
     * Shared instance; with no declared constructor Java supplies a public no-argument one, so
     * other code can still create separate instances.
     */
    public static final TextTranslation INSTANCE = new TextTranslation();

    @Override
    public String translateInternal(Localization localization) {
        switch (localization) {
            case ZH:
                return "文本";
            case HI:
                return "टेक्स्ट";
            case AF:
                return "teks";
            case SQ:
                return "tekst";
            case AM:
                return "ጽሑፍ";
            case AR:
                return "نص";
            case BE:
                return "тэкст";
            case BG:
                return "текст";
            case CA:
                return "text";
            case HR:
                return "tekst";
            case CS:
                return "text";
            case DA:
                return "tekst";
            case NL:
                return "tekst";
            case EN:
                return "text";
            case ET:
                return "tekst";
            case TL:
                return "teksto";
            case FI:
                return "teksti";
            case FR:
                return "texte";
            case DE:
                return "Text";
            case EL:
                return "κείμενο";
            case IW:
                return "טֶקסט";
            case HU:
                return "szöveg";
            case IS:
                return "texti";
            case IN:
                return "teks";
            case GA:
                return "téacs";
            case IT:
                return "testo";
            case JA:
                return "テキスト";
            case KO:
                return "본문";
            case LV:
                return "teksts";
            case LT:
                return "tekstas";
            case MK:
                return "текст";
            case MS:
                return "teks";
            case MT:
                return "test";
            case NO:
                return "tekst";
            case FA:
                return "متن";
            case PL:
                return "tekst";
            case PT:
                return "texto";
            // CA, CS, RO, SK and SV all return the same string as EN.
            case RO:
                return "text";
            case RU:
                return "текст";
            case SR:
                return "текст";
            case SK:
                return "text";
            case SL:
                return "besedilo";
            case ES:
                return "texto";
            // Casing is kept as written, so SW and TR begin upper-case while most entries begin
            // lower-case.
            case SW:
                return "Nakala";
            case SV:
                return "text";
            case TH:
                return "ข้อความ";
            case TR:
                return "Metin";
            case UK:
                return "текст";
            case VI:
                return "bản văn";
            // Any constant without a case above gets the English word, identical to EN.
            default:
                return "text";
        }
    }
}
