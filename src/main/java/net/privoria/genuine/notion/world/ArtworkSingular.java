/*
 * Returns the singular word for artwork in a Localization, as the counterpart of ArtworkPlural at
 * each index.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ArtworkSingular implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// Entries sit four per row, so ordinal 10 is the third word of the third row, "artwork",
		// matching "artworks" at the same index in ArtworkPlural. Ordinal 0 gives "kunswerk", and
		// any ordinal beyond the list throws ArrayIndexOutOfBoundsException.
		return (new String[] {
			"kunswerk", "የስነጥበብ ሥራ", "العمل الفني", "творчасць",
			"произведения на изкуството", "obra d'art", "kresba", "kunst",
			"Kunstwerk", "έργα τέχνης", "artwork", "obra de arte",
			"kunstiteos", "اثر هنری", "taideteos", "ouvrages d'art",
			"obair ealaíne", "कलाकृति", "ilustracije", "alkotás",
			"karya seni", "listaverk", "opera d'arte", "עבודת אומנות",
			"アートワーク", "작품", "Meno kūrinys", "mākslas darbs",
			"Уметнички дела", "karya seni", "Xogħol artistiku", "kunstwerk",
			"Kunstverk", "grafika", "obra de arte", "Lucrări de artă",
			"произведение искусства", "umelecké dielo", "umetniška dela", "vepra arti",
			"уметнички рад", "konstverk", "kazi ya sanaa", "งานศิลปะ",
			"likhang sining", "sanat eseri", "художній твір", "tác phẩm nghệ thuật",
			"艺术品"
		})[localization.ordinal()];
	}

}
