/*
 * Maps each Localization constant to the word for folder in that language, as a WorldTranslation.
 * A switch expression returns one fixed string per listed constant. The class holds no state, so
 * the result depends only on the argument.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FolderTranslation extends WorldTranslation {

    /**
     * Shared instance that callers can reuse instead of building a new object for each lookup.
     */
    public static final FolderTranslation INSTANCE = new FolderTranslation();

    @Override
    public String translateInternal(Localization language) {
        // Strings come back exactly as written, so the capitalised DE, PL and TR entries keep
        // their capitals while the others stay lower case.
        return switch(language) {
            case AF -> "gids";
            case AM -> "አቃፊ";
            case AR -> "مجلد";
            case BE -> "папка";
            case BG -> "папка";
            case CA -> "carpeta";
            case CS -> "složka";
            case DA -> "folder";
            case DE -> "Ordner";
            case EL -> "ντοσιέ";
            case EN -> "folder";
            case ES -> "carpeta";
            case ET -> "kausta";
            case FA -> "پوشه";
            case FI -> "kansio";
            case FR -> "dossier";
            case GA -> "fillteán";
            case HI -> "फ़ोल्डर";
            case NL -> "map";
            case NO -> "mappe";
            case HR -> "mapa";
            case HU -> "mappa";
            case IN -> "map";
            case IS -> "mappa";
            case IT -> "cartella";
            case IW -> "תיקייה";
            case JA -> "フォルダ";
            case KO -> "폴더";
            case LT -> "aplankas";
            case LV -> "mape";
            case MK -> "папка";
            case MS -> "folder";
            case MT -> "folder";
            case PL -> "Folder";
            case PT -> "pasta";
            case RO -> "pliant";
            case RU -> "папка";
            case SK -> "zložka";
            case SL -> "mapa";
            case SR -> "фасцикла";
            case SV -> "mapp";
            case SQ -> "dosje";
            case SW -> "folder";
            case TH -> "โฟลเดอร์";
            case TL -> "polder";
            case TR -> "Klasör";
            case UK -> "папка";
            case VI -> "thư mục";
            case ZH -> "文件夹";
            // Any Localization constant not listed above falls back to the English word, the same
            // value the EN case returns.
            default -> "folder";
        };
    }
}
