/*
 * Supplies localized text for "notes" by indexing a positional array with the Localization
 * ordinal, so the entry order must follow the enum's declaration order.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class NotesTranslation extends WorldTranslation {

	public static final NotesTranslation INSTANCE = new NotesTranslation();

	@Override
	public String translateInternal(Localization localization) {
		// A fresh array is built on every call, and with no default, an ordinal past the last of
		// the 49 entries throws ArrayIndexOutOfBoundsException.
		return new String[] {
			"note",
			"ማስታወሻዎች",
			"ملحوظات",
			"ноты",
			"белешки",
			"notes",
			"Poznámky",
			"Noter",
			"Anmerkungen",
			"σημειώσεις",
			"notes",
			"notas",
			"märkused",
			"یادداشت",
			"muistiinpanot",
			"notes",
			"lámhaigh",
			"टिप्पणियाँ",
			"bilješke",
			"jegyzet",
			"catatan",
			"Athugasemdir",
			"Appunti",
			"הערות",
			"ノート",
			"노트",
			"Pastabos",
			"piezīmes",
			"белешки",
			"nota",
			"noti",
			"aantekeningen",
			"Merknader",
			"notatki",
			"notas",
			"note",
			"примечания",
			"poznámky",
			"opombe",
			"dërrmohen",
			"белешке",
			"anteckningar",
			"Vidokezo",
			"หมายเหตุ",
			"Mga Tala",
			"notlar",
			"нотатки",
			"ghi chú",
			"笔记",
		}[localization.ordinal()];
	}

}
