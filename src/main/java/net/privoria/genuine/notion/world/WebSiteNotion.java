/*
 * Supplies the word for a web site in each supported localization, as a singular and a plural
 * translation, with MASCULINE from getFRGender and null from getFRSpecial. Each translation is an
 * anonymous ITranslation held in a static field and mapped by an exhaustive switch, and singular()
 * and plural() return it unchanged. INSTANCE passes a new WebSiteNotion to Notion.fromWorld while
 * the class initializes, after both translation fields have been assigned.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class WebSiteNotion implements INotion {

	/**
	 * There is no default branch, so each Localization constant needs a case, and a new constant
	 * breaks compilation here and in PLURAL until both get one.
	 */
	private static final ITranslation SINGULAR = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			// Letter case differs between entries, e.g. EN gives "web site" but RU gives
			// "Веб-сайт", so callers that need a set case must apply it themselves.
			return switch (localization) {
			case AF -> "webwerf";
			case AM -> "ድህረገፅ";
			case AR -> "موقع إلكتروني";
			case BE -> "вэб -сайт";
			case BG -> "Уеб сайт";
			case CA -> "lloc web";
			case CS -> "webová stránka";
			case DA -> "internet side";
			case DE -> "Webseite";
			case EL -> "ιστοσελίδα";
			case EN -> "web site";
			case ES -> "sitio web";
			case ET -> "veebisait";
			case FA -> "سایت اینترنتی";
			case FI -> "verkkosivusto";
			case FR -> "site web";
			case GA -> "láithreán gréasáin";
			case HI -> "वेबसाइट";
			case HR -> "web mjesto";
			case HU -> "weboldal";
			case IN -> "situs web";
			case IS -> "Vefsíða";
			case IT -> "sito web";
			case IW -> "אתר אינטרנט";
			case JA -> "Webサイト";
			case KO -> "웹 사이트";
			case LT -> "Interneto svetainė";
			case LV -> "tīmekļa vietne";
			case MK -> "Веб -страница";
			case MS -> "laman web";
			case MT -> "Sit tal-Web";
			case NL -> "website";
			case NO -> "nettsted";
			case PL -> "strona internetowa";
			case PT -> "local na rede Internet";
			case RO -> "site web";
			case RU -> "Веб-сайт";
			case SK -> "webová stránka";
			case SL -> "Spletna stran";
			case SQ -> "faqe në internet";
			case SR -> "веб сајт";
			case SV -> "hemsida";
			case SW -> "Tovuti";
			case TH -> "เว็บไซต์";
			case TL -> "website";
			case TR -> "İnternet sitesi";
			case UK -> "веб -сайт";
			case VI -> "trang mạng";
			case ZH -> "网站";
			};
		}
	};

	/**
	 * Hands back the one static object; translate is then called on it once per localization.
	 */
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	/**
	 * Plural strings, listed in the same constant order as SINGULAR. Several match the singular
	 * exactly, e.g. IN "situs web", JA "Webサイト" and ZH "网站", so the text alone doesn't show the
	 * number.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {
			return switch (localization) {
			case AF -> "webwerwe";
			case AM -> "ድር ጣቢያዎች";
			case AR -> "مواقع الويب";
			case BE -> "Вэб -сайты";
			case BG -> "Уеб сайтове";
			case CA -> "Llocs web";
			case CS -> "webové stránky";
			case DA -> "websteder";
			case DE -> "Websites";
			case EL -> "ιστοσελίδες";
			case EN -> "web sites";
			case ES -> "sitios web";
			case ET -> "veebisaidid";
			case FA -> "وب سایت ها";
			case FI -> "verkkosivustot";
			case FR -> "sites Internet";
			case GA -> "Láithreáin Ghréasáin";
			case HI -> "वेब साइटें";
			case HR -> "web stranice";
			case HU -> "webhelyek";
			case IN -> "situs web";
			case IS -> "vefsíður";
			case IT -> "siti web";
			case IW -> "אתרי אינטרנט";
			case JA -> "Webサイト";
			case KO -> "웹 사이트";
			case LT -> "interneto svetainės";
			case LV -> "tīmekļa vietnes";
			case MK -> "Веб -страници";
			case MS -> "Laman Web";
			case MT -> "siti web";
			case NL -> "Websites";
			case NO -> "websider";
			case PL -> "strony internetowe";
			case PT -> "sites da web";
			case RO -> "site -uri web";
			case RU -> "веб -сайты";
			case SK -> "webové stránky";
			case SL -> "spletna mesta";
			case SQ -> "faqe në internet";
			case SR -> "Веб странице";
			case SV -> "webbplatser";
			case SW -> "Tovuti";
			case TH -> "เว็บไซต์";
			case TL -> "mga web site";
			case TR -> "Web siteleri";
			case UK -> "веб -сайти";
			case VI -> "Trang web";
			case ZH -> "网站";
			};
		}
	};

	// created after the translations so that they are already set
	public static final Notion INSTANCE = Notion.fromWorld(new WebSiteNotion());

	/**
	 * Declared after INSTANCE, which is harmless: methods carry no initialization order, unlike
	 * the static fields.
	 */
	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Fixed MASCULINE, the same whatever the localization.
	 */
	@Override
	public FRGender getFRGender() {
		return Notion.FRGender.MASCULINE;
	}

	/**
	 * Returns null, since no FRSpecial value is given for this notion, so callers must check
	 * before use.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
