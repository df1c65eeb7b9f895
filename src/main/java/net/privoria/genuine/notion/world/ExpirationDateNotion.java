package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Word for "expiration date" in each Localization, with both singular and plural forms and French
 * feminine gender.
 */
public class ExpirationDateNotion implements INotion {

	private static final ITranslation SINGULAR =
		new ITranslation() {
			
			// The fresh 49-element array is indexed by ordinal, so AF must be ordinal 0 and ZH
			// ordinal 48. There is no default. A constant declared past the 49th throws
			// ArrayIndexOutOfBoundsException. One inserted earlier shifts every later language
			// onto its neighbour's word. A null localization throws NullPointerException.
			@Override
			public String translate(Localization localization) {
				// entries follow the declaration order of Localization
				return new String[] {
					
					"vervaldatum", /* AF */
					"የመጠቀሚያ ግዜ", /* AM - ETHIOPIA - AMHARIC */
					"تاريخ انتهاء الصلاحية", /* AR */
					"Дата прыдатнасці", /* BE */
					"срок на годност", /* BG */
					"data de caducitat", /* CA */
					"Datum spotřeby", /* CS */
					"udløbsdato", /* DA */
					"Verfallsdatum", /* DE */
					"ημερομηνία λήξης", /* EL */
					"expiration date", /* EN */
					"fecha de caducidad", /* ES */
					"aegumiskuupäev", /* ET */
					"تاریخ انقضا", /* FA */
					"viimeinen käyttöpäivä", /* FI */
					"date d'expiration", /* FR */
					"dáta éagtha", /* GA */
					"समाप्ति तिथि", /* HI - INDIA - HINDI */
					"Datum isteka roka trajanja", /* HR */
					"lejárati dátum", /* HU */
					"tanggal habis tempo", /* IN */
					"gildistími", /* IS */
					"data di scadenza", /* IT */
					"תאריך תפוגה", /* IW - ISRAEL - HEBREW */
					"有効期限", /* JA */
					"만료일", /* KO */
					"galiojimo laikas", /* LT */
					"derīguma termiņš", /* LV */
					"дата на истекување", /* MK - NORTH MACEDONIA - MACEDONIAN */
					"tarikh luput", /* MS - MALAYSIA - MALAY */
					"data ta 'skadenza", /* MT */
					"uiterste houdbaarheidsdatum", /* NL */
					"utløpsdato", /* NO */
					"termin ważności", /* PL */
					"data de validade", /* PT */
					"data expirării", /* RO */
					"Дата окончания срока", /* RU */
					"dátum spotreby", /* SK */
					"Datum veljavnosti", /* SL */
					"Data e skadencës", /* SQ */
					"Рок употребе", /* SR - SERBIA - SERBIAN */
					"utgångsdatum", /* SV */
					"tarehe ya kumalizika", /* SW - EAST AFRICA - SWAHILI */
					"วันหมดอายุ", /* TH - THAILAND - THAI */
					"Petsa ng pagkawalang bisa", /* TL */
					"Son kullanma tarihi", /* TR - TURKEY - TURKISH */
					"термін придатності", /* UK */
					"ngày hết hạn", /* VI - VIETNAM - VIETNAMESE */
					"截止日期" /* ZH - CHINA - MANDARIN */
				}[localization.ordinal()];
			}
		};
	
	private static final ITranslation PLURAL =
		new ITranslation() {
			
			// Same ordinal contract as SINGULAR, so both arrays must keep identical length and
			// order whenever Localization changes. Several entries, such as JA, SV, TH and VI,
			// repeat the singular text.
			@Override
			public String translate(Localization localization) {
				// entries follow the declaration order of Localization
				return new String[] {
					
					"vervaldatums", /* AF */
					"ጊዜው የሚያበቃባቸው ቀናት", /* AM - ETHIOPIA - AMHARIC */
					"تواريخ انتهاء الصلاحية", /* AR */
					"даты прыдатнасці", /* BE */
					"дати на изтичане", /* BG */
					"Dates de caducitat", /* CA */
					"Data vypršení platnosti", /* CS */
					"udløbsdatoer", /* DA */
					"Ablaufdaten", /* DE */
					"ημερομηνίες λήξης", /* EL */
					"expiration dates", /* EN */
					"fechas de caducidad", /* ES */
					"aegumiskuupäevad", /* ET */
					"تاریخ انقضا", /* FA */
					"vanhenemispäivät", /* FI */
					"dates de péremption", /* FR */
					"dátaí éagtha", /* GA */
					"समाप्ति की तिथियां", /* HI - INDIA - HINDI */
					"Datumi isteka", /* HR */
					"lejárati időpontok", /* HU */
					"Tanggal kedaluwarsa", /* IN */
					"gildistímar", /* IS */
					"Date di scadenza", /* IT */
					"תאריכי תפוגה", /* IW - ISRAEL - HEBREW */
					"有効期限", /* JA */
					"만료 날짜", /* KO */
					"galiojimo laikas", /* LT */
					"derīguma termiņš", /* LV */
					"датуми на истекување", /* MK - NORTH MACEDONIA - MACEDONIAN */
					"Tarikh tamat tempoh", /* MS - MALAYSIA - MALAY */
					"dati ta 'skadenza", /* MT */
					"houdbaarheids datums", /* NL */
					"Utløpsdatoer", /* NO */
					"Daty ważności", /* PL */
					"datas de expiração", /* PT */
					"Datele de expirare", /* RO */
					"Даты истечения срока действия", /* RU */
					"dátumy exspirácie", /* SK */
					"datumi izteka", /* SL */
					"datat e skadimit", /* SQ */
					"Датуми истека", /* SR - SERBIA - SERBIAN */
					"utgångsdatum", /* SV */
					"Tarehe za kumalizika muda wake", /* SW - EAST AFRICA - SWAHILI */
					"วันหมดอายุ", /* TH - THAILAND - THAI */
					"Mga petsa ng pag -expire", /* TL */
					"Son kullanma tarihleri", /* TR - TURKEY - TURKISH */
					"дати придатності", /* UK */
					"ngày hết hạn", /* VI - VIETNAM - VIETNAMESE */
					"到期日期" /* ZH - CHINA - MANDARIN */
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
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}
	
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}
	
	/**
	 * Declared after SINGULAR and PLURAL, so both are set by static initialization before
	 * fromWorld receives the new instance.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new ExpirationDateNotion());
	
}
