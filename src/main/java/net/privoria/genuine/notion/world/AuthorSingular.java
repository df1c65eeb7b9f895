/*
 * Gives the singular word for author in a Localization, paired by index with AuthorPlural.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class AuthorSingular implements ITranslation {
	
	// one entry per localization, in declaration order
	@Override
	public String translate(Localization localization) {
		return (new String[] {
			"outeur", "ደራሲ ደራሲ", "مؤلف", "аўтар", "автор",
			"autora", "autor", "forfatter", "Autor", "συγγραφέας",
			"author", "autor", "autor", "نویسنده", "kirjoittaja",
			"auteur", "údar", "लेखक", "Autor", "szerző",
			"pengarang", "Höfundur", "autore", "\u05de\u05b0\u05d7\u05b7\u05d1\u05bc\u05b5\u05e8", "著者",
			"작가", "autorius", "autors", "Автор", "pengarang",
			"Awtur", "auteur", "forfatter", "autor", "autor",
			"autor", "автор", "autor", "avtor", "autor",
			"аутор", "författare", "Mwandishi", "ผู้เขียน", "may -akda",
			"yazar", "автор", "tác giả", "作者"
		})[localization.ordinal()];
	}

}
