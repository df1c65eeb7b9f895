/*
 * Maps each Localization value to the word for remove in that language, through the
 * WorldTranslation base type. It keeps no state, and translateInternal is a plain lookup, so
 * repeated calls return the same string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RemoveTranslation extends WorldTranslation {

  /**
   * Shared instance for callers; the class keeps the default public constructor, so other
   * instances can be made, and they behave identically.
   */
  public static final RemoveTranslation INSTANCE = new RemoveTranslation();

  @Override
  public String translateInternal(Localization localization) {

    // A locale without a case here falls to the default and gets the English word, the same as EN.
    // A null argument makes the switch throw NullPointerException.
    return switch (localization) {
    case EN -> "remove";
    case PL -> "usuń";
    case AF -> "verwyder";
    case AM -> "ማስወገድ";
    case AR -> "أزِل";
    case BE -> "выдаленне";
    case BG -> "премахнете";
    case CA -> "eliminar";
    case CS -> "odstranit";
    case DA -> "fjern";
    case DE -> "entfernen";
    case EL -> "Αφαίρεση";
    case ES -> "quitar";
    case ET -> "eemaldama";
    case FA -> "برداشتن";
    case FI -> "poistaa";
    case FR -> "retirer";
    case GA -> "bain";
    case HI -> "हटाना";
    case HR -> "ukloni";
    case HU -> "eltávolítás";
    case IN -> "menghapus";
    case IS -> "fjarlægja";
    case IT -> "rimuovi";
    case IW -> "לְהַסִיר";
    case JA -> "削除";
    case KO -> "삭제";
    case LT -> "pašalinti";
    case LV -> "noņemt";
    case MK -> "отстрани";
    case MS -> "buang";
    case MT -> "neħħi";
    case NL -> "verwijderen";
    case NO -> "fjerne";
    case PT -> "remover";
    case RO -> "eliminare";
    case RU -> "Удалить";
    case SK -> "Odstrániť";
    case SL -> "Odstrani";
    case SQ -> "Hiq";
    case SR -> "Уклони";
    case SV -> "ta bort";
    case SW -> "kuondoa";
    case TH -> "ลบออก";
    case TL -> "alisin";
    case TR -> "kaldır";
    case UK -> "Усунути";
    case VI -> "tẩy";
    case ZH -> "移除";
    default -> "remove";
    };
  }
}
