/*
 * Maps each Localization constant to a fixed word for selection in that language, which
 * translateInternal returns as a plain string. The class keeps no state apart from the shared
 * INSTANCE, so each call with the same constant returns the same literal.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SelectionTranslation extends WorldTranslation {
    /**
     * Shared instance held in a static final field; the class has no fields, so callers can reuse
     * this one object for every lookup.
     */
    public static final SelectionTranslation INSTANCE = new SelectionTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // This is a switch expression, so every arm must yield a string; passing a null constant
        // throws NullPointerException before any arm is chosen.
        return switch (localization) {
            case AF -> "seleksie";
            case AM -> "ምርጫ";
            case AR -> "اختيار";
            case BE -> "выбар";
            case BG -> "селекция";
            case CA -> "selecció";
            case CS -> "výběr";
            case DA -> "udvælgelse";
            case DE -> "Auswahl";
            case EL -> "επιλογή";
            case EN -> "selection";
            case ES -> "selección";
            case ET -> "valik";
            case FA -> "انتخاب";
            case FI -> "valinta";
            case FR -> "sélection";
            case GA -> "roghnú";
            case HI -> "चयन";
            case HR -> "izbor";
            case HU -> "kiválasztás";
            case IN -> "pilihan"; // Indonesia
            case IS -> "val";
            case IT -> "selezione";
            case IW -> "בחירה";
            case JA -> "選択";
            case KO -> "선택";
            case LT -> "pasirinkimas";
            case LV -> "atlase";
            case MK -> "избор";
            case MS -> "pilihan"; // Malaysia
            case MT -> "għażla";
            case NL -> "selectie";
            case NO -> "utvalg";
            case PL -> "wybór";
            case PT -> "seleção";
            // One letter here is written as a Java unicode escape; at run time the string holds a
            // single character in that spot, just as a literal would.
            case RO -> "selec\u0163ie";
            case RU -> "выбор";
            case SK -> "výber";
            case SL -> "izbor";
            case SQ -> "përzgjedhje";
            case SR -> "избор";
            case SV -> "urval";
            case SW -> "uteuzi";
            case TH -> "การเลือก";
            case TL -> "pagpili";
            case TR -> "Seç";
            case UK -> "вибір";
            case VI -> "sự lựa chọn";
            case ZH -> "选择";
            // Any constant without its own arm above lands here and gets the same text as EN.
            default -> "selection";
        };
    }
}
