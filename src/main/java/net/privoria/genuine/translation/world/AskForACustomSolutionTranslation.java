/*
 * Returns a fixed phrase meaning "ask for a custom solution" for a given Localization, with one
 * hard-coded string per listed language constant and the English text for any other constant. The
 * class keeps no state, so all callers share the one INSTANCE and each call only picks a string.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class AskForACustomSolutionTranslation extends WorldTranslation{
	
	/**
	 * Created once when the class loads; since the class has no fields, sharing this single object
	 * between callers and threads keeps no mutable data between calls.
	 */
	public static final AskForACustomSolutionTranslation INSTANCE = new AskForACustomSolutionTranslation();
	
	@Override
	public String translateInternal(Localization localization) {
		// Switching on an enum dereferences it, so a null localization throws a
		// NullPointerException here rather than reaching the English fallback.
		switch(localization) {
		// Every case returns at once, so no case falls through into the next and the order of the
		// cases does not affect the result.
		case AF: return "vra vir 'n persoonlike oplossing";
		case AM: return "ብጁ መፍትሄ ለማግኘት መጠየቅ";
		case AR: return "طلب حل مخصص";
		case BE: return "прасіць карыстацкае рашэнне";
		case BG: return "попитайте за персонализирано решение,";
		case CA: return "demanar una solució personalitzada";
		case CS: return "požádat o vlastní řešení";
		case DA: return "bede om en skræddersyet løsning";
		case DE: return "fragen Sie nach einer benutzerdefinierten Lösung";
		case EL: return "να ζητήσει για μια προσαρμοσμένη λύση";
		case EN: return "ask for a custom solution";
		case ES: return "pedir una solución personalizada";
		case ET: return "küsi kohandatud lahenduse";
		case FA: return "از آنها بخواهید برای یک راه حل سفارشی";
		case FI: return "pyytää räätälöidyn ratkaisun";
		case FR: return "demander une solution personnalisée";
		case GA: return "a iarraidh ar mhaithe le réiteach saincheaptha";
		case HI: return "एक कस्टम समाधान के लिए पूछना";
		case HR: return "pitati za prilagođeni rješenje";
		case HU: return "kér egy egyedi megoldás";
		case IN: return "meminta solusi kustom";
		case IS: return "biðja um sérsniðna lausn";
		case IT: return "chiedere una soluzione personalizzata";
		case IW: return "לבקש פתרון מותאם אישית";
		case JA: return "カスタムソリューションを求めます";
		case KO: return "사용자 지정 솔루션을 요구";
		case LT: return "prašyti užsakymą tirpalu";
		case LV: return "lūgt pielāgotu risinājumu";
		case MK: return "побара сопствени решение";
		case MS: return "meminta penyelesaian tersuai";
		case MT: return "jitlob għal soluzzjoni tad-dwana";
		case NL: return "vragen om een oplossing op maat";
		case NO: return "be om en tilpasset løsning";
		case PL: return "poprosić o rozwiązaniu niestandardowym";
		case PT: return "pedir uma solução personalizada";
		case RO: return "cere o soluție personalizată";
		case RU: return "просить пользовательское решение";
		case SK: return "požiadať o vlastné riešenie";
		case SL: return "zaprosi za rešitev po meri";
		case SQ: return "kërkoni për një zgjidhje me porosi";
		case SR: return "тражити прилагођени решење";
		case SV: return "be om en anpassad lösning";
		case SW: return "kuomba ufumbuzi desturi";
		case TH: return "ขอโซลูชันที่กำหนดเอง";
		case TL: return "magtanong para sa isang pasadyang solusyon";
		case TR: return "Özel bir çözüm için sormak";
		case UK: return "просити призначене для користувача рішення";
		case VI: return "yêu cầu một giải pháp tùy chỉnh";
		case ZH: return "要求定制解决方案";
		}
		// Reached only for a Localization constant with no case above, for example one added to
		// the enum later; it gives the same text as the EN case.
		return "ask for a custom solution";
	}

}
