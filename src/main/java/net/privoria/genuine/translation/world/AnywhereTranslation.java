/*
 * Supplies the word "anywhere" in many languages by switching on a Localization value and
 * returning a fixed string, with English as the fallback for any value that has no case of its
 * own.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AnywhereTranslation extends WorldTranslation {

  /**
   * Shared instance; the class keeps no fields, so one object can serve every caller.
   */
  public static final AnywhereTranslation INSTANCE = new AnywhereTranslation();

  /**
   * Protected, so code outside the package and its subclasses must use INSTANCE rather than build
   * new objects.
   */
  protected AnywhereTranslation() {
  }

  @Override
  public String translateInternal(final Localization localization) {
    switch (localization) {
      case AF:
        return "enige plek";
      case AM:
        return "የትም ቦታ";
      case AR:
        return "في أى مكان";
      case BE:
        return "недзе";
      case BG:
        return "навсякъде";
      case CA:
        return "on sigui";
      case CS:
        return "kdekoli";
      case DA:
        return "overalt";
      case DE:
        return "überall";
      case EL:
        return "οπουδήποτε";
      case EN:
        return "anywhere";
      case ES:
        return "en cualquier lugar";
      case ET:
        return "ükskõik kus";
      case FA:
        return "هر جا";
      case FI:
        return "missä tahansa";
      case FR:
        return "partout";
      case GA:
        return "Áit ar bith";
      case HI:
        return "कहीं भी";
      case HR:
        return "bilo gdje";
      case HU:
        return "bárhol";
      case IN:
        return "di mana saja";
      case IS:
        return "hvar sem er";
      case IT:
        return "ovunque";
      case IW:
        return "בְּכָל מָקוֹם";
      case JA:
        return "どこでも";
      case KO:
        return "어딘가에";
      case LT:
        return "bet kur";
      case LV:
        return "jebkur";
      case MK:
        return "каде било";
      case MS:
        return "di mana sahaja";
      case MT:
        return "kullimkien";
      case NL:
        return "overal";
      case NO:
        return "hvor som helst";
      case PL:
        return "gdziekolwiek";
      case PT:
        return "em qualquer lugar";
      case RO:
        return "oriunde";
      case RU:
        return "в любом месте";
      case SK:
        return "kdekoľvek";
      case SL:
        return "kjerkoli";
      case SQ:
        return "kudo";
      case SR:
        return "било где";
      case SV:
        return "var som helst";
      case SW:
        return "Mahali popote";
      case TH:
        return "ทุกที่";
      case TL:
        return "kahit saan";
      case TR:
        return "herhangi bir yerde";
      case UK:
        return "де завгодно";
      case VI:
        return "bất cứ nơi nào";
      case ZH:
        return "任何地方";
      // Any Localization constant without its own case gets the same English text as EN, so
      // callers always receive a non-null string.
      default:
        return "anywhere";
    }
  }

}
