/*
 * Maps each Localization constant to a word for sharing through a switch expression, and falls
 * back to the English word for any constant without its own case. Callers reach the mapping
 * through the single shared INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ShareTranslation extends WorldTranslation {

    /**
     * Shared instance created when the class loads. The constructor is protected, so code outside
     * this package and outside subclasses has to use this field instead of creating its own
     * instance.
     */
    public static final ShareTranslation INSTANCE = new ShareTranslation();

    protected ShareTranslation() {
    }



    /**
     * Each listed constant returns its literal directly. Because this switch has no null case, a
     * null argument throws NullPointerException before any case is tried.
     */
    @Override
    public String translateInternal(Localization localization) {
        return
                switch (localization) {
                    case AF -> "aandeel";
                    case SQ -> "pjesë";
                    case AR -> "شارك";
                    case CA -> "Compartir";
                    case ZH -> "共享";
                    case HR -> "udio";
                    case CS -> "podíl";
                    case DA -> "del";
                    case NL -> "delen";
                    case EN -> "share";
                    case ET -> "osa";
                    case FI -> "Jaa";
                    case FR -> "partager";
                    case DE -> "freigeben";
                    case EL -> "μερίδιο";
                    case IW -> "לַחֲלוֹק";
                    case HI -> "शेयर";
                    case HU -> "részvény";
                    case IS -> "hlut";
                    case IN -> "Bagikan";
                    case GA -> "scair";
                    case IT -> "Condividi";
                    case JA -> "シェア";
                    case KO -> "공유";
                    case LV -> "daļa";
                    case LT -> "Dalintis";
                    case MK -> "удел";
                    case MS -> "saham";
                    case MT -> "sehem";
                    case NO -> "dele";
                    case FA -> "اشتراک گذاری";
                    case PL -> "dzielić";
                    case PT -> "compartilhar";
                    case RO -> "acțiune";
                    case RU -> "Поделиться";
                    case SR -> "Објави";
                    case SK -> "zdieľam";
                    case SL -> "deliti";
                    case ES -> "compartir";
                    case SW -> "sehemu";
                    case SV -> "dela med sig";
                    case TL -> "magbahagi";
                    case TH -> "หุ้น";
                    case TR -> "Paylaş";
                    case UK -> "частка";
                    case VI -> "chia sẻ";
                    case AM -> "ያጋሩ";
                    case BG -> "дял";
                    case BE -> "доля";
                    // Any constant without a case above gets the English word, the same result as
                    // the EN case.
                    default -> "share";
                };
    }

}
