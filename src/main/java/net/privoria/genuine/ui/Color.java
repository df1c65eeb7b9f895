package net.privoria.genuine.ui;

import net.privoria.forjava.ForString;

/**
 * The program's own immutable color, 0 to 255 a channel; each terminal turns it into its toolkit's
 * color. Equal channels make equal colors, so a color can key a cache.
 */
public class Color implements IColor {

	public static final Color White = new Color(255, 255, 255);

	public static final Color Black = new Color(0, 0, 0);

	private final int red;
	private final int green;
	private final int blue;
	private final int alpha;

	public Color(int red, int green, int blue) {
		this(red, green, blue, 255);
	}

	public Color(int red, int green, int blue, int alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	@Override
	public int getRed() {
		return this.red;
	}

	@Override
	public int getGreen() {
		return this.green;
	}

	@Override
	public int getBlue() {
		return this.blue;
	}

	@Override
	public int getAlpha() {
		return this.alpha;
	}

	/**
	 * Moves each RGB channel toward white by ratio and keeps alpha: 0 changes nothing, 1 gives white.
	 */
	public Color getWhiter(double ratio) {
		return this.getAverage(White, ratio);
	}

	/**
	 * Moves each RGB channel toward black by ratio and keeps alpha: 0 changes nothing, 1 gives black.
	 */
	public Color getBlacker(double ratio) {
		return this.getAverage(Black, ratio);
	}

	/**
	 * Moves each RGB channel toward other by ratio and keeps this alpha: 0 changes nothing, 1 gives
	 * other's channels.
	 */
	public Color getAverage(IColor other, double ratio) {
		return new Color((int) (ratio * other.getRed() + (1.0 - ratio) * this.red),
				(int) (ratio * other.getGreen() + (1.0 - ratio) * this.green),
				(int) (ratio * other.getBlue() + (1.0 - ratio) * this.blue), this.alpha);
	}

	public static Color getGrey(int level) {
		return new Color(level, level, level);
	}

	/**
	 * Hue, saturation and brightness from 0 to 1; the hue wraps, so -0.2 is 0.8.
	 */
	public static Color getFromHSB(double hue, double saturation, double brightness) {
		int rgb = java.awt.Color.HSBtoRGB((float) hue, (float) saturation, (float) brightness);
		return new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
	}

	/**
	 * "#rrggbb" in lowercase, alpha left out; null for a null color.
	 */
	public static String getHTML(IColor color) {
		if (color == null) {
			return null;
		}
		return "#" + ForString.getHexaTwoCharacters(color.getRed()) + ForString.getHexaTwoCharacters(color.getGreen()) + ForString.getHexaTwoCharacters(color.getBlue());
	}

	/**
	 * Reads "#rrggbb" or "#rgb", the '#' optional; any other text gives null.
	 */
	public static Color getFromHTML(String text) {
		if (text == null) {
			return null;
		}
		String code = text.trim();
		if (code.startsWith("#")) {
			code = code.substring(1);
		}
		if (code.length() == 3) {
			code = "" + code.charAt(0) + code.charAt(0) + code.charAt(1) + code.charAt(1) + code.charAt(2) + code.charAt(2);
		}
		if (code.length() != 6 || !code.matches("[0-9a-fA-F]+")) {
			return null;
		}
		int rgb = Integer.parseInt(code, 16);
		return new Color((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Color)) {
			return false;
		}
		Color otherColor = (Color) other;
		return this.red == otherColor.red && this.green == otherColor.green && this.blue == otherColor.blue
				&& this.alpha == otherColor.alpha;
	}

	@Override
	public int hashCode() {
		return ((this.alpha * 256 + this.red) * 256 + this.green) * 256 + this.blue;
	}

}
