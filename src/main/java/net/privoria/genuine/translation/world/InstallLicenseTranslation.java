/*
 * Maps each Localization to the phrase for installing a license, in the same shape as the other
 * world translations: one shared INSTANCE, and translateInternal returning a literal from a switch
 * expression with English as the fallback. The phrases are returned verbatim. Their capitalisation
 * is not uniform, so callers that need a consistent case must adjust it themselves.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class InstallLicenseTranslation extends WorldTranslation {

    /**
     * Created eagerly at class initialisation; with no fields of its own, this single object can
     * answer every locale.
     */
    public static final InstallLicenseTranslation INSTANCE = new InstallLicenseTranslation();

    @Override
    public String translateInternal(Localization localization) {

        // Switching on a null localization throws NullPointerException, as nothing checks for null
        // first.
        return switch (localization) {

            // English
            case EN -> "install license";
            // The case differs across locales: for example BG, DA, ET, FI and RU begin with a
            // capital while EN, AF and CS are all lower case.
            case AF -> "installeer lisensie";
            case AM -> "ፈቃድ ጫን";
            case AR -> "تثبيت ترخيص";
            case BE -> "ўсталяваць ліцэнзію";
            case BG -> "Инсталирайте лиценз";
            case CA -> "instal·lar llicència";
            case CS -> "instalovat licenci";
            case DA -> "Installer licens";
            case DE -> "Lizenz installieren";
            case EL -> "εγκαταστήστε άδεια";
            case ES -> "instalar licencia";
            case ET -> "Paigalda litsentsi";
            case FA -> "نصب مجوز";
            case FI -> "Asenna lisenssi";
            case FR -> "installer la licence";
            case GA -> "Suiteáil ceadúnas";
            case HI -> "लाइसेंस स्थापित करें";
            case HR -> "Instalirajte licencu";
            case HU -> "Telepítse engedély";
            case IN -> "Instal lisensi";
            case IS -> "setja upp leyfi";
            case IT -> "installare licenza";
            case IW -> "התקן רישיון";
            case JA -> "ライセンスをインストールします。";
            case KO -> "라이센스 설치";
            case LT -> "Įdiekite licenciją";
            case LV -> "Instalējiet licenci";
            case MK -> "Инсталирајте лиценца";
            case MS -> "memasang lesen";
            case MT -> "jinstallaw liċenzja";
            case NL -> "installeer licentie";
            case NO -> "Installer lisens";
            case PL -> "zainstalować licencję";
            case PT -> "instalar licença";
            case RO -> "licenţă Instalați";
            case RU -> "Установить лицензию";
            case SK -> "inštalovať licenciu";
            case SL -> "namestitev licence";
            case SQ -> "Install licencë";
            case SR -> "инсталл лиценцу";
            case SV -> "installera licens";
            case SW -> "kufunga leseni";
            case TH -> "ติดตั้งใบอนุญาต";
            case TL -> "I-install ng lisensya";
            case TR -> "lisansı yükleyin";
            case UK -> "встановити ліцензію";
            case VI -> "cài đặt giấy phép";
            case ZH -> "安装许可证";
            // Covers every Localization constant not listed above and keeps the enum switch
            // expression exhaustive, returning the English "install license".
            default -> "install license";
        };
    }
}
