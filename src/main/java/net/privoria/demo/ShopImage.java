package net.privoria.demo;

/**
 * Picture of the demo shop's storefront, 150 x 112, in the form that
 * PictureFormField.createPictureFromStrings reads: one string a row, three characters (red, green,
 * blue) a pixel. The demo pictures are plain stand-ins: a frame of one colour around a fill of
 * another.
 */
public final class ShopImage {

	public static final String[] PICTURE = framed(150, 112, 0x4a6fa5, 0xf2e6c9);

	private ShopImage() {
	}

	/**
	 * A picture of the given size: a frame a tenth of the smaller side wide in one colour, the
	 * inside in the other.
	 */
	static String[] framed(int width, int height, int frame, int fill) {
		int border = Math.min(width, height) / 10;
		String[] rows = new String[height];
		for (int y = 0; y < height; y++) {
			StringBuilder row = new StringBuilder(width * 3);
			for (int x = 0; x < width; x++) {
				boolean inside = x >= border && y >= border && x < width - border && y < height - border;
				int color = inside ? fill : frame;
				row.append((char) ((color >> 16) & 0xff)).append((char) ((color >> 8) & 0xff)).append((char) (color & 0xff));
			}
			rows[y] = row.toString();
		}
		return rows;
	}

}
