/*
 * Supplies the words for "links map" in each listed language: the shared INSTANCE answers
 * translateInternal by switching on the Localization constant and returning a fixed literal, with
 * English as the fallback for any other constant.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class LinksMapTranslation extends WorldTranslation {

  /**
   * Single shared object; the protected constructor keeps code outside this package from making
   * more, though subclasses and same-package code still can.
   */
  public static final LinksMapTranslation INSTANCE = new LinksMapTranslation();

  protected LinksMapTranslation() {}

  @Override
  public String translateInternal(Localization localization) {
    // A null localization throws NullPointerException here, since an enum switch with no case null
    // rejects null before the default branch is reached.
    return switch (localization) {
    case AF -> "Skakels kaart";
    case AM -> "አገናኞች ካርታ";
    case AR -> "خريطة الروابط";
    case BE -> "Карта спасылак";
    case BG -> "връзки карта";
    case CA -> "Mapa d'enllaços";
    case CS -> "Mapa odkazů";
    case DA -> "Links kort";
    case DE -> "Linkskarte";
    case EL -> "Χάρτης συνδέσμων";
    case EN -> "links map";
    case ES -> "Mapa de enlaces";
    case ET -> "lingid kaart";
    case FA -> "نقشه پیوندها";
    case FI -> "linkkikartta";
    case FR -> "carte des liens";
    case GA -> "Léarscáil naisc";
    case HI -> "लिंक मानचित्र";
    case HR -> "Karta veza";
    case HU -> "Linkek térkép";
    case IN -> "tautan peta";
    case IS -> "krækjur kort";
    case IT -> "Mappa dei collegamenti";
    case IW -> "מפת קישורים";
    case JA -> "リンクマップ";
    case KO -> "링크 맵";
    case LT -> "nuorodų žemėlapis";
    case LV -> "Saites karte";
    case MK -> "Мапа на врски";
    case MS -> "Peta Pautan";
    case MT -> "links mappa";
    case NL -> "Links kaart";
    case NO -> "Koblingskart";
    case PL -> "Mapa linków";
    case PT -> "mapa de links";
    case RO -> "harta link";
    case RU -> "Ссылки карта";
    case SK -> "Odkazy mapa";
    case SL -> "Zemljevid povezav";
    case SQ -> "Lidhje Harta";
    case SR -> "Карта линкова";
    case SV -> "Länkar karta";
    case SW -> "Ramani ya viungo";
    case TH -> "ลิงก์แผนที่";
    case TL -> "Mga Mapa ng Link";
    case TR -> "Bağlantılar haritası";
    case UK -> "карта посилань";
    case VI -> "Liên kết bản đồ";
    case ZH -> "链接图";
    // Any Localization constant outside the cases above gets the same text as EN, so the result is
    // never null for a non-null argument.
    default -> "links map";
    };
  }
}
