package net.privoria.genuine.picture;

/**
 * Corner of a logo cell. getHorizontal and getVertical give the step toward the neighbouring cell
 * on that side: -1 to the left or top, +1 to the right or bottom.
 */
public enum Corner {

	LEFT_TOP(-1, -1),
	RIGHT_TOP(1, -1),
	LEFT_BOTTOM(-1, 1),
	RIGHT_BOTTOM(1, 1),
	;

	private final int horizontal;
	private final int vertical;

	private Corner(int horizontal, int vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	public int getHorizontal() {
		return this.horizontal;
	}

	public int getVertical() {
		return this.vertical;
	}

	public boolean isLeft() {
		return this.horizontal < 0;
	}

	public boolean isRight() {
		return this.horizontal > 0;
	}

	public boolean isTop() {
		return this.vertical < 0;
	}

	public boolean isBottom() {
		return this.vertical > 0;
	}

}
