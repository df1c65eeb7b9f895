/*
 * Returns the plural word for apartment in a given Localization by indexing a fixed word list with
 * the enum's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AppartmentPlural implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// Position i must hold the word for the Localization whose ordinal is i: ordinal 0 gives
		// "appelmente" and ordinal 8 gives "Wohnungen". The same index in AppartmentSingular must
		// name the same localization, and an ordinal past the end throws
		// ArrayIndexOutOfBoundsException.
		return (new String[] {
			"appelmente", "ቅሬታዎች", "الشطور", "кватэры", "апартаменти",
			"apartaments", "Apartmenty", "Lejligheder", "Wohnungen", "διαμερίσματα",
			"appartments", "apartamentos", "korterid", "میانه رو", "apu",
			"appartements", "clár oibre", "अपार्टमेंट", "apartmani", "apartmanok",
			"apartemen", "Íbúðir", "Appartamenti", "דירות", "アパート",
			"아파트", "Apdorojimas", "dzīvokļi", "Апартмани", "pangsapuri",
			"Appartamenti", "appartementen", "Lapper", "apartamenty", "apartamentos",
			"Apartamente", "квартиры", "byt", "apartmaji", "apartamente",
			"апартмани", "lägenheter", "vifaa", "อพาร์ทเมนต์", "Appartment",
			"appartmentler", "квартири", "Đổ", "公寓"
		})[localization.ordinal()];
	}

}
