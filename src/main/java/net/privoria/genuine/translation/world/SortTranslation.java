/*
 * Maps each Localization constant to a fixed word for the sort action. It returns a literal from
 * one switch and the English "sort" for any constant without a case. One shared INSTANCE serves
 * all callers.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SortTranslation extends WorldTranslation {
  
  /**
   * This is one shared instance. The class declares no instance fields, so the same object can
   * serve every caller.
   */
  public static final SortTranslation INSTANCE = new SortTranslation();

  /**
   * The lookup is a plain switch with an immediate return per case, so the result depends only on
   * the argument. For example, DE yields "Sortieren" and skips the fallback.
   */
  @Override
  public String translateInternal(Localization localization) {
    // Passing null throws NullPointerException here rather than falling back to English.
    switch(localization) {
      case AF:
        return "soort";
      case AM:
        return "\u12f0\u122d\u12f5\u122d";
      case AR:
        return "نوع";
      case BE:
        return "сартаваць";
      case BG:
        return "Търсене";
      case CA:
        return "Ordena";
      case CS:
        return "Seřadit";
      case DA:
        return "Sortér";
      case DE:
        return "Sortieren";
      case EL:
        return "Ταξινόμηση";
      case EN:
        return "sort";
      case ES:
        return "Ordenar";
      case ET:
        return "Sorteeri";
      case FA:
        return "نوع";
      case FI:
        return "Lajittele";
      case FR:
        return "trier";
      case GA:
        return "sort";
      case HI:
        return "तरह";
      case HR:
        return "vrsta";
      case HU:
        return "Rendezés";
      case IN:
        return "Urutkan";
      case IS:
        return "Raða";
      case IT:
        return "Ordina";
      case IW:
        return "מיון";
      case JA:
        return "ソート";
      case KO:
        return "정렬";
      case LT:
        return "Rikiuoti";
      case LV:
        return "Kārtot";
      case MK:
        return "вид";
      case MS:
        return "jenis";
      case MT:
        return "sort";
      case NL:
        return "Sorteren";
      case NO:
        return "Sorter";
      case PL:
        return "Sortuj";
      case PT:
        return "Ordenar";
      case RO:
        return "Sortează";
      case RU:
        return "Сортировка";
      case SK:
        return "Zoradiť";
      case SL:
        return "Razvrsti";
      case SQ:
        return "Renditni";
      case SR:
        return "Разврставање";
      case SV:
        return "Sortera";
      case SW:
        return "aina";
      case TH:
        return "หมวด";
      case TL:
        return "uri";
      case TR:
        return "Sırala";
      case UK:
        return "Сортування";
      case VI:
        return "Sắp xếp";
      case ZH:
        return "排序";
    }
    // Only constants missing from the switch reach this line. They receive "sort", the same word
    // the EN case returns.
    return "sort";
  }
}
