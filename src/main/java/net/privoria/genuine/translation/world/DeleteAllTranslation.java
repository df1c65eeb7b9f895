/*
 * Supplies the "delete all" label for a world by returning a fixed text for each Localization
 * constant, reached through one shared instance.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeleteAllTranslation extends WorldTranslation {

    
    /**
     * Shared instance: the class has no fields, so one object serves every caller.
     */
    public static final DeleteAllTranslation INSTANCE = new DeleteAllTranslation();


    /**
     * Overrides the WorldTranslation hook with a pure lookup that reads and writes no state, so
     * repeated calls with the same localization return the same text.
     */
    @Override
    public String translateInternal(Localization localization) {
        // A switch on an enum throws NullPointerException when localization is null, so callers
        // must pass a non-null constant.
        return switch (localization) {
            case AF -> "verwyder al";
            case AM -> "ሁሉንም ሰርዝ";
            case AR -> "حذف الكل";
            case BE -> "выдаліць усе";
            case BG -> "изтриване на всички";
            case CA -> "eliminar tots";
            case CS -> "smazat všechny";
            case DA -> "slet alt";
            case DE -> "alles löschen";
            case EL -> "διαγραφή όλων";
            case EN -> "delete all";
            case ES -> "eliminar todos";
            case ET -> "kustutada kõik";
            case FA -> "حذف همه";
            case FI -> "Poista kaikki";
            case FR -> "supprimer tous";
            case GA -> "scrios";
            case HI -> "सभी हटा दो";
            case HR -> "izbrisati sve";
            case HU -> "mindet törölni";
            case IN -> "Hapus semua";
            case IS -> "eyða öllu";
            case IT -> "cancella tutto";
            case IW -> "מחק הכל";
            case JA -> "すべて削除";
            case KO -> "모두 삭제";
            case LT -> "Ištrinti viską";
            case LV -> "dzēst visus";
            case MK -> "избришете сите";
            case MS -> "memadam semua";
            case MT -> "titħassar kull";
            case NL -> "Verwijder alles";
            case NO -> "slette alle";
            case PL -> "Usuń wszystko";
            case PT -> "excluir todos";
            case RO -> "sterge tot";
            case RU -> "удалить все";
            case SK -> "vymazať všetko";
            case SL -> "Izbriši vse";
            case SQ -> "Fshij te gjitha";
            case SR -> "брисање свих";
            case SV -> "radera allt";
            case SW -> "kufuta yote";
            case TH -> "ลบทั้งหมด";
            case TL -> "tanggalin ang lahat";
            case TR -> "hepsini sil";
            case UK -> "видалити всі";
            case VI -> "xóa hết";
            case ZH -> "删除所有";
            // Any constant without its own case falls back to the English text, the same result as
            // EN, so the method returns a non-null string for every non-null localization.
            default -> "delete all";
        };
    }
}
