/*
 * Wraps a picture with a size choice and computes the height the terminal should reserve for it.
 * getScaledHeight derives each size from the terminal's scaled small picture height, except FULL,
 * which fits the picture to the page width; display hands the object to the terminal's overload
 * for drawing.
 */
package net.privoria.genuine.ui.paragraph;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.Paragraph;
import net.privoria.genuine.ui.SpaceBefore;
import net.privoria.genuine.ui.Terminal;

public class PictureParagraph extends Paragraph {

	private final Picture picture;
	
	private final ImageSize imageSize;

	public PictureParagraph(Picture picture, ImageSize imageSize) {
	
		this.picture = picture;
		this.imageSize = imageSize;
		
		this.setSpaceBefore(SpaceBefore.BREAKABLE);
	}

	public Picture getPicture() {
		
		return this.picture;
	}
	
	public int getScaledHeight(Terminal terminal) {

		int small = terminal.computeScaled(terminal.getSmallPictureHeight());
		// The portrait cases use full, twice the small height, as the reference width.
		int full = small * 2;
		
		switch(this.imageSize) {

		case FULL : {
			// FULL scales to 90% of the available page width, caps the zoom at 10x and caps the
			// height at scaled 100; e.g. page width 500 and picture 150x100 give ratio 3 and
			// height 300 before the cap.
			float ratio = terminal.getPageAvailableWidth() * 0.9f / this.picture.getWidth();
			ratio = Math.min(ratio, 10);
			return Math.min((int)(ratio * this.picture.getHeight()), terminal.computeScaled(100));
		}
		case SUMMARY_PORTRAIT :
			// The leading float keeps small*full from overflowing int; e.g. small 50, full 100 and
			// width 200 give 25, and the double and triple cases scale that linearly.
			return (int)(1f * small * full / this.picture.getWidth());
		case SUMMARY_PORTRAIT_DOUBLE :
			return (int)(2f * small * full / this.picture.getWidth());
		case SUMMARY_PORTRAIT_TRIPLE :
			return (int)(3f * small * full / this.picture.getWidth());
		case SUMMARY :
			return small;
		case HALF_SUMMARY :
			return small / 2;
		case DOUBLE_SUMMARY :
			return small * 2;
		case TRIPLE_SUMMARY :
			return small * 3;
		default :
			return small;
		}
	}

	@Override
	public void display(Terminal terminal) {
	
		terminal.display(this);
	}
}
