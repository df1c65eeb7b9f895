/*
 * Scales a base size by a fixed ratio; summary constants have ratio zero, so calculate yields 0
 * for them.
 */
package net.privoria.genuine.print;

public enum ImageSize {
	
	SUMMARY(0), HALF_SUMMARY(0), DOUBLE_SUMMARY(0), TRIPLE_SUMMARY(0), 
	SUMMARY_PORTRAIT(0), SUMMARY_PORTRAIT_DOUBLE(0), SUMMARY_PORTRAIT_TRIPLE(0),
	EIGHTH(0.125f), QUARTER(0.25f), HALF(0.5f), THREE_QUARTERS(0.75f), FULL(1f), DOUBLE(2f);

	private final float ratio;

	private ImageSize(float ratio) {
		this.ratio = ratio;
	}

	/**
	 * Picks the earlier-declared constant, not the smaller ratio, ignoring a null argument; e.g.
	 * HALF and SUMMARY give SUMMARY.
	 */
	public final static ImageSize getMinimum(ImageSize one, ImageSize two) {
		if (one == null) {
			if (two == null) {
				return null;
			}
			return two;
		}
		if (two == null) {
			return one;
		}
		if (one.ordinal() < two.ordinal()) {
			return one;
		}
		return two;
	}

	public float getRatio() {
		return ratio;
	}

	public int calculate(int base) {
		// Truncates toward zero: HALF of 595 is 297.
		return (int) (ratio * base);
	}

}
