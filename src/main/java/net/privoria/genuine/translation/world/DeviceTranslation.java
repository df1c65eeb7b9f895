/*
 * Returns the word for "device" in the language named by a Localization constant. It does this in
 * translateInternal, which overrides the hook from WorldTranslation using a switch expression over
 * fixed literals. Constants without their own case fall back to the English word. One shared
 * object is published through INSTANCE.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class DeviceTranslation extends WorldTranslation {

  /**
   * Built once during class initialization; callers reuse this object instead of constructing
   * their own.
   */
  public static final DeviceTranslation INSTANCE = new DeviceTranslation();

  /**
   * Being protected, this constructor can be called only from this package or from subclasses.
   */
  protected DeviceTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // A switch on an enum throws NullPointerException for a null argument, so callers must pass a
    // real constant.
    return switch(localization) {
      case AF -> "toestel";
      case AM -> "መሣሪያ";
      case AR -> "جهاز";
      case BE -> "прылада";
      case BG -> "приспособление";
      case CA -> "dispositiu";
      case CS -> "přístroj";
      case DA -> "enhed";
      case DE -> "Gerät";
      case EL -> "συσκευή";
      case EN -> "device";
      case ES -> "dispositivo";
      case ET -> "seade";
      case FA -> "دستگاه";
      case FI -> "laite";
      case FR -> "appareil";
      case GA -> "gléas";
      case HI -> "युक्ति";
      case HR -> "uređaj";
      case HU -> "eszköz";
      case IN -> "alat";
      case IS -> "tækið";
      case IT -> "dispositivo";
      case IW -> "התקן";
      case JA -> "端末";
      case KO -> "장치";
      case LT -> "prietaisas";
      case LV -> "ierīce";
      case MK -> "уред";
      case MS -> "peranti";
      case MT -> "apparat";
      case NL -> "apparaat";
      case NO -> "enhet";
      case PL -> "urządzenie";
      case PT -> "dispositivo";
      case RO -> "dispozitiv";
      case RU -> "устройство";
      case SK -> "zariadenie";
      case SL -> "naprava";
      case SQ -> "pajisje";
      case SR -> "уређај";
      case SV -> "enhet";
      case SW -> "kifaa";
      case TH -> "เครื่อง";
      case TL -> "aparato";
      case TR -> "cihaz";
      case UK -> "пристрій";
      case VI -> "thiết bị";
      case ZH -> "设备";
      // Any constant without a case above, for instance one with no entry here, returns the same
      // English word as EN.
      default -> "device";
    };
  }
}
