/*
 * Supplies the localized word for the bare paste action, using the same lookup scheme as the
 * clipboard variant: a shared instance whose translateInternal switches over Localization and
 * returns a fixed string, falling back to English.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PasteTranslation extends WorldTranslation {

  /**
   * Eagerly created shared instance; the class declares no constructor, so its implicit public one
   * also lets other code create further instances.
   */
  public static final PasteTranslation INSTANCE = new PasteTranslation();


  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, and any constant without a
    // case, for example one added to the enum later, reaches the default.
    return switch (localization) {
    case BE -> "паста";
    case BG -> "паста";
    case CA -> "pasta";
    case CS -> "vložit";
    case DA -> "sæt ind";
    case DE -> "einfügen";
    case EL -> "Επικόλληση";
    case EN -> "paste";
    case ES -> "pegar";
    case ET -> "pasta";
    case FI -> "tahna";
    case FR -> "coller";
    case GA -> "greamaigh";
    case HR -> "zalijepiti";
    case HU -> "paszta";
    case IS -> "líma";
    case IT -> "incolla";
    case LT -> "pasta";
    case LV -> "pasta";
    case MK -> "залепи";
    case MT -> "pejst";
    case NL -> "plakken";
    case NO -> "lim inn";
    case PL -> "pasta";
    case PT -> "colar";
    case RO -> "Lipește";
    case SK -> "pasta";
    case SL -> "paste";
    case SQ -> "ngjit";
    case SV -> "klistra";
    case TR -> "Yapıştır";
    case AF -> "plak";
    case AM -> "ለጥፍ";
    case AR -> "معجون";
    case FA -> "خمیر";
    case HI -> "पेस्ट";
    case IW -> "לְהַדבִּיק";
    case IN -> "pasta";
    case JA -> "ペースト";
    case KO -> "풀";
    case MS -> "pes";
    case RU -> "вставить";
    case SR -> "паста";
    case SW -> "kuweka";
    case TH -> "แปะ";
    case TL -> "i-paste";
    case UK -> "паста";
    case VI -> "dán";
    case ZH -> "粘贴";
    default -> "paste";
    };
  }

}
