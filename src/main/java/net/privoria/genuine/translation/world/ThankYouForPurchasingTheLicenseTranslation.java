/*
 * Supplies the thank-you-for-purchasing-the-license message in many languages, chosen by a
 * Localization value. One shared INSTANCE is built when the class initializes. translateInternal
 * maps the given language constant to a fixed string literal through a switch expression. Any
 * constant without its own case falls back to the English text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class ThankYouForPurchasingTheLicenseTranslation extends WorldTranslation {

	/**
	 * Created eagerly at class initialization; since the constructor is protected, code outside
	 * this package and its subclasses cannot make another and uses this shared object.
	 */
	public static final ThankYouForPurchasingTheLicenseTranslation INSTANCE = new ThankYouForPurchasingTheLicenseTranslation();

	protected ThankYouForPurchasingTheLicenseTranslation() {
		super();
	}
	
	/**
	 * A stateless lookup, so the same Localization always yields the same literal. A null argument
	 * makes the switch throw NullPointerException, as a Java switch over an enum does when it has
	 * no null case.
	 */
	@Override
	public String translateInternal(Localization localization) {
		return switch (localization) {
		case AF -> "dankie vir die aankoop van die lisensie";
		case AM -> "ፈቃድ በመግዛት አመሰግናለሁ";
		case AR -> "أشكركم على شراء رخصة";
		case BE -> "Дзякуем Вам за куплю ліцэнзіі";
		case BG -> "Благодарим ви за закупуването на лиценза";
		case CA -> "gràcies per la compra de la llicència";
		case CS -> "děkuji za zakoupení licence";
		case DA -> "fordi du købte licensen";
		case DE -> "danke für den Kauf der Lizenz";
		case EL -> "Σας ευχαριστούμε για την αγορά της άδειας";
		case EN -> "thank you for purchasing the license";
		case ES -> "gracias por la compra de la licencia";
		case ET -> "Täname, et ostsite litsentsi";
		case FA -> "تشکر از شما برای خرید مجوز";
		case FI -> "Kiitos-lisenssin";
		case FR -> "merci d'avoir acheté la licence";
		case GA -> "go raibh maith agat as a cheannach ar an gceadúnas";
		case HI -> "लाइसेंस खरीदने के लिए धन्यवाद";
		case HR -> "hvala na kupnji licence";
		case HU -> "köszönjük, hogy az engedély";
		case IN -> "terima kasih untuk membeli lisensi";
		case IS -> "þakka þér fyrir að kaupa leyfi";
		case IT -> "grazie per l'acquisto della licenza";
		case IW -> "תודה על רכישת הרישיון";
		case JA -> "ライセンスをご購入いただき、ありがとうございます";
		case KO -> "라이센스를 구입해 주셔서 감사합니다";
		case LT -> "ačiū, kad įsigijote licenciją";
		case LV -> "paldies par licences iegādi";
		case MK -> "Ви благодариме за купувањето на лиценцата";
		case MS -> "terima kasih kerana membeli lesen";
		case MT -> "nirringrazzjak għax-xiri tal-liċenzja";
		case NL -> "dank u voor de aanschaf van de licentie";
		case NO -> "Takk for at du kjøpte lisensen";
		case PL -> "dziękujemy za zakup licencji";
		case PT -> "obrigado por adquirir a licença";
		case RO -> "vă mulțumesc pentru achiziționarea licenței";
		case RU -> "Благодарим Вас за покупку лицензии";
		case SK -> "ďakujem za zakúpenie licencie";
		case SL -> "hvala za nakup licence";
		case SQ -> "ju falënderoj për blerjen e licencës";
		case SR -> "хвала за куповину лиценце";
		case SV -> "tack för att du licensen";
		case SW -> "asante kwa kununua leseni";
		case TH -> "ขอบคุณสำหรับการซื้อใบอนุญาต";
		case TL -> "salamat sa pagbili ng lisensya";
		case TR -> "lisansı satın aldığınız için teşekkür ederiz";
		case UK -> "Дякуємо Вам за покупку ліцензії";
		case VI -> "cảm ơn bạn đã mua giấy phép";
		case ZH -> "感谢您购买许可证";
		// Covers every Localization constant without a case above, returning the same wording as
		// EN instead of failing.
		default -> "thank you for purchasing the license";
		};
	}
}
