/*
 * Returns the sentence saying a device is restricted by Google Play in the language of a given
 * Localization value, falling back to English. A single shared instance serves every lookup, and
 * each call is a pure lookup with no state kept between calls.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

/**
 * Supplies the Google Play restriction message as a WorldTranslation subclass by overriding
 * translateInternal.
 */
public class ThisDeviceIsRestrictedTranslation extends WorldTranslation {

  /**
   * Shared singleton, so callers need no new objects; the class holds no fields, so sharing it
   * across threads has no state to clash over.
   */
  public static final ThisDeviceIsRestrictedTranslation INSTANCE = new ThisDeviceIsRestrictedTranslation();

  @Override
  public String translateInternal(Localization localization) {
    return switch(localization) {
      case AF -> "Hierdie toestel is beperk deur Google Play";
      case AM -> "ይህ መሣሪያ በ Google Play የተገደበ ነው";
      case AR -> "يقتصر هذا الجهاز عن طريق جوجل اللعب";
      case BE -> "Гэта прылада абмежавана Google Play";
      case BG -> "Това устройство е ограничено от Google Play";
      case CA -> "Aquest dispositiu està restringit per Google Play";
      case CS -> "Toto zařízení je určeno pouze aplikace Google Play";
      case DA -> "Enheden er begrænset af Google Play";
      case DE -> "Dieses Gerät wird von Google Play beschränkt";
      case EL -> "Αυτή η συσκευή περιορίζεται από το Google Play";
      // The English text here is the same literal the default branch returns, so English reads the
      // same whether matched directly or by fallback.
      case EN -> "This device is restricted by Google Play";
      case ES -> "Este dispositivo está restringido por Google Play";
      case ET -> "See seade on piiratud Google Play";
      case FA -> "این دستگاه توسط گوگل بازی محدود";
      case FI -> "Tämä laite on tarkoitettu ainoastaan Googlen Play";
      case FR -> "Ce dispositif est limité par Google Play";
      case GA -> "Tá an gléas srianta ag Google Play";
      case HI -> "इस डिवाइस को गूगल प्ले के द्वारा प्रतिबंधित है";
      case HR -> "Ovaj uređaj je ograničen Google Play";
      case HU -> "Ez a készülék korlátozza a Google Playen";
      case IN -> "Perangkat ini dibatasi oleh Google Play";
      case IS -> "Þetta tæki er takmörkuð með Google Play";
      case IT -> "Questo dispositivo è limitato da Google Play";
      case IW -> "התקן זה מוגבל על ידי Play Google";
      case JA -> "このデバイスは、Googleプレイによって制限されています";
      case KO -> "이 장치는 구글 플레이에 의해 제한된다";
      case LT -> "Šis prietaisas yra apribota Google Play";
      case LV -> "Šī ierīce ir ierobežota ar Google Play";
      case MK -> "Овој уред е ограничен од страна на Google Play";
      case MS -> "Peranti ini adalah terhad oleh Google Play";
      case MT -> "Dan il-mezz huwa ristrett mill-Google Play";
      case NL -> "Dit apparaat wordt beperkt door Google Play";
      case NO -> "Denne enheten er begrenset av Google Play";
      case PL -> "Zastosowanie tego urządzenia jest ograniczone przez Google Play";
      case PT -> "Este dispositivo é restringida pelo Google Play";
      case RO -> "Acest dispozitiv este restricționat de Google Play";
      case RU -> "Это устройство ограничено Google Play";
      case SK -> "Toto zariadenie je určené iba aplikácie Google Play";
      case SL -> "Ta naprava je omejena z Google Play";
      case SQ -> "Kjo pajisje është e kufizuar nga Google Play";
      case SR -> "Овај уређај је ограничен Гоогле Плаи";
      case SV -> "Denna utrustning är begränsad av Google Play";
      case SW -> "Kifaa hiki vikwazo na Google Play";
      case TH -> "อุปกรณ์นี้ถูก จำกัด โดย Google Play";
      case TL -> "Ang device na ito ay limitado sa pamamagitan ng Google Play";
      case TR -> "Bu cihaz Google Play tarafından kısıtlanır";
      case UK -> "Це пристрій обмежено Google Play";
      case VI -> "Thiết bị này được giới hạn bởi Google Play";
      case ZH -> "这个装置是由谷歌播放限制";
      // Any Localization constant without its own case, for example one added to the enum later,
      // gets the English sentence; this branch also makes the switch expression exhaustive so it
      // compiles.
      default -> "This device is restricted by Google Play";
    };
  }
}
