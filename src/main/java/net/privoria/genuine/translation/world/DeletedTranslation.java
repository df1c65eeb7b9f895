/*
 * Supplies the localized word for "deleted" as a WorldTranslation; one shared object is exposed
 * through INSTANCE, and translateInternal picks the text for a given Localization with a single
 * switch expression. Each branch returns a fixed literal, so repeated calls with the same
 * localization give the same string and no state changes between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeletedTranslation extends WorldTranslation {

    /**
     * Shared instance for callers; the class declares no fields, so one object can serve every
     * lookup.
     */
    public static final DeletedTranslation INSTANCE = new DeletedTranslation();

    @Override
    public String translateInternal(Localization localization) {
        // Switching on a null localization throws NullPointerException instead of reaching the
        // default branch.
        return switch(localization) {
            case AF -> "geskrap";
            case AM -> "ተሰርዟል";
            case AR -> "تم الحذف";
            case BE -> "адданы";
            case BG -> "заличава";
            case CA -> "suprimit";
            case CS -> "Smazáno";
            case DA -> "slettet";
            case DE -> "gelöscht";
            case EL -> "διαγράφεται";
            case EN -> "deleted";
            case ES -> "suprimido";
            case ET -> "kustutatud";
            case FA -> "حذف شده";
            case FI -> "Poistetaan";
            case FR -> "supprimé";
            case GA -> "scriosadh";
            case HI -> "हटाए गए";
            case HR -> "izbrisana";
            case HU -> "törölve";
            case IN -> "dihapus";
            case IS -> "eytt";
            case IT -> "cancellato";
            case IW -> "נמחק";
            case JA -> "削除";
            case KO -> "삭제";
            case LT -> "ištrinta";
            case LV -> "dzēsts";
            case MK -> "избришани";
            case MS -> "dipadam";
            case MT -> "imħassar";
            case NL -> "verwijderde";
            case NO -> "slettet";
            case PL -> "skasowany";
            case PT -> "excluída";
            case RO -> "eliminat";
            case RU -> "удаленный";
            case SK -> "vypúšťa";
            case SL -> "izbrisan";
            case SQ -> "fshihet";
            case SR -> "избрисан";
            case SV -> "raderade";
            case SW -> "deleted";
            case TH -> "ลบ";
            case TL -> "tinanggal";
            case TR -> "silindi";
            case UK -> "віддалений";
            case VI -> "xóa";
            case ZH -> "删除";
            // Any Localization constant without its own case gets the English text "deleted".
            default -> "deleted";
        };
    }
}
