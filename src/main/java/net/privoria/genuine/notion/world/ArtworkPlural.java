/*
 * Returns the plural word for artwork in a Localization by indexing a fixed word list with the
 * enum's ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class ArtworkPlural implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// The list is laid out four per row rather than five, so counting rows of five gives wrong
		// positions: ordinal 10 gives "artworks" and ordinal 0 gives "kunswerke". Index i must
		// match the same localization as index i in ArtworkSingular, and an ordinal past the last
		// entry throws ArrayIndexOutOfBoundsException.
		return (new String[] {
			"kunswerke", "ሥነ-ጥበብ ሥራዎች", "اعمال فنية", "мастацкія творы",
			"произведения на изкуството", "obres d'art", "umělecká díla", "kunstværker",
			"Kunstwerke", "\u03b5\u03c1\u03b3\u03b1 \u03a4\u0395\u03a7\u039d\u0397\u03a3", "artworks", "obras de arte",
			"kunstiteos", "آثار هنری", "taideteokset", "œuvres d'art",
			"saothar ealaíne", "कलाकृतियों", "umjetnička djela", "műalkotások",
			"karya seni", "Listaverk", "opere d'arte", "יצירות אמנות",
			"アートワークス", "작품", "Meno kūriniai", "mākslas darbi",
			"Уметнички дела", "karya seni", "xogħlijiet tal-arti", "kunstwerken",
			"Kunstverk", "dzieła sztuki", "obras de arte", "opere de arta",
			"произведения искусства", "umelecké diela", "Umetniška dela", "vepra arti",
			"уметницка дела", "konstverk", "kazi za sanaa", "งานศิลปะ",
			"Mga likhang sining", "Sanat Eserleri", "художні твори", "tác phẩm nghệ thuật",
			"艺术品"
		})[localization.ordinal()];
	}

}
