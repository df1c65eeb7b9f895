/*
 * Collects the drawing operators of one PDF page and turns them into the page's content stream and
 * page dictionary. The drawing methods append operators for text, lines, rectangles, rounded
 * rectangles, images and a watermark to a buffer, and record each font, image and transparency
 * state they use. flush moves the buffer into a content stream that it creates and includes on
 * first need. render builds the dictionary from what was recorded, so flush must run before render
 * for the last operators to reach the page. Fonts come from the document and carry a size that is
 * set before each measurement.
 */
package net.privoria.forfile.pdf;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.TextFont;

/**
 * One page: its drawing operators gather in memory until flush moves them to the page's content
 * stream, and render writes the page dictionary with the fonts, images and links it uses.
 */
public class Page
{
	/**
	 * The control-point distance, as a fraction of the radius, that makes a cubic Bézier curve
	 * approximate a quarter ellipse; with a radius of 10 the control points lie 5.523 from the
	 * curve's ends.
	 */
	private static final float ROUNDING = 0.5523f;

	private final PDFDocument document;
	private final Pages parent;
	private final IndirectObject indirectObject;
	private final int width;
	private final int height;
	private final StringBuilder operators = new StringBuilder();
	/**
	 * A linked set keeps each font once, in first-use order, which is the order of the /Font
	 * resource entries.
	 */
	private final Set fonts = new LinkedHashSet();
	private final List links = new ArrayList();
	/**
	 * One entry per distinct image drawn on this page, each becoming an /XObject resource in
	 * render.
	 */
	final List xObjects = new ArrayList();
	/**
	 * Created by the first flush that has operators, so a page that is never drawn on has no
	 * content stream.
	 */
	private IndirectObject contents;
	private boolean transparent;
	private boolean resetPagesCount;

	public Page(PDFDocument document, Pages parent, int width, int height)
	{
		this.document = document;
		this.parent = parent;
		this.width = width;
		this.height = height;
		// The page's object number exists from construction, before render fills its dictionary;
		// unlike the content stream, it is not included in the document here.
		this.indirectObject = document.newIndirectObject();
	}

	public IndirectObject getIndirectObject()
	{
		return this.indirectObject;
	}

	public boolean isResetPagesCount()
	{
		return this.resetPagesCount;
	}

	public void setResetPagesCount()
	{
		this.resetPagesCount = true;
	}

	public void addLink(IndirectObject link)
	{
		this.links.add(link);
	}

