package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Word forms for a monthly sale in each supported language, exposed as the shared Notion INSTANCE.
 */
public class MonthlySaleNotion implements INotion {

@Override
public ITranslation singular() {
	return SINGULAR;
}

@Override
public ITranslation plural() {
	return PLURAL;
}

/**
 * The French form "vente mensuelle" is feminine, so articles and agreements built from this notion
 * must use the feminine forms.
 */
@Override
public FRGender getFRGender() {
	return FRGender.FEMININE;
}

/**
 * Null means this noun needs no special French handling.
 */
@Override
public FRSpecial getFRSpecial() {
	return null;
}

private static final ITranslation SINGULAR = new ITranslation() {

	@Override
	public String translate(Localization localization) {
		// Entries are indexed by Localization.ordinal(), so their order must match the enum's
		// declaration order, af through zh, 49 entries. Adding or reordering enum constants
		// without editing this array yields wrong words or an ArrayIndexOutOfBoundsException. The
		// array is rebuilt on every call.
		return new String[] { "maandelikse verkoop", // af
				"ወርሃዊ ሽያጭ", // am
				"البيع الشهري", // ar
				"Штомесячная продаж", // be
				"Месечна продажба", // bg
				"Venda mensual", // ca
				"Měsíční prodej", // cs
				"Månedligt salg", // da
				"Monatlicher Verkauf", // de
				"μηνιαία πώληση", // el
				"monthly sale", // en
				"venta mensual", // es
				"igakuine müük", // et
				"فروش ماهانه", // fa
				"kuukausittainen myynti", // fi
				"vente mensuelle", // fr
				"Díol Míosúil", // ga
				"मासिक बिक्री", // hi
				"Mjesečna prodaja", // hr
				"havi eladás", // hu
				"penjualan bulanan", // in
				"Mánaðarleg sala", // is
				"vendita mensile", // it
				"מכירה חודשית", // iw
				"毎月の販売", // ja
				"월별 판매", // ko
				"Mėnesio pardavimas", // lt
				"ikmēneša izpārdošana", // lv
				"Месечна продажба", // mk
				"Jualan bulanan", // ms
				"Bejgħ ta 'kull xahar", // mt
				"Maandelijkse verkoop", // nl
				"Månedlig salg", // no
				"miesięczna sprzedaż", // pl
				"venda mensal", // pt
				"vânzare lunară", // ro
				"Ежемесячная продажа", // ru
				"mesačný predaj", // sk
				"mesečna prodaja", // sl
				"shitje mujore", // sq
				"Месечна продаја", // sr
				"månadsförsäljning", // sv
				"Uuzaji wa kila mwezi", // sw
				"ขายรายเดือน", // th
				"Buwanang Pagbebenta", // tl
				"aylık satış", // tr
				"Щомісячний продаж", // uk
				"Bán hàng tháng", // vi
				"每月销售" // zh
		} [localization.ordinal()];
	}

};

private static final ITranslation PLURAL = new ITranslation() {

	@Override
	public String translate(Localization localization) {
		// Same ordinal indexing as SINGULAR; keep both arrays aligned entry for entry.
		return new String[] { "maandelikse verkope", // af
				"ወርሃዊ ሽያጮች", // am
				"المبيعات الشهرية", // ar
				"Штомесячныя продажу", // be
				"Месечни продажби", // bg
				"Vendes mensuals", // ca
				"Měsíční prodej", // cs
				"månedligt salg", // da
				"Monatsumsatz", // de
				"μηνιαία πωλήσεις", // el
				"monthly sales", // en
				"ventas mensuales", // es
				"igakuine müük", // et
				"فروش ماهانه", // fa
				"kuukausittainen myynti", // fi
				"ventes mensuelles", // fr
				"díolacháin mhíosúla", // ga
				"मासिक विक्रय", // hi
				"mjesečna prodaja", // hr
				"havi eladások", // hu
				"penjualan bulanan", // in
				"Mánaðarleg sala", // is
				"vendite mensili", // it
				"מכירות חודשיות", // iw
				"毎月の売上", // ja
				"월별 판매", // ko
				"Mėnesio pardavimai", // lt
				"ikmēneša pārdošana", // lv
				"месечна продажба", // mk
				"jualan bulanan", // ms
				"Bejgħ ta 'kull xahar", // mt
				"maandelijkse verkopen", // nl
				"Månedlig salg", // no
				"Sprzedaż miesięczna", // pl
				"vendas mensais", // pt
				"Vânzări lunare", // ro
				"Ежемесячные продажи", // ru
				"mesačný predaj", // sk
				"mesečna prodaja", // sl
				"shitje mujore", // sq
				"месечна продаја", // sr
				"månatlig försäljning", // sv
				"Uuzaji wa kila mwezi", // sw
				"ยอดขายรายเดือน", // th
				"Buwanang benta", // tl
				"aylık indirimler", // tr
				"щомісячні продажі", // uk
				"Tháng giảm giá", // vi
				"每月销售" // zh
		} [localization.ordinal()];
	}

};

/**
 * Static fields initialise in textual order, so SINGULAR and PLURAL are already set when fromWorld
 * runs. Moving this line above them would make singular() and plural() return null during that
 * call.
 */
public static final Notion INSTANCE = Notion.fromWorld(new MonthlySaleNotion());

}
