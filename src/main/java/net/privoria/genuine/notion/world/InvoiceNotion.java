/*
 * Supplies the wording for the invoice notion: anonymous ITranslation objects pick singular or
 * plural text by Localization ordinal, and the getters return them with a feminine French gender
 * and a null special marker. INSTANCE wraps a new instance through Notion.fromWorld once, at class
 * initialization.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class InvoiceNotion implements INotion {

	// translations are indexed by Localization ordinal
	static private final ITranslation SINGULAR = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Creates a 49-entry array per call and returns the slot at the ordinal, so ordinal 10
			// yields "invoice"; larger ordinals throw ArrayIndexOutOfBoundsException, and a null
			// localization throws NullPointerException.
			return new String[] {
				"faktuur",
				"የክፍያ መጠየቂያ ደረሰኝ",
				"فاتورة",
				"рахунак -фактура",
				"фактура",
				"factura",
				"faktura",
				"faktura",
				"Rechnung",
				"τιμολόγιο",
				"invoice",
				"factura",
				"arve",
				"صورتحساب",
				"lasku",
				"facture",
				"sonrasc",
				"चालान",
				"dostavnica",
				"számla",
				"faktur",
				"reikningur",
				"fattura",
				"חשבונית",
				"請求書",
				"송장",
				"sąskaita faktūra",
				"rēķins",
				"фактура",
				"invois",
				"fattura",
				"factuur",
				"faktura",
				"Faktura",
				"fatura",
				"factura fiscala",
				"счет",
				"faktúra",
				"račun",
				"faturë",
				"фактура",
				"faktura",
				"ankara",
				"ใบแจ้งหนี้",
				"Invoice",
				"fatura",
				"рахунок -фактура",
				"hóa đơn",
				"发票"
				}[localization.ordinal()];
		}
	};

	static private final ITranslation PLURAL = new ITranslation() {
		@Override
		public String translate(Localization localization) {
			// Indexed exactly like the singular table, so ordinal 10 yields "invoices"; both
			// tables must keep the same slot order.
			return new String[] {
				"fakture",
				"የክፍያ መጠየቂያ ደረሰኞች",
				"فواتير",
				"рахункі -фактуры",
				"фактури",
				"factures",
				"faktury",
				"fakturaer",
				"Rechnungen",
				"τιμολόγια",
				"invoices",
				"facturas",
				"arved",
				"فاکتورها",
				"laskut",
				"factures",
				"sonraigh",
				"चालान",
				"računi",
				"számlák",
				"faktur",
				"reikninga",
				"fatture",
				"חשבוניות",
				"請求書",
				"송장",
				"sąskaitos faktūros",
				"rēķini",
				"фактури",
				"Invois",
				"fatturi",
				"facturen",
				"Fakturaer",
				"faktury",
				"faturas",
				"facturi",
				"счета",
				"faktúra",
				"računi",
				"faturat",
				"фактуре",
				"fakturer",
				"ankara",
				"ใบแจ้งหนี้",
				"mga invoice",
				"faturalar",
				"рахунки -фактури",
				"hóa đơn",
				"发票"
				}[localization.ordinal()];
		}
	};

	// built after the translations so they are already set
	public static final Notion INSTANCE = Notion.fromWorld(new InvoiceNotion());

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
		// Feminine for every locale, since it ignores Localization.
		return FRGender.FEMININE;
	}

	@Override
	public FRSpecial getFRSpecial() {
		// Always null, so code reading this must allow a missing value.
		return null;
	}

}
