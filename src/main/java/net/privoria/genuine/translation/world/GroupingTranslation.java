/*
 * Returns the word for grouping in the language of a given Localization constant, choosing it with
 * a single switch and falling back to the English word for any constant without a case. The lone
 * shared INSTANCE exposes it through the translateInternal override inherited from
 * WorldTranslation.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class GroupingTranslation extends WorldTranslation {

  /**
   * Eagerly built single instance; no instance fields are declared, so one object serves every
   * caller.
   */
  public static final GroupingTranslation INSTANCE = new GroupingTranslation();

  /**
   * Protected constructor limits creation to this package and subclasses, steering other code to
   * INSTANCE.
   */
  protected GroupingTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this enum switch throw NullPointerException before any case is
    // tried.
    switch (localization) {
    case AF:
      return "groepering";
    case AM:
      // Written as Unicode escapes; the compiler turns them into the same string that literal
      // characters would give.
      return "\u12e8\u1218\u120d\u12ad";
    case AR:
      return "تجمع";
    case BE:
      return "групоўка";
    case BG:
      return "групиране";
    case CA:
      return "agrupar";
    case CS:
      return "seskupování";
    case DA:
      return "gruppering";
    case DE:
      return "Gruppierung";
    case EL:
      return "ομαδοποίηση";
    case EN:
      return "grouping";
    case ES:
      return "agrupamiento";
    case ET:
      return "rühmitades";
    case FA:
      return "گروه بندی";
    case FI:
      return "ryhmittely";
    case FR:
      return "regroupement";
    case GA:
      return "ghrúpáil";
    case HI:
      return "समूहीकरण";
    case HR:
      return "grupiranje";
    case HU:
      return "csoportosítás";
    case IN:
      return "pengelompokan";
    case IS:
      return "hópar";
    case IT:
      return "raggruppamento";
    case IW:
      return "\u05d4\u05b7\u05e7\u05d1\u05bc\u05b8\u05e6\u05b8\u05d4";
    case JA:
      return "グループ化";
    case KO:
      return "그룹화";
    case LT:
      return "grupuojant";
    case LV:
      return "grupēšanas";
    case MK:
      return "групирање";
    case MS:
      return "kumpulan";
    case MT:
      return "raggruppament";
    case NL:
      return "groepering";
    case NO:
      return "gruppering";
    case PL:
      return "grupowanie";
    case PT:
      return "agrupamento";
    case RO:
      return "gruparea";
    case RU:
      return "группировка";
    case SK:
      return "zoskupovanie";
    case SL:
      return "združevanje";
    case SQ:
      return "grupim";
    case SR:
      return "груписање";
    case SV:
      return "gruppering";
    case SW:
      return "kambi";
    case TH:
      return "การจัดกลุ่ม";
    case TL:
      return "pagpapangkat";
    case TR:
      return "gruplama";
    case UK:
      return "угруповання";
    case VI:
      return "nhóm";
    case ZH:
      return "分组";
    }
    // The switch has no default label, so any constant without a case, including a newly added
    // one, ends here and gets the English word.
    return "grouping";
  }

}
