/*
 * Mutable RGBA color that stores each channel as a signed byte and exposes it as 0 to 255 through
 * the IColor getters. A color can be copied from another IColor, flattened over white by
 * integrateAlpha, or moved toward another color by setAverage. Equality and hash use the four raw
 * bytes.
 */
package net.privoria.genuine.ui;

public class VariableColor implements IColor {

	/**
	 * (byte) 255 is stored as -1. Masking with 0xFF in getAlpha turns it back into 255, so new
	 * colors start fully opaque.
	 */
	public static byte MAX_ALPHA = (byte) 255;

	public VariableColor() {
	}

	public byte red;

	@Override
	public int getRed() {
		return this.red & 0xFF;
	}

	public void setRed(int value) {
		// Keeps only the low 8 bits, so 300 becomes 44 and -1 reads back as 255.
		this.red = (byte) value;
	}

	public byte green;

	@Override
	public int getGreen() {
		return this.green & 0xFF;
	}

	public void setGreen(int value) {
		this.green = (byte) value;
	}

	public byte blue;

	@Override
	public int getBlue() {
		return this.blue & 0xFF;
	}

	public void setBlue(int value) {
		this.blue = (byte) value;
	}

	public byte alpha = MAX_ALPHA;

	@Override
	public int getAlpha() {
		return this.alpha & 0xFF;
	}

	public void setAlpha(int value) {
		this.alpha = (byte) value;
	}

	public void setColor(IColor color) {
		this.setRed(color.getRed());
		this.setGreen(color.getGreen());
		this.setBlue(color.getBlue());
		this.setAlpha(color.getAlpha());
	}

	public void integrateAlpha() {
		// blend the color over a white background and make it opaque

		if(this.getAlpha() == 0xFF) {
			return;
		}

		// Example: alpha 128 gives factor 128/255 ≈ 0.502, so red 0 becomes (int)(0.498 * 255) =
		// 127, about half way to white.
		double factor = 1.0 * this.getAlpha() / 0xFF;

		this.setRed((int) (factor * this.getRed() + (1 - factor) * 0xFF));

		this.setGreen((int) (factor * this.getGreen() + (1 - factor) * 0xFF));
		
		this.setBlue((int) (factor * this.getBlue() + (1 - factor) * 0xFF));
		
		this.setAlpha(MAX_ALPHA);

	}

	public void setAverage(IColor others, double ratio) {
		
		// A ratio of 0 leaves the color as is, and alpha is never blended. Example: ratio 0.25,
		// other red 200 and own red 100 give 0.25*200 + 0.75*100 = 125.
		if(ratio == 0.0) {
			return;
		}

		this.setRed((int) (ratio * others.getRed() + (1.0 - ratio) * this.getRed()));
		this.setGreen((int) (ratio * others.getGreen() + (1.0 - ratio) * this.getGreen()));
		this.setBlue((int) (ratio * others.getBlue() + (1.0 - ratio) * this.getBlue()));
	}

	public boolean equals(Object other) {
		
		if(!(other instanceof VariableColor)) {
			return false;
		}
		VariableColor otherColor = (VariableColor) other;
		
		if(this.red != otherColor.red) {
			return false;
		}

		if(this.green != otherColor.green) {
			return false;
		}

		if(this.blue != otherColor.blue) {
			return false;
		}

		if(this.alpha != otherColor.alpha) {
			return false;
		}
		
		return true;
	}

	/**
	 * Built from the four stored channel bytes, consistent with equals.
	 */
	public int hashCode() {
		// Places alpha, red, green and blue in bits 31-24, 23-16, 15-8 and 7-0.
		return ((this.alpha & 0xFF) << 24) | ((this.red & 0xFF) << 16) | ((this.green & 0xFF) << 8) | (this.blue & 0xFF);
	}

}
