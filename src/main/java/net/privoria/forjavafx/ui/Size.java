package net.privoria.forjavafx.ui;

/**
 * A width and a height in pixels.
 */
class Size {

	private final int width;
	private final int height;

	Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

}
