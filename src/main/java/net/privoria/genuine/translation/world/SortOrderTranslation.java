/*
 * Maps each Localization constant to a fixed phrase for sort order. It returns a string literal
 * from one switch and gives English for any constant without a case. The class declares no state
 * of its own, so every call with the same localization returns the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SortOrderTranslation extends WorldTranslation {

  /**
   * This is one shared instance. The class declares no instance fields, so callers can reuse it
   * freely without any setup.
   */
  public static final SortOrderTranslation INSTANCE = new SortOrderTranslation();

  /**
   * Each case returns at once, so no case falls through to the next. For example, FR yields "ordre
   * de tri" and never reaches the default at the end.
   */
  @Override
  public String translateInternal(Localization localization) {
    // A null localization throws NullPointerException on this switch instead of reaching the
    // English fallback, so callers must pass a real constant.
    switch(localization) {
      case AF:
        return "sorteervolgorde";
      case AM:
        return "\u12f0\u122d\u12f5\u122d";
      case AR:
        return "امر ترتيب";
      case BE:
        return "парадак сартавання";
      case BG:
        return "подредени";
      case CA:
        return "ordre de classificació";
      case CS:
        return "řazení";
      case DA:
        return "sorteringsrækkefølge";
      case DE:
        return "Sortierreihenfolge";
      case EL:
        return "σειρά ταξινόμησης";
      case EN:
        return "sort order";
      case ES:
        return "orden de clasificación";
      case ET:
        return "sortimisjärjestuseks";
      case FA:
        return "مرتب کردن";
      case FI:
        return "lajitteluj\u00e4rjestys";
      case FR:
        return "ordre de tri";
      case GA:
        return "sort";
      case HI:
        return "क्रमबद्ध आदेश";
      case HR:
        return "sortiranja";
      case HU:
        return "sorrend";
      case IN:
        return "urutan";
      case IS:
        return "flokkun";
      case IT:
        return "ordinamento";
      case IW:
        return "סדר המיון";
      case JA:
        return "ソート順";
      case KO:
        return "정렬 순서";
      case LT:
        return "rikiuoti";
      case LV:
        return "šķirošanas secība";
      case MK:
        return "редослед";
      case MS:
        return "aturan susunan";
      case MT:
        return "ordni sort";
      case NL:
        return "sorteervolgorde";
      case NO:
        return "sorteringsrekkefølge";
      case PL:
        return "porządek";
      case PT:
        return "ordem de classificação";
      case RO:
        return "ordinea de sortare";
      case RU:
        return "Порядок сортировки";
      case SK:
        return "radenie";
      case SL:
        return "vrstni red";
      case SQ:
        return "rendi lloj";
      case SR:
        return "подредени по";
      case SV:
        return "sorteringsordning";
      case SW:
        return "jinsi ya kupanga";
      case TH:
        return "ลำดับการจัดเรียง";
      case TL:
        return "sort order";
      case TR:
        return "sıralama düzeni";
      case UK:
        return "Порядок сортування";
      case VI:
        return "thứ tự sắp xếp";
      case ZH:
        return "排序";
    }
    // Only Localization constants with no case above reach this line. They get the English phrase,
    // the same text the EN case returns.
    return "sort order";
  }

}
