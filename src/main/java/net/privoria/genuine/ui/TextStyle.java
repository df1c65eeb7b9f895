/*
 * Text decoration styles. getCode maps UNDERLINE and STRIKETHROUGH to codes and returns null for
 * NORMAL or a null argument.
 */
package net.privoria.genuine.ui;

public enum TextStyle {

	NORMAL,
	UNDERLINE,
	STRIKETHROUGH,
	;

	public static String getCode(TextStyle textStyle) {
		if (textStyle == null)
			return null;
		switch (textStyle) {
			case UNDERLINE:
				return "underline";
			case STRIKETHROUGH:
				return "strikethrough";
			case NORMAL:
			default:
				return null;
		}
	}

}
