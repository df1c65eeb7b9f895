/*
 * Maps each Localization constant to the local word for "index" through a switch in
 * translateInternal, which overrides the WorldTranslation method. One shared instance is held in
 * INSTANCE, and nothing changes after it is built.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class IndexTranslation extends WorldTranslation {
  
  /**
   * Built eagerly when the class loads, so every use of INSTANCE sees the same object without
   * extra setup.
   */
  static public final IndexTranslation INSTANCE = new IndexTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // A null localization fails here with a NullPointerException rather than reaching the default
    // branch.
    switch (localization) {
      case AF: return "indeks";
      // Uses Unicode escapes instead of literal characters; the compiler turns them into the same
      // characters, so the returned string is unaffected.
      case AM: return "\u1218\u1228\u1303 \u1320\u124b\u121a";
      case AR: return "فهرس";
      case BE: return "індэкс";
      case BG: return "индекс";
      case CA: return "índex";
      case CS: return "index";
      case DA: return "indeks";
      case DE: return "Index";
      case EL: return "δείκτης";
      case EN: return "index";
      case ES: return "índice";
      case ET: return "indeks";
      case FA: return "فهرست مطالب";
      case FI: return "indeksi";
      case FR: return "indice";
      case GA: return "innéacs";
      case HI: return "सूची";
      case HR: return "indeks";
      case HU: return "index";
      case IN: return "indeks";
      case IS: return "Vísitala";
      case IT: return "indice";
      case IW: return "אינדקס";
      case JA: return "指数";
      case KO: return "색인";
      case LT: return "indeksas";
      case LV: return "indekss";
      case MK: return "индекс";
      case MS: return "indeks";
      case MT: return "indiċi";
      case NL: return "inhoudsopgave";
      case NO: return "index";
      case PL: return "indeks";
      case PT: return "índice";
      case RO: return "index";
      case RU: return "индекс";
      case SK: return "index";
      case SL: return "indeks";
      case SQ: return "indeks";
      case SR: return "индекс";
      case SV: return "index";
      case SW: return "index";
      case TH: return "ดัชนี";
      case TL: return "talatuntunan";
      case TR: return "indeks";
      case UK: return "індекс";
      case VI: return "mục lục";
      case ZH: return "索引";
      // Constants without a case of their own, including any added to the enum later, return the
      // English word.
      default: return "index";
    }
  }

}
