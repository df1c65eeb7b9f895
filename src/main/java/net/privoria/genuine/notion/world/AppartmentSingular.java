/*
 * Returns the singular word for apartment in a given Localization, which is the counterpart of
 * AppartmentPlural at the same index.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AppartmentSingular implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// A new array is built on each call and picked by ordinal: ordinal 0 gives "woonstel" and
		// ordinal 8 gives "Wohnung". An ordinal beyond the last entry throws
		// ArrayIndexOutOfBoundsException.
		return (new String[] {
			"woonstel", "ቅናሽ", "شقة", "памяшка", "апартамент",
			"apartament", "byt", "lejlighed", "Wohnung", "διαμέρισμα",
			"appartment", "apartamento", "korter", "مجرم", "asunto",
			"appartement", "clár oibre", "अपार्टमेंट", "apartman", "apartman",
			"apartemen", "Íbúð", "Appartamento", "דירה", "アパート",
			"아파트", "butas", "dzīvoklis", "Апартмани", "pangsapuri",
			"appartament", "appartement", "leilighet", "Apartment", "apartamento",
			"apartament", "квартира", "byt", "apartma", "apartament",
			"апартман", "lägenhet", "Chumba", "อพาร์ทเมนต์", "Appartment",
			"belge", "квартира", "Đổ", "公寓"
		})[localization.ordinal()];
	}

}
