/*
 * Maps each Localization constant to its word for templates, so that a WorldTranslation subclass
 * can supply the label in the requested language. Callers reach it through the shared INSTANCE,
 * and translateInternal picks the word with a single switch. Constants with no case of their own
 * get the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class TemplatesTranslation extends WorldTranslation {
    /**
     * Shared instance, created once when the class loads; the protected constructor stops code
     * outside the package and its subclasses from making others.
     */
    public static final TemplatesTranslation INSTANCE = new TemplatesTranslation();

    protected TemplatesTranslation() {
    }

    @Override
    public String translateInternal(Localization localization) {
        switch (localization) {
            case ZH:
                return "模板";
            case HI:
                return "टेम्पलेट्स";
            // AF, SQ and SW return the same string as EN, so their output matches the default.
            case AF:
                return "templates";
            case SQ:
                return "templates";
            case AM:
                return "አብነቶች";
            case AR:
                return "قوالب";
            case BE:
                return "шаблоны";
            case BG:
                return "шаблони";
            case CA:
                return "plantilles";
            case HR:
                return "predlošci";
            case CS:
                return "šablony";
            case DA:
                return "skabeloner";
            case NL:
                return "Sjablonen";
            case EN:
                return "templates";
            case ET:
                return "malle";
            case TL:
                return "template";
            case FI:
                return "malleja";
            case FR:
                return "modèles";
            case DE:
                return "Vorlagen";
            case EL:
                return "πρότυπα";
            case IW:
                return "תבניות";
            case HU:
                return "sablonok";
            case IS:
                return "sniðmát";
            case IN:
                return "template";
            case GA:
                return "teimpléid";
            case IT:
                return "modelli";
            case JA:
                return "テンプレート";
            case KO:
                return "템플릿";
            case LV:
                return "veidnes";
            case LT:
                return "šablonai";
            case MK:
                return "шаблони";
            case MS:
                return "template";
            case MT:
                return "mudelli";
            case NO:
                return "maler";
            case FA:
                return "قالب";
            // Strings are returned exactly as written, so capitalisation differs by language: NL,
            // DE and PL start upper-case while most others start lower-case.
            case PL:
                return "Szablony";
            case PT:
                return "modelos";
            case RO:
                return "template-uri";
            case RU:
                return "шаблоны";
            case SR:
                return "шаблони";
            case SK:
                return "šablóny";
            case SL:
                return "predloge";
            case ES:
                return "plantillas";
            case SW:
                return "templates";
            case SV:
                return "mallar";
            case TH:
                return "แม่แบบ";
            case TR:
                return "şablonları";
            case UK:
                return "шаблони";
            case VI:
                return "mẫu";
            // Reached by any constant without a case above, and yields the English word, the same
            // as EN.
            default:
                return "templates";
        }
    }
}
