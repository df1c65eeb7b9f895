package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TreeTranslation extends WorldTranslation {

    /**
     * Shared instance; the class holds no per-language state.
     */
    public static final TreeTranslation INSTANCE = new TreeTranslation();

    /**
     * Protected, so subclasses can extend this class while other callers use INSTANCE.
     */
    protected TreeTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        // Matching by constant name rather than ordinal keeps each text with its language even if
        // Localization is reordered. A null localization makes the switch throw
        // NullPointerException.
        return switch (localization) {
            case AF -> "boom"; // af (Afrikaans)
            case AM -> "ዛፍ"; // am (Amharic)
            case AR -> "شجرة"; // ar (Arabic)
            case BE -> "дрэва"; // be (Belarusian)
            case BG -> "дърво"; // bg (Bulgarian)
            case CA -> "arbre"; // ca (Catalan)
            case CS -> "strom"; // cs (Czech)
            case DA -> "træ"; // da (Danish)
            case DE -> "Baum"; // de (German)
            case EL -> "δέντρο"; // el (Greek)
            case EN -> "tree"; // en (English)
            case ES -> "árbol"; // es (Spanish)
            case ET -> "puu"; // et (Estonian)
            case FA -> "درخت"; // fa (Persian)
            case FI -> "puu"; // fi (Finnish)
            case FR -> "arbre"; // fr (French)
            case GA -> "crann"; // ga (Irish)
            case HI -> "पेड़"; // hi (Hindi)
            case HR -> "drvo"; // hr (Croatian)
            case HU -> "fa"; // hu (Hungarian)
            case IN -> "pohon"; // id (Indonesian)
            case IS -> "tré"; // is (Icelandic)
            case IT -> "albero"; // it (Italian)
            case IW -> "עץ"; // iw (Hebrew)
            case JA -> "木"; // ja (Japanese)
            case KO -> "나무"; // ko (Korean)
            case LT -> "medis"; // lt (Lithuanian)
            case LV -> "koks"; // lv (Latvian)
            case MK -> "дрво"; // mk (Macedonian)
            case MS -> "pokok"; // ms (Malay)
            case MT -> "siġra"; // mt (Maltese)
            case NL -> "boom"; // nl (Dutch)
            case NO -> "tre"; // no (Norwegian)
            case PL -> "drzewo"; // pl (Polish)
            case PT -> "árvore"; // pt (Portuguese)
            case RO -> "copac"; // ro (Romanian)
            case RU -> "дерево"; // ru (Russian)
            case SK -> "strom"; // sk (Slovak)
            case SL -> "drevo"; // sl (Slovenian)
            case SQ -> "pemë"; // sq (Albanian)
            case SR -> "дрво"; // sr (Serbian)
            case SV -> "träd"; // sv (Swedish)
            case SW -> "mti"; // sw (Swahili)
            case TH -> "ต้นไม้"; // th (Thai)
            case TL -> "puno"; // tl (Tagalog)
            case TR -> "ağaç"; // tr (Turkish)
            case UK -> "дерево"; // uk (Ukrainian)
            case VI -> "cây"; // vi (Vietnamese)
            case ZH -> "树"; // zh (Chinese)
            // Catches any Localization constant without its own case and falls back to the English
            // word, so adding a language never fails here.
            default -> "tree";
        };
    }
}
