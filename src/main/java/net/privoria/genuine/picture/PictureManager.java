package net.privoria.genuine.picture;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.StringField;

/**
 * Base of the platform picture managers: what every platform shares. A platform without a code
 * bar scanner keeps canPickCodeBar false, so pick(StringField) is never asked of it.
 */
public abstract class PictureManager implements IPictureManager {

	/**
	 * True for the file names that the picture managers read: JPEG and PNG, by extension.
	 */
	public static boolean isFilePicture(String fileName) {
		return ForString.isFilePathExtension(fileName, ".jpg", ".jpeg", ".png");
	}

	public static IColor getColor(IFormStyle formStyle, Tint tint) {
		return formStyle.getColor(tint);
	}

	public static IColor getPastelColor(IFormStyle formStyle, float position) {
		return formStyle.getPastelColor(position);
	}

	@Override
	public boolean canPickCodeBar() {
		return false;
	}

	@Override
	public void pick(StringField field) {
		// No scanner: canPickCodeBar is false, so callers never get here.
	}

	/**
	 * The largest size within the maxima that keeps the width to height ratio, never larger than
	 * the original and never under one pixel: 2400x1600 within 1200 gives 1200x800.
	 */
	protected Size calculateSize(int width, int height, int maximumWidth, int maximumHeight) {
		double ratio = Math.min(1.0, Math.min((double) maximumWidth / width, (double) maximumHeight / height));
		return new Size(Math.max(1, (int) (width * ratio)), Math.max(1, (int) (height * ratio)));
	}

	public static class Size {

		private final int width;
		private final int height;

		public Size(int width, int height) {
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

}
