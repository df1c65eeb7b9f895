/*
 * Returns the word for "books" by indexing a fixed array with the localization's ordinal rather
 * than by a switch.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class BooksTranslation extends WorldTranslation {

	public static final BooksTranslation INSTANCE = new BooksTranslation();
	
	/**
	 * Position alone decides the result: ordinal 0 gives "boeke" and ordinal 10 gives "books". An
	 * ordinal of 49 or more throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translateInternal(Localization localization) {
		// one entry per Localization, in ordinal order
		return (new String[] { "boeke", "መጽሐፍት", "كتب",
				"кнігі", "книги", "llibres", "Knihy", "bøger",
				"Bücher", "βιβλία", "books", "libros", "raamatud",
				"کتاب", "kirjoja", "livres", "leabhar",
				"पुस्तकें", "knjige", "könyvek", "buku", "Bækur",
				"libri", "ספרים", "本", "서적", "knygos", "grāmatas",
				"Книги", "buku", "kotba", "boeken", "bøker", "książki",
				"livros", "cărți", "книги", "knihy", "Knjige", "libra",
				"књиге", "böcker", "vitabu", "หนังสือ",
				"mga libro", "kitabın", "книги", "sách", "图书" })[localization.ordinal()];
	}
}
