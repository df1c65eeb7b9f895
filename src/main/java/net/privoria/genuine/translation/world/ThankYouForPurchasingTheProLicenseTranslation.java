/*
 * Supplies the thank-you message shown after a Pro license purchase, in each language the
 * Localization enum offers. One shared, stateless instance is exposed, and translateInternal maps
 * a Localization constant to a fixed string literal. Any constant without its own case gets the
 * English text, so the method returns a message for every non-null input.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ThankYouForPurchasingTheProLicenseTranslation extends WorldTranslation {
  
  /**
   * One shared object serves every caller; the class holds no fields, so sharing it carries no
   * per-caller state.
   */
  public static final ThankYouForPurchasingTheProLicenseTranslation INSTANCE = new ThankYouForPurchasingTheProLicenseTranslation();

  /**
   * Protected rather than public, so code outside this package and its subclasses reaches the text
   * through INSTANCE instead of creating its own copies.
   */
  protected ThankYouForPurchasingTheProLicenseTranslation() {
  }

  @Override
  public String translateInternal(Localization localization) {
    // Every case returns at once, so no break statements are needed and nothing falls through. A
    // null localization makes the enum switch throw NullPointerException before any case is
    // tested.
    switch (localization) {
      
	// The English text starts lowercase, and the same literal is repeated as the fallback at the
	// end, so changing one without the other makes them differ.
	case EN: return "thank you for purchasing the Pro license";
	case DE: return "Vielen Dank für den Kauf der Pro-Lizenz";
    case BG: return "Благодарим ви за закупуването на Pro лиценза";
    case ES: return "Gracias por comprar la licencia Pro";
    case CS: return "Děkujeme za zakoupení licence Pro";
    case DA: return "Tak fordi du købte Pro-licensen";
    case ET: return "Täname teid litsentsi ostmise eest";
    case FI: return "Kiitos, että ostat Pro-lisenssin";
    case FR: return "Merci d'avoir acheté la licence Pro";
    case EL: return "Σας ευχαριστούμε που αγοράσατε την άδεια Pro";
    case GA: return "Go raibh maith agat as an gceadúnas Pro a cheannach";
    case HR: return "Hvala vam što ste kupili Pro dozvolu";
    case IN: return "Terima kasih telah membeli lisensi Pro";
    case IT: return "Grazie per aver acquistato la licenza Pro";
    case IW: return "תודה על רכישת רישיון Pro";
    case LV: return "Paldies, ka iegādājāties Pro licenci";
    case LT: return "Dėkojame, kad įsigijote Pro licenciją";
    case HU: return "Köszönjük, hogy megvásárolta a Pro licencet";
    case NL: return "Bedankt voor het kopen van de Pro-licentie";
    case NO: return "Takk for at du kjøpte Pro-lisensen";
    case PL: return "Dziękujemy za zakup licencji Pro";
    case PT: return "Obrigado por comprar a licença Pro";
    case RO: return "Vă mulțumim că ați achiziționat licența Pro";
    case SK: return "Ďakujeme, že ste zakúpili licenciu Pro";
    case SL: return "Hvala za nakup Pro licence";
    case SV: return "Tack för att du köpt Pro-licensen";
    case RU: return "Спасибо за покупку лицензии Pro";
    case ZH: return "感谢您购买专业牌照";
    case AR: return "شكرا لك على شراء رخصة الموالية";
    case BE: return "Дзякуем Вам за куплю Pro ліцэнзіі";
    case CA: return "Gràcies per comprar la llicència Pro";
    case MK: return "Ви благодариме за купување на Про лице";
    case SQ: return "Faleminderit për blerjen e licencës Pro";
    case SR: return "Хвала вам што сте купили Про лиценцу";
    case TR: return "Pro lisansını satın aldığınız için teşekkür ederiz";
    case UK: return "Дякуємо за придбання ліцензії";
    case VI: return "Cảm ơn bạn đã mua giấy phép chuyên nghiệp";
    case AF: return "Dankie vir die aankoop van die Pro-lisensie";
    case TL: return "Salamat sa pagbili ng Pro license";
    case FA: return "با تشکر از شما برای خرید مجوز Pro";
    case AM: return "ፕሮፖዛልን በመግዛት እናመሰግናለን";
    case HI: return "प्रो लाइसेंस खरीदने के लिए धन्यवाद";
    case IS: return "Þakka þér fyrir að kaupa atvinnuleyfi";
    case JA: return "プロライセンスを購入していただきありがとうございます";
    case KO: return "Pro 라이센스를 구입해 주셔서 감사합니다";
    case MS: return "Terima kasih kerana membeli lesen Pro";
    case MT: return "Grazzi għax-xiri tal-liċenzja Pro";
    case SW: return "Asante kwa ununuzi wa leseni ya Pro";
    case TH: return "ขอบคุณที่ซื้อใบอนุญาตมืออาชีพ";
    }

    // Reached only for a Localization constant that has no case above; for example, a language
    // added to the enum later gets this English text until a case is written for it.
    return "thank you for purchasing the Pro license";
  }

}
