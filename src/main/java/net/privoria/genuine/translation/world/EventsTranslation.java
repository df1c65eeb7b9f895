/*
 * Maps each Localization constant to a localized word for "events", one string literal per
 * language case, with the English word as the fallback. Callers reach it through the shared
 * INSTANCE and the translateInternal override of WorldTranslation; the class holds no other state.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class EventsTranslation extends WorldTranslation {

  public static final EventsTranslation INSTANCE = new EventsTranslation();

  /**
   * Protected rather than private, so classes in this package and subclasses can still create
   * instances besides INSTANCE.
   */
  protected EventsTranslation() {
    // singleton
  }

  @Override
  public String translateInternal(final Localization localization) {
    // Switching on a null localization throws NullPointerException, because the enum's ordinal is
    // read before any case is matched.
    switch (localization) {
      case AF:
        return "gebeure";
      case AM:
        return "ክስተቶች";
      case AR:
        return "أحداث";
      case BE:
        return "падзеі";
      case BG:
        return "събития";
      case CA:
        return "esdeveniments";
      case CS:
        return "Události";
      case DA:
        return "begivenheder";
      case DE:
        return "Veranstaltungen";
      case EL:
        return "εκδηλώσεις";
      case EN:
        return "events";
      case ES:
        return "eventos";
      case ET:
        return "sündmused";
      case FA:
        return "مناسبت ها";
      case FI:
        return "Tapahtumat";
      case FR:
        return "événements";
      case GA:
        return "imeachtaí";
      case HI:
        return "आयोजन";
      case HR:
        return "događaji";
      case HU:
        return "események";
      case IN:
        return "peristiwa";
      case IS:
        return "viðburðir";
      case IT:
        return "eventi";
      case IW:
        return "אירועים";
      case JA:
        return "イベント";
      case KO:
        return "이벤트";
      case LT:
        return "Renginiai";
      case LV:
        return "notikumi";
      case MK:
        return "настани";
      case MS:
        return "acara";
      case MT:
        return "avvenimenti";
      // NL returns the same English word as EN and the default.
      case NL:
        return "events";
      case NO:
        return "arrangementer";
      case PL:
        return "wydarzenia";
      case PT:
        return "eventos";
      case RO:
        return "evenimente";
      case RU:
        return "События";
      case SK:
        return "diania";
      case SL:
        return "dogodki";
      case SQ:
        return "ngjarjet";
      case SR:
        return "догађаји";
      case SV:
        return "evenemang";
      case SW:
        return "matukio";
      case TH:
        return "เหตุการณ์ที่เกิดขึ้น";
      case TL:
        return "mga kaganapan";
      case TR:
        return "Etkinlikler";
      case UK:
        return "події";
      case VI:
        return "sự kiện";
      case ZH:
        return "事件";
      // Any Localization constant without its own case lands here and gets the English word, so
      // new enum constants still get a result.
      default:
        return "events";
    }
  }
}
