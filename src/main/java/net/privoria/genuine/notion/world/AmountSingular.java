/*
 * Turns a Localization into the singular word for an amount by indexing a fixed word list with the
 * enum's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AmountSingular implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// The array is rebuilt on each call and indexed by ordinal: ordinal 0 gives "bedrag" and
		// ordinal 10 gives "amount". Reordering the Localization constants shifts every lookup,
		// and an ordinal past the last entry throws ArrayIndexOutOfBoundsException.
		return (new String[] {
			"bedrag", "መጠን", "كمية", "колькасць", "количество",
			"quantitat", "množství", "beløb", "Menge", "ποσό",
			"amount", "cantidad", "summa", "میزان", "määrä",
			"montant", "méid", "मात्रा", "iznos", "összeg",
			"jumlah", "magn", "quantità", "כמות", "額",
			"양", "suma", "summa", "износ", "jumlah",
			"ammont", "hoeveelheid", "beløp", "kwota", "quantia",
			"Cantitate", "количество", "výška", "znesek", "sasi",
			"износ", "belopp", "Kiasi", "จำนวน", "halaga",
			"miktar", "обсяг", "số lượng", "数量"
		})[localization.ordinal()];
	}

}
