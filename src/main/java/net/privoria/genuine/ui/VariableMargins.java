/*
 * Mutable four-sided margins implementing IMargins, which can be copied from any other IMargins at
 * construction. Each per-side setter returns this so calls can be chained, while set replaces all
 * four sides at once and returns nothing.
 */
package net.privoria.genuine.ui;

public class VariableMargins implements IMargins {
	
	public VariableMargins() {
	}

	/**
	 * Copies the four int values once, so later changes to other are not reflected here.
	 */
	public VariableMargins(IMargins other) {
		this.set(other.getLeft(), other.getTop(), other.getRight(), other.getBottom());
	}

	private int left;
	@Override
	public int getLeft() {
		return this.left;
	}
	public VariableMargins setLeft(int left) {
		this.left = left;
		return this;
	}

	private int top;
	@Override
	public int getTop() {
		return this.top;
	}
	public VariableMargins setTop(int top) {
		this.top = top;
		return this;
	}
	
	private int right;
	@Override
	public int getRight() {
		return this.right;
	}
	public VariableMargins setRight(int right) {
		this.right = right;
		return this;
	}

	private int bottom;
	@Override
	public int getBottom() {
		return this.bottom;
	}
	public VariableMargins setBottom(int bottom) {
		this.bottom = bottom;
		return this;
	}

	public void set(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

}
