/*
 * Supplies the localized word for "creation" in world-related text. A single shared instance maps
 * each Localization constant to a fixed word through a switch expression. Constants without their
 * own case get the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class CreationTranslation extends WorldTranslation
{
  /**
   * Shared instance, reusable for every lookup because the class keeps no state.
   */
  public static final CreationTranslation INSTANCE = new CreationTranslation();

  @Override
  public String translateInternal(Localization localization)
  {
    // Each listed constant returns its own fixed word. A null argument throws
    // NullPointerException, because the switch has no null case.
    return switch(localization)
    {
      case AF -> "skepping";
      case AM -> "ፍጥረት";
      case AR -> "خلق";
      case BE -> "стварэнне";
      case BG -> "създаване";
      case CA -> "creació";
      case CS -> "tvorba";
      case DA -> "skabelse";
      case DE -> "Erstellung";
      case EL -> "δημιουργία";
      case EN -> "creation";
      case ES -> "creación";
      case ET -> "loomine";
      case FA -> "ایجاد";
      case FI -> "luominen";
      case FR -> "création";
      case GA -> "chruthú";
      case HI -> "सृष्टि";
      case HR -> "stvaranje";
      case HU -> "teremtés";
      case IN -> "penciptaan";
      case IS -> "sköpun";
      case IT -> "creazione";
      case IW -> "יצירה";
      case JA -> "創造";
      case KO -> "창조";
      case LT -> "kūrimas";
      case LV -> "radīšana";
      case MK -> "создавање";
      case MS -> "ciptaan";
      case MT -> "ħolqien";
      case NL -> "creatie";
      case NO -> "opprettelse";
      case PL -> "Tworzenie";
      case PT -> "criação";
      case RO -> "creare";
      case RU -> "создание";
      case SK -> "stvorenia";
      case SL -> "ustvarjanje";
      case SQ -> "krijim";
      case SR -> "стварање";
      case SV -> "skapande";
      case SW -> "viumbe";
      case TH -> "การสร้าง";
      case TL -> "paglikha";
      case TR -> "oluşturma";
      case UK -> "створення";
      case VI -> "sự sáng tạo";
      case ZH -> "创建";
      // This default matches the EN arm, so a constant not listed above, for example one with no
      // translation yet, still returns "creation".
      default -> "creation";
    };
  }
}
