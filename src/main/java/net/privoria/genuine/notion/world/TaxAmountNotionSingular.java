/*
 * Maps a Localization to the singular phrase for a tax amount by picking the array entry at the
 * localization's ordinal. This file has no plural counterpart.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class TaxAmountNotionSingular implements ITranslation {

	/**
	 * The entries must stay in Localization declaration order, so ordinal 10 returns "tax amount".
	 * Some entries are several words long and are still one element each. An ordinal with no entry
	 * throws ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
	 * A new array is built on each call.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"belastingbedrag", "የግብር መጠን", "قيمة الضريبة", "Сума падатку", "сума на данъка",
			"import impositiu", "částka daně", "Skattebeløb", "Steuerbetrag", "ποσό φόρου", "tax amount",
			"importe del impuesto", "maksusumma", "مبلغ مالیاتی", "vero määrä", "Montant de la taxe",
			"méid cánach", "कर राशि", "iznos poreza", "adó összeg", "jumlah pajak", "skattfjárhæð",
			"ammontare della tassa", "כמות מס", "課税額", "세금", "mokesčių suma", "nodokļu summa",
			"данок износ", "jumlah cukai", "ammont tat-taxxa", "belastingbedrag", "Skattebeløp",
			"wysokość podatku", "Valor do imposto", "Suma fiscală", "сумма налога", "daň", "znesek davka",
			"shuma e taksave", "износ пореза", "skattebeloppet", "Kiasi cha ushuru", "จำนวนภาษี",
			"halaga ng buwis", "vergi miktarı", "Сума податків", "số tiền thuế", "税额"
		})[localization.ordinal()];
	}
}
