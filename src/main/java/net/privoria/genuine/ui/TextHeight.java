package net.privoria.genuine.ui;

/**
 * Height of a text, from the largest title to the small details; the form style gives each its
 * font size.
 */
public enum TextHeight {

	BOOK,
	CHAPTER,
	SECTION,
	NORMAL,
	DETAIL,
	;

	public int getSize(IFormStyle formStyle) {
		switch (this) {
			case BOOK:
				return formStyle.getBookFontSize();
			case CHAPTER:
				return formStyle.getChapterFontSize();
			case SECTION:
				return formStyle.getSectionFontSize();
			case DETAIL:
				return formStyle.getDetailFontSize();
			case NORMAL:
			default:
				return formStyle.getNormalFontSize();
		}
	}

}
