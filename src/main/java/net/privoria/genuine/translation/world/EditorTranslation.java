/*
 * Gives the "editor" word for each Localization through an enum switch in translateInternal,
 * exposed as the single shared INSTANCE; a null locale throws rather than falling back.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EditorTranslation extends WorldTranslation {

  public static final EditorTranslation INSTANCE = new EditorTranslation();

  @Override
  public String translateInternal(Localization loc) {
    return switch (loc) {
        // Unlisted constants, including any added to Localization later, receive the English word
        // here instead of failing to compile or match.
        default -> "editor";
        case SQ -> "botues";
        case EN -> "editor";
        case PL -> "wydawca";
        case DE -> "Editor";
        case FR -> "éditeur";
        case CS -> "Editor";
        case IS -> "útgefandi";
        case IT -> "editore";
        case RO -> "editor";
        case PT -> "editor";
        case SV -> "utgivare";
        case RU -> "издатель";
        case JA -> "出版社";
        case FA -> "ناشر";
        // The backslash escapes the inner double quote, so the returned value contains a literal
        // quote character between the Hebrew letters.
        case IW -> "מו\"ל";
        case MS -> "penerbit";
        case IN -> "penerbit";
        case TR -> "yayımcı";
        case VI -> "nhà phát hành";
        case TH -> "สำนักพิมพ์";
        case SW -> "mchapishaji";
        case AM -> "አታሚ";
        case BG -> "издател";
        case HR -> "izdavač";
        case SK -> "vydavateľ";
        case CA -> "editor";
        case DA -> "udgiver";
        case FI -> "julkaisija";
        case EL -> "εκδότης";
        case HU -> "kiadó";
        case LT -> "leidėjas";
        case LV -> "izdevējs";
        case NL -> "uitgever";
        case NO -> "utgiver";
        case SL -> "založnik";
        case ES -> "editor";
        case UK -> "видавець";
        case MT -> "pubblikatur";
        case GA -> "foilsitheoir";
        case HI -> "प्रकाशक";
        case TL -> "tagapaglathala";
        case AR -> "الناشر";
        case BE -> "выдавец";
        case ET -> "kirjastaja";
        case KO -> "발행자";
        case MK -> "издавач";
        case SR -> "издавач";
        case ZH -> "出版者";
        case AF -> "uitgewer";
    };
  }
}
