/*
 * Maps a Localization to this notion's plural word by picking the array entry at the
 * localization's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class SupplyNotionPlural implements ITranslation {

	/**
	 * The array order must follow the declaration order of Localization, so ordinal 10 returns
	 * "supplies". An ordinal past the last entry throws ArrayIndexOutOfBoundsException, and a null
	 * localization throws NullPointerException. The array is rebuilt on every call.
	 */
	@Override
	public String translate(Localization localization) {
		// indexed by the ordinal of the localization
		return (new String[] {
			"voorrade", "አቅርቦቶች", "لوازم", "пастаўкі", "доставки", "subministrament", "zásoby",
			"forsyninger", "Lieferungen", "προμήθειες", "supplies", "suministros", "varustus", "تدارکات",
			"tarvikkeet", "fournitures", "soláthairtí", "आपूर्ति", "pribor", "készletek", "persediaan",
			"birgðir", "forniture", "אספקה", "用品", "용품", "reikmenys", "piegādāt", "материјали",
			"bekalan", "provvisti", "benodigdheden", "forsyninger", "zaopatrzenie", "suprimentos", "provizii",
			"запасы", "zásoby", "zalog", "pajisje", "залихе", "leveranser", "vifaa", "เสบียง",
			"Mga Kagamitan", "tedarik", "запас", "quân nhu", "补给品"
		})[localization.ordinal()];
	}
}
