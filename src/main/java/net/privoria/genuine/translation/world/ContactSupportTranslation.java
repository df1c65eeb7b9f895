/*
 * Maps a Localization value to a fixed "contact support" phrase for that language. The class
 * overrides translateInternal from WorldTranslation. A switch returns one string literal per
 * listed language, and any other value gets the English text. The class keeps no state, so the
 * shared INSTANCE can serve every caller.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ContactSupportTranslation extends WorldTranslation {

  /**
   * A single shared instance, so callers need not construct their own; the class has no fields
   * that could differ between instances.
   */
  public static final ContactSupportTranslation INSTANCE = new ContactSupportTranslation();
  
  @Override
  public String translateInternal(Localization localization) {    
  
    // Each case returns at once, so no break statements are needed and no case falls through to
    // the next. Passing a null localization makes the enum switch throw a NullPointerException
    // before any case is tried.
    switch(localization) {
      // Literals are returned exactly as written: PL, LT and DE begin with a capital letter while
      // most others are lowercase, so callers must adjust case themselves if they need it.
      case PL:
        return "Wsparcie";
      case HR:
        return "kontakt za podršku";
      case RO:
        return "suport de contact";
      case BE:
        return "звярніцеся ў службу падтрымкі";
      case GA:
        return "tacaíocht teagmháil";
      case HU:
        return "lépjen kapcsolatba az ügyfélszolgálattal";
      case EL:
        return "επικοινωνήστε με την υποστήριξη";
      case TH:
        return "ติดต่อฝ่ายสนับสนุน";
      case ZH:
        return "联系支持";
      case IT:
        return "contattare il supporto";
      case UK:
        return "зверніться в службу підтримки";
      case RU:
        return "обратитесь в службу поддержки";
      case VI:
        return "liên hệ hỗ trợ";
      case CS:
        return "kontakt na podporu";
      case TL:
        return "suporta contact";
      case NL:
        return "contact opnemen met ondersteuning";
      case ET:
        return "võtke ühendust toega";
      case BG:
        return "подкрепа за контакт";
      case IS:
        return "hafa samband við þjónustudeild";
      case LT:
        return "Susisiekite su parama";
      // NO and DA return the identical text "kontakt support".
      case NO:
        return "kontakt support";
      case MS:
        return "hubungi sokongan";
      case DA:
        return "kontakt support";
      case PT:
        return "suporte contato";
      case TR:
        return "iletişim desteği";
      case AR:
        return "الاتصال بالدعم";
      case AM:
        return "የእውቂያ ድጋፍ";
      case SV:
        return "kontaktstöd";
      case IW:
        return "צור קשר עם תמיכה";
      case FR:
        return "contacter le support";
      case ES:
        return "contactar soporte";
      case SK:
        return "opora kontaktu";
      case HI:
        return "समर्थन से संपर्क करें";
      case DE:
        return "Support kontaktieren";
      case FI:
        return "ota yhteyttä tukeen";
      case CA:
        return "suport de contactes";
      case AF:
        return "kontak ondersteuning";
      case LV:
        return "sazinieties ar atbalsta dienestu";
      case KO:
        return "연락처 지원";
      case SL:
        return "se obrnite na podporo";
      case SQ:
        return "mbështetja kontakt";
      case FA:
        return "تماس با پشتیبانی";
      case IN:
        return "hubungi dukungan";
      case MK:
        return "поддршка контакт";
      case SW:
        return "wasiliana na usaidizi";
      case JA:
        return "サポートにお問い合わせ";      
      case MT:
        return "appoġġ kuntatt";
      case SR:
        return "kontakt подршка";
      case EN:
        return "contact support";
      // Any Localization constant without its own case ends up here and gets the same English text
      // as EN.
      default:
        return "contact support";
    }
  }
}
