package net.privoria.forjavafx.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.picture.Picture;

class JavaFXPictureManagerTest
{
	private final JavaFXPictureManager manager = new JavaFXPictureManager(null);

	/**
	 * A decoded picture takes the largest size within the maximum width and height that keeps its
	 * ratio, and is never enlarged.
	 */
	@Test
	void aDecodedPictureIsScaledDownWithinTheMaximaKeepingItsRatio() throws IOException
	{
		assertEquals("1200x800", size(2400, 1600, 1200, Integer.MAX_VALUE));
		// a thumbnail: 64 high
		assertEquals("96x64", size(300, 200, 1200, 64));
		assertEquals("300x200", size(300, 200, 1200, Integer.MAX_VALUE));
		// never under a pixel
		assertEquals("1x10", size(10, 1000, 1200, 10));
	}

	private String size(int width, int height, int maximumWidth, int maximumHeight) throws IOException
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
		Picture picture = this.manager.decodeJPEG(png.toByteArray(), png.size(), maximumWidth, maximumHeight);
		return picture.getWidth() + "x" + picture.getHeight();
	}
}