	private static String number(double value)
	{
		// Three decimals rounded half up, trailing zeros dropped and no exponent: 1/255 becomes
		// 0.004, 0.5 stays 0.5 and 100.0 becomes 100.
		return new BigDecimal(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	private void color(IColor color, String operator)
	{
		// A null color writes nothing, so the color already in effect stays.
		if(color != null)
		{
			// Components from 0 to 255 are scaled to the range 0 to 1; a red of 128 gives 0.502.
			this.operators.append(number(color.getRed() / 255d)).append(' ').append(number(color.getGreen() / 255d)).append(' ').append(number(color.getBlue() / 255d)).append(' ').append(operator).append('\n');
		}
	}

	/**
	 * Shows text from the current text position, in runs of the first font of the fallback chain
	 * that has each character.
	 */
	private void showText(Font font, int size, String text)
	{
		int start = 0;
		float offset = 0;
		while(start < text.length())
		{
			// Fonts are compared by identity, so a run ends as soon as a character resolves to
			// another font object.
			Font runFont = font.getFontSupported(text.charAt(start));
			int end = start + 1;
			while(end < text.length() && font.getFontSupported(text.charAt(end)) == runFont)
			{
				end++;
			}
			String run = text.substring(start, end);
			this.fonts.add(runFont);
			// The size is set on the shared font before its width is measured below.
			runFont.setSize(size);
			this.operators.append("/F").append(runFont.objNumber).append(' ').append(size).append(" Tf\n");
			// Td moves from the start of the current line, which the previous Td already advanced,
			// so each move is the width of the previous run alone: a run 12 wide is followed by 12
			// 0 Td.
			if(offset != 0)
			{
				this.operators.append(number(offset)).append(" 0 Td\n");
			}
			this.operators.append('<');
			for(int i = 0; i < run.length(); i++)
			{
				char c = run.charAt(i);
				// A character beyond the font's table is written as glyph 0.
				this.operators.append(Font.toHexString(c < runFont.unicodeToGID.length ? runFont.unicodeToGID[c] : 0));
			}
			this.operators.append("> Tj\n");
			offset = runFont.stringWidthInternal(run);
			start = end;
		}
	}

	private Font getFont(TextFont textFont)
	{
		Font font = this.document.getFont(textFont);
		return font != null ? font : this.document.getFont(TextFont.NORMAL);
	}

	public void addText(int x, int y, int size, String text, Color color, TextFont textFont)
	{
		if(text == null || text.isEmpty())
		{
			return;
		}
		this.operators.append("BT\n");
		this.color(color, "rg");
		// Right after BT the text matrix is the identity, so this places the text at x, y on the
		// page.
		this.operators.append(x).append(' ').append(y).append(" Td\n");
		this.showText(this.getFont(textFont), size, text);
		this.operators.append("ET\n");
	}

	public void addLine(int x1, int y1, int x2, int y2, Color color, float width)
	{
		// q and Q keep the color and line width from reaching later drawing.
		this.operators.append("q\n");
		this.color(color, "RG");
		this.operators.append(number(width)).append(" w\n").append(x1).append(' ').append(y1).append(" m ").append(x2).append(' ').append(y2).append(" l S\nQ\n");
	}

	/**
	 * The line width 0 draws the thinnest line the device can show.
	 */
	public void addRectangle(int x, int y, int width, int height, Color color, int lineWidth)
	{
		this.operators.append("q\n");
		this.color(color, "RG");
		this.operators.append(lineWidth).append(" w\n").append(x).append(' ').append(y).append(' ').append(width).append(' ').append(height).append(" re S\nQ\n");
	}

	public void addFilledRectangle(int x, int y, int width, int height, IColor color)
	{
		this.operators.append("q\n");
		this.color(color, "rg");
		this.operators.append(x).append(' ').append(y).append(' ').append(width).append(' ').append(height).append(" re f\nQ\n");
	}

	public void addFilledRoundedRectangle(int x, int y, int width, int height, Color color, int rx, int ry)
	{
		// Example with x 0, y 0, width 100, height 40 and both radii 10: the path starts at 10 0,
		// runs to 90 0, then curves through 95.523 0 and 100 4.477 to 100 10, and so on round each
		// corner counterclockwise.
		float x0 = x, y0 = y, x1 = x + width, y1 = y + height, kx = rx * ROUNDING, ky = ry * ROUNDING;
		this.operators.append("q\n");
		this.color(color, "rg");
		this.operators.append(number(x0 + rx)).append(' ').append(number(y0)).append(" m\n");
		this.lineAndCurve(x1 - rx, y0, x1 - rx + kx, y0, x1, y0 + ry - ky, x1, y0 + ry);
		this.lineAndCurve(x1, y1 - ry, x1, y1 - ry + ky, x1 - rx + kx, y1, x1 - rx, y1);
		this.lineAndCurve(x0 + rx, y1, x0 + rx - kx, y1, x0, y1 - ry + ky, x0, y1 - ry);
		this.lineAndCurve(x0, y0 + ry, x0, y0 + ry - ky, x0 + rx - kx, y0, x0 + rx, y0);
		this.operators.append("h f\nQ\n");
	}

	/**
	 * The curve's six numbers are its three points, written in order before c.
	 */
	private void lineAndCurve(float lx, float ly, float... curve)
	{
		this.operators.append(number(lx)).append(' ').append(number(ly)).append(" l\n");
		for(float value : curve)
		{
			this.operators.append(number(value)).append(' ');
		}
		this.operators.append("c\n");
	}

	/**
	 * With fitBox, the image keeps its proportions and is centred in the box.
	 */
	public void addImage(int x, int y, int width, int height, XObjectImage image, boolean fitBox)
	{
		// Called on every draw, while the list check below keeps one resource entry per image
		// however often it is drawn.
		image.appendToDocument();
		if(!this.xObjects.contains(image))
		{
			this.xObjects.add(image);
		}
		float w = width, h = height, ox = x, oy = y;
		if(fitBox)
		{
			// Example: a 200 by 100 box and a 400 by 100 image give a ratio of 0.5, so the image
			// is 200 by 50 and is moved up by 25.
			float ratio = Math.min(w / image.getWidth(), h / image.getHeight());
			w = image.getWidth() * ratio;
			h = image.getHeight() * ratio;
			ox += (width - w) / 2;
			oy += (height - h) / 2;
		}
		// cm scales the image's unit square to w by h and moves it to ox, oy.
		this.operators.append("q\n").append(number(w)).append(" 0 0 ").append(number(h)).append(' ').append(number(ox)).append(' ').append(number(oy)).append(" cm\n/").append(image.getName()).append(" Do\nQ\n");
	}

	/**
	 * Light grey, half transparent text across the page, rising from bottom left to top right.
	 */
	public void addWatermark(String text, int pageWidth, int pageHeight)
	{
		Font font = this.getFont(TextFont.NORMAL);
		// At size 1 the measured width is the width per point of font size.
		font.setSize(1);
		float unitWidth = font.stringWidth(text);
		if(unitWidth <= 0)
		{
			// Text that measures nothing, such as empty text, draws no watermark.
			return;
		}
		// The 45 degree matrix also scales by the square root of 2, which the size takes back.
		double diagonal = Math.sqrt((double) pageWidth * pageWidth + (double) pageHeight * pageHeight);
		// The size is kept between 1 and 120. For a 595 by 842 page the diagonal is about 1031,
		// and with a unit width of 5 the size is 0.7 × 1031 / 5 / 1.414, about 102.
		int size = (int) Math.max(1, Math.min(120, 0.7 * diagonal / unitWidth / Math.sqrt(2)));
		float textWidth = unitWidth * size;
		this.transparent = true;
		// The start point lies half the text width before the page centre on each axis; the
		// transparent flag makes render declare the graphics state named here.
		this.operators.append("q\n/").append(PDFWriter.TRANSPARENT).append(" gs\n0.75 g\nBT\n").append(Transformation.DEGREES_315_ROTATION).append(' ').append(number((pageWidth - textWidth) / 2)).append(' ').append(number((pageHeight - textWidth) / 2)).append(" Tm\n");
		this.showText(font, size, text);
		this.operators.append("ET\nQ\n");
	}

	public void flush()
	{
		// An empty buffer creates no stream object.
		if(this.operators.length() == 0)
		{
			return;
		}
		if(this.contents == null)
		{
			this.contents = this.document.newIndirectObject();
			this.document.includeIndirectObject(this.contents);
			this.contents.setCompressable();
		}
		// Each flush appends to the same stream and then rewrites /Length with the total so far.
		this.contents.addStreamContent(this.operators.toString());
		this.operators.setLength(0);
		this.contents.setDictionaryContent("/Length " + this.contents.getStreamLength() + "\n");
	}

	public void render()
	{
		StringBuilder dictionary = new StringBuilder("/Type /Page\n/Parent ");
		// Rebuilt whole on each call from the state recorded while drawing.
		dictionary.append(this.parent.getIndirectObject().getIndirectReference()).append("\n/MediaBox [0 0 ").append(this.width).append(' ').append(this.height).append("]\n/Resources <<\n/ProcSet [/PDF /Text /ImageB /ImageC]\n");
		if(!this.fonts.isEmpty())
		{
			dictionary.append("/Font <<");
			for(Object font : this.fonts)
			{
				// Each font's object number serves both as its resource name, matching the /F name
				// that showText wrote, and as its reference.
				dictionary.append(" /F").append(((Font) font).objNumber).append(' ').append(((Font) font).objNumber).append(" 0 R");
			}
			dictionary.append(" >>\n");
		}
		if(!this.xObjects.isEmpty())
		{
			dictionary.append("/XObject <<");
			for(Object image : this.xObjects)
			{
				dictionary.append(" /").append(((XObjectImage) image).getName()).append(' ').append(((XObjectImage) image).getIndirectObject().getIndirectReference());
			}
			dictionary.append(" >>\n");
		}
		if(this.transparent)
		{
			// The named state sets both fill and stroke opacity to one half.
			dictionary.append("/ExtGState << /").append(PDFWriter.TRANSPARENT).append(" << /Type /ExtGState /ca 0.5 /CA 0.5 >> >>\n");
		}
		dictionary.append(">>\n");
		// A page with nothing flushed gets no /Contents entry.
		if(this.contents != null)
		{
			dictionary.append("/Contents ").append(this.contents.getIndirectReference()).append('\n');
		}
		if(!this.links.isEmpty())
		{
			dictionary.append("/Annots [");
			for(Object link : this.links)
			{
				dictionary.append(' ').append(((IndirectObject) link).getIndirectReference());
			}
			dictionary.append(" ]\n");
		}
		this.indirectObject.setDictionaryContent(dictionary.toString());
	}
}
