/*
 * Supplies the word for "incomplete" in each supported language. The one shared object sits in
 * INSTANCE, and translateInternal overrides the WorldTranslation method to map a Localization
 * constant to a fixed string through a single switch. The class holds no other state, so calls may
 * come in any order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class IncompleteTranslation extends WorldTranslation {

  /**
   * Created once when the class initialises, and callers share it; the implicit public constructor
   * could still make more copies.
   */
  static public final IncompleteTranslation INSTANCE = new IncompleteTranslation();

  @Override
  public String translateInternal(Localization localization) {
    // If localization is null, this switch throws a NullPointerException, because switching on an
    // enum reads the value before any case is tested.
    switch (localization) {
      case AF: return "onvolledige";
      case AM: return "ሙሉ ያልሆነ";
      case AR: return "غير مكتمل";
      case BE: return "няпоўны";
      case BG: return "непълен";
      case CA: return "incomplet";
      case CS: return "neúplný";
      case DA: return "ufuldstændig";
      case DE: return "unvollständig";
      case EL: return "ατελής";
      case EN: return "incomplete";
      case ES: return "incompleto";
      case ET: return "puudulik";
      case FA: return "ناقص";
      case FI: return "epätäydellinen";
      case FR: return "incomplet";
      case GA: return "neamhiomlán";
      case HI: return "अधूरा";
      case HR: return "nepotpun";
      case HU: return "befejezetlen";
      case IN: return "tidak lengkap";
      case IS: return "ófullnægjandi";
      case IT: return "incompleto";
      case IW: return "לא שלם";
      case JA: return "不完全な";
      case KO: return "불완전한";
      case LT: return "Nebaigtas";
      case LV: return "nepilnīgs";
      case MK: return "нецелосни";
      case MS: return "tidak lengkap";
      case MT: return "mhux kompluta";
      case NL: return "incompleet";
      case NO: return "ufullstendig";
      case PL: return "niekompletny";
      case PT: return "incompleto";
      case RO: return "incomplet";
      case RU: return "неполный";
      case SK: return "neúplný";
      case SL: return "nepopolna";
      case SQ: return "i paplotë";
      case SR: return "непотпун";
      case SV: return "Ofullständig";
      case SW: return "haujakamilika";
      case TH: return "ไม่สมบูรณ์";
      case TL: return "kulang";
      case TR: return "tamamlanmamış";
      case UK: return "неповний";
      case VI: return "chưa hoàn thiện";
      case ZH: return "残缺";
      // Any Localization constant without a case above gets the English word, so a new enum
      // constant still yields a string here rather than null.
      default: return "incomplete";
    }
  }
}
