package net.privoria.genuine.ui;

/**
 * What stands before a paragraph: nothing, a space where the line may break, or a no-break space
 * that keeps it on the line of the one before.
 */
public enum SpaceBefore {

	NONE(""),
	BREAKABLE(" "),
	UNBREAKABLE("\u00A0"),
	;

	private final String string;

	private SpaceBefore(String string) {
		this.string = string;
	}

	/**
	 * The text written before the paragraph, empty for NONE.
	 */
	public String getString() {
		return this.string;
	}

	/**
	 * True for a text made of spaces alone, such as " "; null, empty text and line breaks are not.
	 */
	public static boolean isSpace(String text) {
		if (text == null || text.isEmpty()) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) != ' ' && text.charAt(i) != '\u00A0') {
				return false;
			}
		}
		return true;
	}

}
