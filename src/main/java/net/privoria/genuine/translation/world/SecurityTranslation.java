/*
 * Returns the word for "security" in the language of a given Localization, overriding
 * translateInternal from WorldTranslation with one switch over the enum constants. Each branch
 * yields a fixed literal, returned exactly as written including its capitalization, and the class
 * keeps no state, so the single INSTANCE suffices. Constants without their own case receive the
 * English word.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class SecurityTranslation
    extends WorldTranslation {

  /**
   * One shared, stateless instance; repeated calls with the same Localization always return the
   * identical literal.
   */
  public final static SecurityTranslation INSTANCE = new SecurityTranslation();
  
  @Override
  public String translateInternal(Localization localization) {
    // A null localization makes this switch throw NullPointerException; no branch handles it.
    switch (localization) {
    
      case EN:
        return "security";
        
      case PL:
        return "bezpieczeństwo";
        
      case BE:
        return "бяспеку";
      case BG:
        return "сигурност";
      case RU:
        return "безопасность";
      case UK:
        return "безпеку";
        
      case CA:
        return "seguretat";
      case CS:
        return "bezpečnostní";
      case DA:
        return "sikkerhed";
      case DE:
        return "Sicherheit";
      case ET:
        return "turvalisus";
      case ES:
        return "seguridad";
      case FI:
        return "turvallisuus";
      case FR:
        return "sécurité";
      case GA:
        return "slándála";
      case HI:
        return "सुरक्षा";
      case IN:
        return "keamanan";
      case IT:
        return "sicurezza";
      case LV:
        return "drošība";
      case NL:
        return "veiligheid";
      case NO:
        return "sikkerhet";
      case PT:
        return "segurança";
      case RO:
        return "Securitate";
      case TL:
        return "katiwasayan";
      case VI:
        return "Bảo vệ";
      case SW:
        return "usalama";
      case SK:
        return "zabezpečenia";
      case SL:
        return "varnost";
      case SR:
        // SR and MK return this same literal, each from its own case, so editing one leaves the
        // other unchanged.
        return "безбедност";
      case HR:
        return "sigurnosti";
      case SV:
        return "säkerhet";
      case TR:
        return "güvenlik";
      
      case IW:
        return "אבטחה";
      
      case ZH:
        return "安全";
      
      case JA:
        return "セキュリティ";
      case KO:
        return "보안";
      
      case AR:
        return "الأمان";
      case AM:
        return "መያዣ";
      
      case HU:
        return "Biztonság";
      
      case MS:
        return "keselamatan";
      
      case LT:
        return "saugumas";
      case TH:
        return "ความปลอดภัย";
      
      case MT:
        return "sigurtà";
      case EL:
        return "ασφάλεια";
      case FA:
        return "امنیت";
      
      case AF:
        return "sekuriteit";
      case IS:
        return "öryggi";
      
      case MK:
        return "безбедност";
      case SQ:
        return "siguri";
      
      // Fallback for every constant lacking a case; it matches the EN branch, so a locale without
      // an entry shows English text rather than failing.
      default:
        return "security";
      
    }
  }

}
