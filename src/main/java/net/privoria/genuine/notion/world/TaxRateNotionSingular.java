/*
 * Maps a Localization to the singular phrase for a tax rate by picking the array entry at the
 * localization's ordinal. This file has no plural counterpart.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TaxRateNotionSingular implements ITranslation {

	/**
	 * The array has to line up with Localization ordinals, so ordinal 10 returns "tax rate".
	 * Multi-word phrases each occupy a single slot, and adding or dropping one misaligns every
	 * later language. An ordinal beyond the array throws ArrayIndexOutOfBoundsException, and a
	 * null localization throws NullPointerException.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"belastingkoers", "የግብር ተመን", "معدل الضريبة", "стаўка падатку", "Данъчна ставка",
			"taxa d'impost", "Sazba daně", "skatteprocent", "Steuersatz", "φορολογικός συντελεστής",
			"tax rate", "tasa de impuesto", "maksumäär", "نرخ مالیات", "veroaste", "taux d'imposition",
			"ráta cánach", "कर की दर", "Porezna stopa", "adókulcs", "persentase pajak", "skatthlutfall",
			"aliquota fiscale", "שיעור מס", "税率", "세율", "mokesčio tarifas", "nodokļa likme",
			"даночна стапка", "kadar cukai", "rata tat-taxxa", "belastingtarief", "skattesats",
			"stawka podatku", "taxa de imposto", "rata impozitului", "ставка налога", "Sadzba dane",
			"Davčna stopnja", "Norma e tatimit", "Пореска стопа", "skattenivå", "kiwango cha ushuru",
			"อัตราภาษี", "rate ng buwis", "vergi oranı", "ставка податку", "thuế suất", "税率"
		})[localization.ordinal()];
	}
}
