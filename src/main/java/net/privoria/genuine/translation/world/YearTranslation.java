/*
 * Supplies the word for "year" in each supported language as a WorldTranslation, so callers
 * normally go through the inherited translate, which may swap in the forced localization before
 * this lookup runs. One shared instance is exposed, and the lookup keeps no state, so repeated
 * calls with the same localization always return the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class YearTranslation extends WorldTranslation {

    /**
     * Shared instance; the public constructor still allows more instances, which behave the same
     * since the class has no fields.
     */
    public static final YearTranslation INSTANCE = new YearTranslation();

    public YearTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        // Cases match by constant name, so this lookup does not depend on the declaration order of
        // Localization; a null localization makes the switch throw NullPointerException.
        switch (localization) {
            case AF:
                return "jaar";
            case AM:
                return "አመት";
            case AR:
                return "عام";
            case BE:
                return "год";
            case BG:
                return "година";
            case CA:
                return "curs";
            case CS:
                return "rok";
            case DA:
                return "år";
            case DE:
                return "Jahr";
            case EL:
                return "έτος";
            case EN:
                return "year";
            case ES:
                return "año";
            case ET:
                return "aasta";
            case FA:
                return "سال";
            case FI:
                return "vuosi";
            case FR:
                return "année";
            case GA:
                return "bhliain";
            case HI:
                return "साल";
            case HR:
                return "godina";
            case HU:
                return "év";
            case IN:
                return "tahun";
            case IS:
                return "ári";
            case IT:
                return "anno";
            case IW:
                // Written as Unicode escapes, which the compiler turns into characters before
                // parsing, so the returned string is the same as if the characters were typed
                // directly.
                return "\u05e9\u05c1\u05b8\u05e0\u05b8\u05d4";
            case JA:
                return "年";
            case KO:
                return "년";
            case LT:
                return "metai";
            case LV:
                return "gads";
            case MK:
                return "година";
            case MS:
                return "tahun";
            case MT:
                return "sena";
            case NL:
                return "jaar";
            case NO:
                return "år";
            case PL:
                return "rok";
            case PT:
                return "ano";
            case RO:
                return "an";
            case RU:
                return "год";
            case SK:
                return "rok";
            case SL:
                return "leto";
            case SQ:
                return "vit";
            case SR:
                return "година";
            case SV:
                return "år";
            case SW:
                return "mwaka";
            case TH:
                return "ปี";
            case TL:
                return "taon";
            case TR:
                return "yıl";
            case UK:
                return "рік";
            case VI:
                return "năm";
            case ZH:
                return "年";
            // Reached only for a Localization constant with no case above, which then gets the
            // English word.
            default:
                return "year";
        }
    }

}
