/*
 * Supplies the wording for the invoice line notion: anonymous ITranslation objects map a
 * Localization to singular or plural text by ordinal, and the INotion getters return them with a
 * feminine French gender and a null special marker. INSTANCE holds the single Notion that
 * Notion.fromWorld builds from a new instance when the class loads.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Has no instance fields, so separate instances behave the same.
 */
public class InvoiceLineNotion implements INotion {

	// translations are indexed by Localization ordinal
	static private final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Allocates a 49-entry array on each call and indexes it by ordinal, so ordinal 10
			// gives "invoice line"; ordinals from 49 up throw ArrayIndexOutOfBoundsException, and
			// a null localization throws NullPointerException.
			return new String[] {
				"faktuurlyn",
				"የክፍያ መጠየቂያ መስመር",
				"خط الفاتورة",
				"Радок рахунку -фактуры",
				"Фактура линия",
				"línia de factura",
				"linie faktury",
				"Fakturelinje",
				"Rechnungslinie",
				"γραμμή τιμολογίου",
				"invoice line",
				"línea de factura",
				"arveliin",
				"خط فاکتور",
				"laskuviiva",
				"ligne de facture",
				"líne sonraisc",
				"चालान रेखा",
				"faktura",
				"számlavezeték",
				"Garis faktur",
				"Reikningalína",
				"linea fattura",
				"קו חשבונית",
				"請求書ライン",
				"송장 라인",
				"sąskaitos faktūros linija",
				"rēķina līnija",
				"линија на фактура",
				"baris invois",
				"linja tal-fattura",
				"factuurlijn",
				"Fakturelinje",
				"Linia faktury",
				"linha de fatura",
				"linie de factură",
				"Линия счетов",
				"faktúra",
				"vrstica računa",
				"fatura",
				"фактура",
				"faktura",
				"Mstari wa ankara",
				"สายใบแจ้งหนี้",
				"linya ng invoice",
				"fatura satırı",
				"Рядок рахунків -фактур",
				"dòng hóa đơn",
				"发票线"
				}[localization.ordinal()];
		}
	};

	static private final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Mirrors the singular table slot by slot, so ordinal 10 gives "invoice lines"; some
			// slots, such as index 24, hold the same text as the singular.
			return new String[] {
				"faktuurlyne",
				"የክፍያ መጠየቂያዎች",
				"خطوط الفاتورة",
				"Радкі рахункаў -фактур",
				"Фактурни линии",
				"Línies de factura",
				"linie faktury",
				"Fakturelinjer",
				"Rechnungslinien",
				"γραμμές τιμολογίου",
				"invoice lines",
				"líneas de factura",
				"arve read",
				"خطوط فاکتور",
				"laskuviivat",
				"lignes de facture",
				"línte sonraisc",
				"चालान रेखाएँ",
				"Linije računa",
				"számla sorok",
				"Garis faktur",
				"reikningslínur",
				"linee di fattura",
				"קווי חשבונית",
				"請求書ライン",
				"송장 라인",
				"sąskaitos faktūros linijos",
				"rēķinu līnijas",
				"линии на фактура",
				"baris invois",
				"linji tal-fattura",
				"Factuurlijnen",
				"Fakturelinjer",
				"linie faktury",
				"Linhas de fatura",
				"linii de factură",
				"Линии счетов",
				"faktúra",
				"vrstice računov",
				"linjat e faturës",
				"фактуре",
				"faktura",
				"mistari ya ankara",
				"สายใบแจ้งหนี้",
				"Mga linya ng invoice",
				"fatura satırları",
				"Лінії рахунків -фактур",
				"dòng hóa đơn",
				"发票线"
				}[localization.ordinal()];
		}
	};

	// built after the translations so they are already set
	public static final Notion INSTANCE = Notion.fromWorld(new InvoiceLineNotion());

	/**
	 * Returns the shared static object rather than building a new translation.
	 */
	@Override
	public ITranslation singular() {
		return SINGULAR;
	}

	@Override
	public ITranslation plural() {
		return PLURAL;
	}

	/**
	 * Feminine regardless of the locale used for the text.
	 */
	@Override
	public FRGender getFRGender() {
		return FRGender.FEMININE;
	}

	/**
	 * No special French marker is supplied, so callers get null.
	 */
	@Override
	public FRSpecial getFRSpecial() {
		return null;
	}

}
