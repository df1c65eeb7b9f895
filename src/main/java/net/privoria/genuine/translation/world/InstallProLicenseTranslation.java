/*
 * Maps each listed Localization to a fixed label for installing a Pro license, which
 * translateInternal returns as a plain string. The class keeps no fields, so one shared INSTANCE
 * is enough, and the result depends only on the localization passed in. Any locale without its own
 * case gets the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class InstallProLicenseTranslation extends WorldTranslation {

  /**
   * Shared instance that callers use instead of constructing their own, since every object would
   * behave the same.
   */
  public static final InstallProLicenseTranslation INSTANCE = new InstallProLicenseTranslation();

  /**
   * The constructor is protected rather than private, so subclasses can still extend the class
   * while ordinary callers use INSTANCE.
   */
  protected InstallProLicenseTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException, because no case handles
    // null.
    return switch(localization) {
      case AF -> "Installeer Pro Lisensie";
      case AM -> "ፕሮፖዛልን ይጫኑ";
      case AR -> "تثبيت الترخيص الموالي";
      case BE -> "ўстаноўка Pro ліцэнзіі";
      case BG -> "Инсталирайте Pro лиценз";
      case CA -> "Instal·leu la llicència Pro";
      case CS -> "Instalovat Pro Licence";
      case DA -> "Installer Pro-licens";
      case DE -> "Pro-Lizenz installieren";
      case EL -> "Εγκαταστήστε την άδεια Pro";
      // The English text starts in lowercase, and the default branch repeats it exactly.
      case EN -> "install Pro license";
      case ES -> "Instalar la licencia Pro";
      case ET -> "Paigaldage Pro litsents";
      case FA -> "مجوز Pro را نصب کنید";
      case FI -> "Asenna Pro-lisenssi";
      case FR -> "Installer la licence Pro";
      case GA -> "Suiteáil Ceadúnas Pro";
      case HI -> "प्रो लाइसेंस स्थापित करें";
      case HR -> "Instalirajte Pro dozvolu";
      case HU -> "telepítse a Pro licencet";
      case IN -> "Instal Lisensi Pro";
      case IS -> "Setja upp Pro License";
      case IT -> "Installa Pro Liceny";
      case IW -> "התקן רישיון Pro";
      case JA -> "プロライセンスをインストールします";
      case KO -> "Pro 라이센스를 설치하십시오";
      case LT -> "Įdiekite Pro licenciją";
      case LV -> "Instalējiet Pro licenci";
      case MK -> "Инсталирајте Про лиценца";
      case MS -> "Pasang Lesen Pro";
      case MT -> "Installa Pro Liċenzja";
      case NL -> "Install Pro-licentie";
      case NO -> "Installer Pro License";
      case PL -> "Zainstaluj Licencję Pro";
      case PT -> "Instalar licença Pro";
      case RO -> "Instalați licența Pro";
      case RU -> "Установите Pro лицензию";
      case SK -> "Nainštalujte licenciu Pro";
      case SL -> "Namestite Pro licenco";
      case SQ -> "Install Pro License";
      case SR -> "Инсталирајте Про лиценцу";
      case SV -> "Installera Pro licens";
      case SW -> "Weka leseni ya Pro";
      case TH -> "ใบอนุญาตติดตั้ง Pro";
      case TL -> "I-install ang Pro License";
      case TR -> "Pro Lisansını Yükle";
      case UK -> "Встановити ліцензію";
      case VI -> "Install Pro Licence";
      case ZH -> "安装Pro许可证";
      // Any Localization constant not matched above lands here and gets the English wording rather
      // than an empty string.
      default -> "install Pro license";
    };
  }

}
