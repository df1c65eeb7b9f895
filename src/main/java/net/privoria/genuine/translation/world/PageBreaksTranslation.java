/*
 * Supplies the phrase "page breaks" in each supported language, as a singleton subclass of
 * WorldTranslation. translateInternal looks up the text with one switch on the Localization
 * constant. The English phrase is the default for constants with no case. A protected constructor
 * limits who else can create instances. No state is held, so repeated calls with the same constant
 * return the same text.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class PageBreaksTranslation extends WorldTranslation {

	/**
	 * Shared instance that callers use; because there are no instance fields, sharing it across
	 * threads needs no coordination.
	 */
	public static final PageBreaksTranslation INSTANCE = new PageBreaksTranslation();

	/**
	 * Protected access means only code in this package or a subclass can make another instance;
	 * elsewhere INSTANCE is the only way in.
	 */
	protected PageBreaksTranslation() {
	}

	@Override
	public String translateInternal(Localization localization) {
		switch(localization) {
		case AF:
			return "bladsy breek";
		case AM:
			return "\u1308\u133d \u1218\u130d\u127b\u12ce\u127d";
		case AR:
			return "فواصل الصفحة";
		case BE:
			return "парывы \u200b\u200bстаронак";
		case BG:
			return "разделители на страници";
		case CA:
			return "salts de pàgina";
		case CS:
			return "konce stránek";
		case DA:
			return "sideskift";
		case DE:
			return "Seitenumbrüche";
		case EL:
			return "αλλαγές σελίδας";
		case EN:
			return "page breaks";
		case ES:
			return "saltos de página";
		case ET:
			return "lehepiirid";
		case FA:
			return "پرش به صفحه";
		case FI:
			return "sivunvaihtoja";
		case FR:
			return "sauts de page";
		case GA:
			return "sosanna leathanach";
		case HI:
			return "पृष्ठ विराम";
		case HR:
			return "pauze stranica";
		case HU:
			return "oldaltörések";
		case IN:
			return "halaman istirahat";
		case IS:
			return "síðuskilum";
		case IT:
			return "interruzioni di pagina";
		case IW:
			return "מעברי עמוד";
		case JA:
			return "改ページ";
		case KO:
			return "페이지 나누기";
		case LT:
			return "puslapis pertraukos";
		case LV:
			return "lappušu pārtraukumus";
		case MK:
			return "прекини на страницата";
		case MS:
			return "pemisah halaman";
		case MT:
			return "pawżi paġna";
		case NL:
			return "pagina-einden";
		case NO:
			return "sideskift";
		case PL:
			return "podziały stron";
		case PT:
			return "quebras de página";
		case RO:
			return "întreruperi de pagină";
		case RU:
			return "разрывы страниц";
		case SK:
			return "konce stránok";
		case SL:
			return "prelomi strani";
		case SQ:
			return "Faqe prishet";
		case SR:
			return "страница паузе";
		case SV:
			return "sidbrytningar";
		case SW:
			return "mapumziko ukurasa";
		case TH:
			return "แบ่งหน้า";
		case TL:
			return "break na pahina";
		case TR:
			return "sayfa sonları";
		case UK:
			return "розриви сторінок";
		case VI:
			return "ngắt trang";
		case ZH:
			return "分页符";
		// Reached by any Localization constant without its own case above, giving the English
		// phrase.
		default:
			return "page breaks";
		}
	}

}
