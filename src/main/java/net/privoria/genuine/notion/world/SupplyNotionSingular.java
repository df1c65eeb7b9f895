/*
 * Maps a Localization to this notion's singular word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

/**
 * Entries written as Unicode escapes are ordinary string literals and each counts as one position,
 * so inserting or removing any entry shifts every later language. For example, ordinal 10 returns
 * "supply". An ordinal with no entry throws ArrayIndexOutOfBoundsException.
 */
final class SupplyNotionSingular implements ITranslation {

	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"verskaf", "አቅርቦት", "إمداد", "забяспечваць", "доставка", "subministrament", "zásobování",
			"levere", "liefern", "Προμήθεια", "supply", "suministrar", "varustus", "عرضه", "toimittaa",
			"fourniture", "cuir ar fáil", "आपूर्ति", "Opskrba", "kínálat", "memasok", "framboð", "fornitura",
			"\u05dc\u05b0\u05e1\u05b7\u05e4\u05bc\u05b5\u05e7", "供給", "공급", "tiekimas", "piegāde",
			"снабдување", "bekalan", "provvista", "levering", "forsyning", "dostarczać", "fornecer", "livra",
			"поставлять", "dodávka", "oskrba", "furnizim", "снабдевање", "tillförsel", "ugavi", "จัดหา",
			"Supply", "tedarik", "постачання", "cung cấp", "供应"
		})[localization.ordinal()];
	}
}
