/*
 * Text font variants. getTextFontCode returns a code only for BOLD and ITALIC, and null for a null
 * argument or any other variant.
 */
package net.privoria.genuine.ui;

public enum TextFont {

	NORMAL,
	SYMBOL,
	LIGHT,
	THIN,
	BLACK,
	BOLD,
	CONDENSED,
	ITALIC,
	;

	public static String getTextFontCode(TextFont textFont) {
		if (textFont == null)
			return null;
		switch (textFont) {
			case BOLD:
				return "bold";
			case ITALIC:
				return "italic";
			case NORMAL:
			default:
				return null;
		}
	}

}
