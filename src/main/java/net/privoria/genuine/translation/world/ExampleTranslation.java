/*
 * Maps each Localization constant to a fixed "example" phrase through one shared static instance.
 * The switch keeps no state, and constants without their own case fall back to the English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ExampleTranslation extends WorldTranslation {

  /**
   * Shared stateless instance; unlike ExactMatchTranslation, the constructor here is the implicit
   * public one, so other code can also create copies.
   */
  public static final ExampleTranslation INSTANCE = new ExampleTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // A null argument throws NullPointerException from the switch; some languages share a string,
    // for example JA and ZH both return "例".
    return switch (localization) {
      case AF -> "byvoorbeeld";
      case AM -> "ለምሳሌ";
      case AR -> "مثال";
      case BE -> "прыклад";
      case BG -> "пример";
      case CA -> "exemple";
      case CS -> "příklad";
      case DA -> "eksempel";
      case DE -> "Beispiel";
      case EL -> "παράδειγμα";
      case EN -> "example";
      case ES -> "ejemplo";
      case ET -> "näide";
      case FA -> "مثال";
      case FI -> "esimerkki";
      case FR -> "exemple";
      case GA -> "sampla";
      case HI -> "उदाहरण";
      case HR -> "primjer";
      case HU -> "példa";
      case IN -> "contoh";
      case IS -> "dæmi";
      case IT -> "esempio";
      case IW -> "דוגמא";
      case JA -> "例";
      case KO -> "예";
      case LT -> "pavyzdys";
      case LV -> "piemērs";
      case MK -> "пример";
      case MS -> "contoh";
      case MT -> "eżempju";
      case NL -> "voorbeeld";
      case NO -> "eksempel";
      case PL -> "przykład";
      case PT -> "exemplo";
      case RO -> "exemplu";
      case RU -> "пример";
      case SK -> "príklad";
      case SL -> "primer";
      case SQ -> "shembull";
      case SR -> "пример";
      case SV -> "exempel";
      case SW -> "mfano";
      case TH -> "ตัวอย่าง";
      case TL -> "halimbawa";
      case TR -> "örnek";
      case UK -> "приклад";
      case VI -> "thí dụ";
      case ZH -> "例";
      // Covers any constant without a case above and matches the EN result.
      default -> "example";
    };
  }

}
