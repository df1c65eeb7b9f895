/*
 * Stores an image as a lazily allocated row-major byte array of 3 bytes per pixel (red, green,
 * blue), or 4 with alpha. Pixels are read and written one at a time through VariableColor, and
 * until the first write every pixel reads as zero. loadNode and saveNode convert to and from a
 * node holding width, height, an optional alpha flag and one Base64 string per row, keyed "y" plus
 * the row index. Two Object slots let outside code attach its own resources.
 */
package net.privoria.genuine.picture;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForBase64;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.VariableColor;

public class Picture {

	public static final int THUMBNAIL_HEIGHT = 64;
	public static final int PNG_SIZE = THUMBNAIL_HEIGHT / 2;

	public static final String WIDTH_KEY = "width";
	public static final String HEIGHT_KEY = "height";
	public static final String ALPHA_KEY = "alpha";

	private final int width;
	private final int height;
	private final boolean useAlpha;

	/**
	 * Null until the first setPixel or getBitmap; its size is getBytesSize().
	 */
	private byte[] bitmap;

	private Object systemResource;
	private Object systemResourceThumbnail;

	public Picture(int width, int height, boolean useAlpha) {

		this.width = width;
		this.height = height;
		this.useAlpha = useAlpha;

	}

	/**
	 * Returns null rather than throwing for a malformed node: non-positive size, a byte count
	 * above Integer.MAX_VALUE, a missing or undecodable row, or a row shorter than width *
	 * bytesPerPixel. Longer rows are accepted and their extra bytes ignored.
	 */
	public static final Picture loadNode(INodeLoader loader) {

		int width = loader.getIntegerOrZero(WIDTH_KEY);
		int height = loader.getIntegerOrZero(HEIGHT_KEY);
		if(width <= 0 || height <= 0) {
			return null;
		}
		boolean alpha = loader.getBooleanOrFalse(ALPHA_KEY);
		int bytesPerPixel = alpha ? 4 : 3;
		// Multiplying in long avoids int overflow; for example 50000 * 50000 * 4 exceeds the int
		// range.
		if((long) width * (long) height * bytesPerPixel > Integer.MAX_VALUE) {
			return null;
		}
		int rowSize = width * bytesPerPixel;

		// Every row is decoded and checked before the picture is built, so a bad last row still
		// yields null.
		List<byte[]> rows = new ArrayList<byte[]>();
		for(int y=0; y < height; y++) {
			String line = loader.getString("y" + y);
			if(line == null) {
				return null;
			}
			byte[] rgb;
			try {
				rgb = ForBase64.decode(line);
			}
			catch(IllegalArgumentException e) {
				return null;
			}
			if(rgb == null || rgb.length < rowSize) {
				return null;
			}
			rows.add(rgb);
		}

		Picture picture = new Picture(width, height, alpha);
		VariableColor variableColor = new VariableColor();
		for(int y=0; y < picture.getHeight(); y++) {
			try {
				byte[] rgb = rows.get(y);
				for(int x=0; x < picture.getWidth(); x++) {
					if(!alpha) {
						variableColor.red = rgb[x * 3 + 0];
						variableColor.green = rgb[x * 3 + 1];
						variableColor.blue = rgb[x * 3 + 2];
					}
					else {
						variableColor.red = rgb[x * 4 + 0];
						variableColor.green = rgb[x * 4 + 1];
						variableColor.blue = rgb[x * 4 + 2];
						variableColor.alpha = rgb[x * 4 + 3];
					}
					picture.setPixel(x, y, variableColor);
				}
			}
			catch(IllegalArgumentException e) {
				return null;
			}
		}

		return picture;

	}

