/*
 * Maps each Localization constant to its phrase for full page with a switch on the constant
 * itself, so the result does not depend on the enum's declaration order the way an ordinal-indexed
 * array lookup would.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class FullPageTranslation extends WorldTranslation {

/**
 * Shared instance of this stateless translation.
 */
public static final FullPageTranslation INSTANCE = new FullPageTranslation();

@Override
public String translateInternal(Localization localization) {
    // Matching by constant means adding or reordering Localization values cannot misalign the
    // listed entries; a null argument makes the switch throw NullPointerException.
    return switch(localization) {
        case AF -> "volle bladsy";
        case AM -> "ሙሉ ገፅ";
        case AR -> "صفحة كاملة";
        case BE -> "поўная старонка";
        case BG -> "пълна страница";
        case CA -> "pàgina plena";
        case CS -> "celá strana";
        case DA -> "fuld side";
        case DE -> "ganze Seite";
        case EL -> "πλήρης σελίδα";
        case EN -> "full page";
        case ES -> "página completa";
        case ET -> "täislehekülje";
        case FA -> "صفحه کامل";
        case FI -> "täysi sivu";
        case FR -> "page entière";
        case GA -> "leathanach iomlán";
        case HI -> "पूरा पृष्ठ";
        case HR -> "cijela stranica";
        case HU -> "teljes oldal";
        case IN -> "halaman penuh";
        case IS -> "fullur síðu";
        case IT -> "pagina intera";
        case IW -> "עמוד מלא";
        case JA -> "全ページ";
        case KO -> "전체 페이지";
        case LT -> "visas puslapis";
        case LV -> "pilnas lapas";
        case MK -> "целосна страница";
        case MS -> "halaman penuh";
        case MT -> "paġna sħiħa";
        case NL -> "volledige pagina";
        case NO -> "helside";
        case PL -> "pełna strona";
        case PT -> "página inteira";
        case RO -> "pagină plină";
        case RU -> "Полная страница";
        case SK -> "celá strana";
        case SL -> "polna stran";
        case SQ -> "Faqe e plotë";
        case SR -> "Цела страна";
        case SV -> "hel sida";
        case SW -> "ukurasa full";
        case TH -> "เต็มหน้า";
        case TL -> "buong pahina";
        case TR -> "tam sayfa";
        case UK -> "повна сторінка";
        case VI -> "trang đầy đủ";
        case ZH -> "完整页面";
        // Any constant not listed above falls back to the English text, the same string the EN
        // case returns, so unmatched localizations still get a readable result.
        default -> "full page";
    };
}

}
