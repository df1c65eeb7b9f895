/*
 * Maps a Localization constant to the word "ignored" in that language, through one shared instance
 * held in a static field. A switch returns a fixed literal for each listed constant. Any constant
 * without its own case falls back to the English entry. The method overrides the WorldTranslation
 * hook, so callers reach it through whatever that base class exposes.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class IgnoredTranslation extends WorldTranslation {

  /**
   * Shared instance; the fallback at the end of translateInternal calls back through this field
   * rather than through this.
   */
  public static final IgnoredTranslation INSTANCE = new IgnoredTranslation();

  @Override
  public String translateInternal(Localization _localization) {
    // A null argument makes this switch throw NullPointerException before any case is tried, so
    // callers must pass a real constant.
    switch(_localization) {
      case EN:
        return "ignored";
      case AF:
        return "geïgnoreer";
      case GA:
        return "neamhaird";
      case AR:
        return "تجاهل";
      case BE:
        return "ігнаруюцца";
      case BG:
        return "игнорирани";
      case CA:
        return "ignorat";
      case ZH:
        return "忽视";
      case HR:
        return "zanemarena";
      case CS:
        return "ignorováno";
      case DA:
        return "ignoreret";
      case NL:
        return "genegeerd";
      case ET:
        return "ignoreeritakse";
      case FI:
        return "huomiotta";
      case FR:
        return "ignoré";
      case DE:
        return "ignoriert";
      case EL:
        return "αγνοείται";
      case IW:
        return "התעלם";
      case HI:
        return "अवहेलना करना";
      case HU:
        return "figyelmen kívül hagyja";
      case IS:
        return "hunsað";
      case IN:
        return "diabaikan";
      case IT:
        return "ignorato";
      case JA:
        return "無視";
      case KO:
        return "무시";
      case LV:
        return "ignorēt";
      case LT:
        return "ignoruojamas";
      case MK:
        return "игнорираше";
      case MS:
        return "diabaikan";
      case MT:
        return "injorati";
      case NO:
        return "ignorert";
      case FA:
        return "نادیده گرفته";
      case PL:
        return "ignorowane";
      case PT:
        return "ignorados";
      case RO:
        return "ignorate";
      case RU:
        return "игнорируются";
      case SR:
        return "игнорише";
      case SK:
        return "ignorované";
      case SL:
        return "prezreti";
      case ES:
        return "ignorado";
      case SQ:
        return "injorohen";
      case SW:
        return "kupuuzwa";
      case SV:
        return "ignoreras";
      case TL:
        return "pinansin";
      case TH:
        return "ละเว้น";
      case AM:
        return "ችላ";
      case TR:
        return "Hatalı";
      case UK:
        return "ігноруються";
      case VI:
        return "mặc kệ";
    }

    // Constants with no case land here. Re-entering with EN hits the first case, so the recursion
    // ends after one extra call; for example, an unlisted locale yields "ignored".
    return IgnoredTranslation.INSTANCE.translateInternal(Localization.EN);
  }

}
