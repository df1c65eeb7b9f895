/*
 * Gives the plural word for author in a Localization by indexing a fixed word list with the enum's
 * ordinal.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AuthorPlural implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		// Ordinal 0 gives "skrywers" and ordinal 10 gives "authors". The order must follow the
		// Localization declaration and line up index by index with AuthorSingular, and an ordinal
		// past the end throws ArrayIndexOutOfBoundsException.
		return (new String[] {
			"skrywers", "ደራሲያን", "المؤلفون", "аўтары", "автори",
			"autors", "autoři", "forfattere", "Autoren", "συντάκτης",
			"authors", "autores", "autorid", "نویسندگان", "kirjoittajat",
			"auteurs", "údar", "लेखक", "autori", "szerzői",
			"penulis", "Höfundar", "autori", "מחברים", "著者",
			"저자", "Autoriai", "autori", "автори", "penulis",
			"awturi", "auteurs", "Forfattere", "autorski", "autores",
			"autori", "авторы", "autor", "avtorji", "autor",
			"аутори", "författare", "Waandishi", "ผู้เขียน", "may -akda",
			"yazarlar", "автори", "tác giả", "作者"
		})[localization.ordinal()];
	}

}
