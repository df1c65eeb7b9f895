/*
 * Builds one or two PDF image objects from a picture. The constructor only settles the picture's
 * size, and nothing reaches the document until appendToDocument. getName and getIndirectObject
 * depend on that call, since both read the object it creates. The mask object is created first, so
 * the image dictionary can name it in /SMask.
 */
package net.privoria.forfile.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;

/**
 * A picture as an image XObject: its RGB samples deflated, and its alpha channel, if any, as a
 * soft mask. A picture much larger than its box is scaled down to twice the box first.
 */
public class XObjectImage
{
	private final PDFDocument document;
	private final Picture picture;
	private IndirectObject indirectObject;

	public XObjectImage(PDFDocument document, Picture picture, int boundingBoxWidth, int boundingBoxHeight)
	{
		this.document = document;
		IPictureManager pictureManager = document.getPictureManager();
		// This scale keeps the picture within twice the box on both sides: a 100x50 box and an
		// 800x200 picture give min(0.25, 0.5) = 0.25, so the result is 200x50.
		float scale = Math.min(2f * boundingBoxWidth / picture.getWidth(), 2f * boundingBoxHeight / picture.getHeight());
		// With no manager, a zero-sized box (scale 0) or a picture already within twice the box
		// (scale at least 1), the picture is kept as given.
		if(pictureManager != null && scale > 0 && scale < 1)
		{
			picture = pictureManager.scale(picture, scale);
		}
		this.picture = picture;
	}

	public int getWidth()
	{
		return this.picture.getWidth();
	}

	public int getHeight()
	{
		return this.picture.getHeight();
	}

	public IndirectObject getIndirectObject()
	{
		return this.indirectObject;
	}

	public String getName()
	{
		return "Im" + this.indirectObject.getNumberID();
	}

	/**
	 * Writes the samples once; later calls do nothing.
	 */
	public void appendToDocument()
	{
		if(this.indirectObject != null)
		{
			return;
		}
		byte[] bitmap = this.picture.getBitmap();
		int pixels = this.getWidth() * this.getHeight();
		// Without alpha the bitmap goes out as is, so it must already hold three bytes per pixel.
		byte[] rgb = bitmap;
		String softMask = "";
		if(this.picture.isAlpha())
		{
			// With alpha the bitmap holds four bytes per pixel: pixel 2 sends bytes 8 to 10 to rgb
			// and byte 11 to the mask.
			rgb = new byte[pixels * 3];
			byte[] alpha = new byte[pixels];
			for(int i = 0; i < pixels; i++)
			{
				System.arraycopy(bitmap, i * 4, rgb, i * 3, 3);
				alpha[i] = bitmap[i * 4 + 3];
			}
			softMask = "/SMask " + this.addImageObject(alpha, "/DeviceGray", "").getIndirectReference() + "\n";
		}
		this.indirectObject = this.addImageObject(rgb, "/DeviceRGB", softMask);
	}

	private IndirectObject addImageObject(byte[] samples, String colorSpace, String extraEntries)
	{
		ByteArrayOutputStream compressed = new ByteArrayOutputStream();
		try
		{
			DeflaterOutputStream deflater = new DeflaterOutputStream(compressed);
			deflater.write(samples);
			deflater.close();
		}
		catch(IOException e)
		{
			Body.displayException(e);
		}
		IndirectObject object = this.document.newIndirectObject();
		this.document.includeIndirectObject(object);
		object.setDictionaryContent("/Type /XObject\n/Subtype /Image\n/Width " + this.getWidth() + "\n/Height " + this.getHeight() + "\n/ColorSpace " + colorSpace + "\n/BitsPerComponent 8\n" + extraEntries + "/Filter /FlateDecode\n/Length " + compressed.size() + "\n");
		object.setStreamContent(this.document.getBody().getRandomAccessFile(), compressed.toByteArray());
		return object;
	}
}
