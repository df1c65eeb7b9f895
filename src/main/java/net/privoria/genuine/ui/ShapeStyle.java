package net.privoria.genuine.ui;

/**
 * Shape of a text's background: ALONE stands by itself with rounded corners, MIDDLE sits between
 * others with square ones.
 */
public enum ShapeStyle {

	ALONE,
	MIDDLE,
	;

	/**
	 * Null, for no shape, is not rounded.
	 */
	public static boolean isRounded(ShapeStyle shapeStyle) {
		return shapeStyle == ALONE;
	}

}
