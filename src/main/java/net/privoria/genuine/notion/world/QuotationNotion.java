/*
 * Supplies fixed singular and plural word lists and a constant FRGender for one notion, then
 * publishes a single shared Notion built from them. Each translation is an anonymous ITranslation
 * that picks one string by the ordinal of the requested Localization, so both lists depend on that
 * enum's declaration order. Static fields initialise top to bottom, so both translations exist
 * before INSTANCE is built.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class QuotationNotion implements INotion {

	private final static ITranslation SINGULAR = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// Builds a fresh 49-entry array on every call and returns the entry at the
			// localization's ordinal, so position n must hold the word for the constant with
			// ordinal n. A null localization throws NullPointerException, and an ordinal of 49 or
			// more throws ArrayIndexOutOfBoundsException.
			return new String[] {
					"aanhaling",
					"ጥቅስ",
					"اقتباس",
					"цытата",
					"цитат",
					"citació",
					"citát",
					"citat",
					"Zitat",
					"προσφορά",
					"quotation",
					"cotización",
					"tsitaat",
					"نقل قول",
					"lainaus",
					"citation",
					"aithlíodh",
					"उद्धरण",
					"citat",
					"Idézet",
					"kutipan",
					"tilvitnun",
					"Quotazione",
					"ציטוט",
					"引用",
					"인용",
					"citata",
					"pēdiņas",
					"Цитат",
					"petikan",
					"kwotazzjoni",
					"offerte",
					"sitat",
					"cytat",
					"cotação",
					"citat",
					"цитата",
					"citát",
					"citat",
					"citim",
					"цитат",
					"citat",
					"nukuu",
					"คำอ้างอิง",
					"sipi",
					"alıntı yapmak",
					"цитата",
					"Trích dẫn",
					"引述",
			}[localization.ordinal()];
		}
		
	};
	
	private final static ITranslation PLURAL = new ITranslation() {
		
		@Override
		public String translate(Localization localization) {
			// Uses the same ordinal lookup over 49 entries in the same order as SINGULAR, so a new
			// Localization constant needs an entry at its position in both arrays.
			return new String[] {
					"aanhalings",
					"ጥቅሶች",
					"الاقتباسات",
					"цытаты",
					"цитати",
					"citacions",
					"Citace",
					"citater",
					"Zitate",
					"προσφορές",
					"quotations",
					"citas",
					"tsitaadid",
					"نقل قول ها",
					"lainaukset",
					"citations",
					"luachan",
					"कोटेशन",
					"navodi",
					"idézet",
					"kutipan",
					"tilvitnanir",
					"citazioni",
					"ציטוטים",
					"引用",
					"인용",
					"Citatos",
					"pēdiņas",
					"Цитати",
					"petikan",
					"kwotazzjonijiet",
					"citaten",
					"Sitater",
					"cytaty",
					"citações",
					"Citate",
					"цитаты",
					"citácie",
					"citati",
					"citime",
					"цитати",
					"citat",
					"nukuu",
					"ใบเสนอราคา",
					"mga sipi",
					"alıntı",
					"цитати",
					"trích dẫn",
					"报价",
			}[localization.ordinal()];
		}
		
	};
	
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}
	
	@Override
	public ITranslation plural() {
		return PLURAL;
	}
	
	@Override
	public Notion.FRGender getFRGender() {
		// The same gender is returned whatever localization is in use.
		return Notion.FRGender.FEMININE;
	}
	
	@Override
	public Notion.FRSpecial getFRSpecial() {
		// Null stands in for an FRSpecial value here, so callers must accept a missing value.
		return null;
	}

	// Made after the translations, which fromWorld reads.
	public final static Notion INSTANCE = Notion.fromWorld(new QuotationNotion());
}
