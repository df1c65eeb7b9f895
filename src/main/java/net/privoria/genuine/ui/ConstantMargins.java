/*
 * Holds four immutable margin widths and compares them by value, so equal margins give equal
 * hashes.
 */
package net.privoria.genuine.ui;

import java.util.Objects;

/**
 * Margins fixed at construction, in left, top, right, bottom order.
 */
public class ConstantMargins implements IMargins {

	/**
	 * One shared all-zero instance; it can be reused freely because no field can change.
	 */
	public static final ConstantMargins EMPTY = new ConstantMargins(0, 0, 0, 0);

	private final int left;
	private final int top;
	private final int right;
	private final int bottom;

	public ConstantMargins(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public int getLeft() {
		return this.left;
	}

	@Override
	public int getTop() {
		return this.top;
	}

	@Override
	public int getRight() {
		return this.right;
	}

	@Override
	public int getBottom() {
		return this.bottom;
	}

	/**
	 * Margins are values: JavaFXTerminal keys its insets by them.
	 */
	@Override
	public boolean equals(Object other) {
		// Null, and any other IMargins type with the same four values, compares unequal.
		if (!(other instanceof ConstantMargins)) {
			return false;
		}
		ConstantMargins margins = (ConstantMargins) other;
		return this.left == margins.left && this.top == margins.top && this.right == margins.right && this.bottom == margins.bottom;
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so margins that are equal always hash
		// alike.
		return Objects.hash(this.left, this.top, this.right, this.bottom);
	}

}