	/**
	 * The alpha argument, not picture.isAlpha(), chooses the format: saving an opaque picture with
	 * alpha writes MAX_ALPHA for each pixel. The alpha key is written only when true, since
	 * loading defaults it to false.
	 */
	public static final void saveNode(INodeSaver saver, Picture picture, boolean alpha) {

		if(picture == null) {
			return;
		}

		saver.setInteger(WIDTH_KEY, picture.getWidth());
		saver.setInteger(HEIGHT_KEY, picture.getHeight());
		if(alpha) {
			saver.setBoolean(ALPHA_KEY, true);
		}

		VariableColor temp = new VariableColor();
		// One row buffer serves every row, and each row overwrites it fully.
		byte[] rgb;
		if(!alpha) {
			rgb = new byte[picture.getWidth() * 3];
		}
		else {
			rgb = new byte[picture.getWidth() * 4];
		}
		for(int y=0; y < picture.getHeight(); y++) {
			int i = 0;
			for(int x=0; x < picture.getWidth(); x++) {
				picture.getPixel(x, y, temp);
				rgb[i++] = temp.red;
				rgb[i++] = temp.green;
				rgb[i++] = temp.blue;
				if(alpha) {
					rgb[i++] = temp.alpha;
				}
			}
			String line = ForBase64.encodeString(rgb);
			saver.setString("y" + y, line);
		}

	}

	public boolean isAlpha() {
		return this.useAlpha;
	}

	/**
	 * For example, 64 x 64 with alpha needs 4 * 64 * 64 = 16384 bytes.
	 */
	public int getBytesSize() {
		if(this.useAlpha) {
			return 4 * this.width * this.height;
		}
		else {
			return 3 * this.width * this.height;
		}
	}

	/**
	 * The bitmap is cloned so the copy can be edited on its own; the system resource slots stay
	 * null in the copy.
	 */
	public Picture copy() {

		Picture result = new Picture(this.width, this.height, this.useAlpha);
		result.bitmap = this.bitmap == null ? null : this.bitmap.clone();
		return result;

	}

	public void getPixel(int x, int y, VariableColor result) {

		// x and y are starting from left top corner.

		if(this.bitmap == null) {
			// A picture never written reads as transparent black.
			result.red = 0;
			result.green = 0;
			result.blue = 0;
			result.alpha = 0;
			return;
		}

		if(this.useAlpha) {
			// Pixel (x, y) starts at (y * width + x) * bytesPerPixel; for example, (2, 1) in a
			// 64-wide alpha picture starts at (64 + 2) * 4 = 264. Coordinates are not checked.
			int offset = (y * this.width + x) * 4;
			result.red = this.bitmap[offset + 0];
			result.green = this.bitmap[offset + 1];
			result.blue = this.bitmap[offset + 2];
			result.alpha = this.bitmap[offset + 3];
		}
		else {
			int offset = (y * this.width + x) * 3;
			result.red = this.bitmap[offset + 0];
			result.green = this.bitmap[offset + 1];
			result.blue = this.bitmap[offset + 2];
			// Opaque pictures always report full alpha.
			result.alpha = VariableColor.MAX_ALPHA;
		}

	}

	public void setPixel(int x, int y, VariableColor variableColor) {

		// x and y are starting from left top corner.

		defineBitmap();

		if(this.useAlpha) {
			int offset = (y * this.width + x) * 4;
			this.bitmap[offset + 0] = variableColor.red;
			this.bitmap[offset + 1] = variableColor.green;
			this.bitmap[offset + 2] = variableColor.blue;
			this.bitmap[offset + 3] = variableColor.alpha;
		}
		else {
			int offset = (y * this.width + x) * 3;
			this.bitmap[offset + 0] = variableColor.red;
			this.bitmap[offset + 1] = variableColor.green;
			this.bitmap[offset + 2] = variableColor.blue;
		}

	}

	/**
	 * Returns the internal array, allocating it first, so writes to it change this picture.
	 */
	public byte[] getBitmap() {
		defineBitmap();
		return this.bitmap;
	}

	public int getWidth() {
		return this.width;
	}
	public int getHeight() {
		return this.height;
	}

	protected void defineBitmap() {

		if(this.bitmap == null) {
			this.bitmap = new byte[getBytesSize()];
		}

	}

	/**
	 * Opaque slots that this class stores but never reads itself.
	 */
	public Object getSystemResource() {
		return this.systemResource;
	}
	public void setSystemResource(Object systemResource) {
		this.systemResource = systemResource;
	}

	public Object getSystemResourceThumbnail() {
		return this.systemResourceThumbnail;
	}
	public void setSystemResourceThumbnail(Object systemResourceThumbnail) {
		this.systemResourceThumbnail = systemResourceThumbnail;
	}
}
