/*
 * Turns TablePrinter calls into WordprocessingML, streamed through one WordMLWriter as they
 * arrive, so the calls must nest: begin first, then rows from beginRow to endRow with cells from
 * beginCell to endCell, and end last. A cell's properties and paragraphs open lazily on its first
 * content, steered by cellPending and onParagraph, so border settings made after beginCell still
 * count. Sizes from the base class are points and are written as twips.
 */
package net.privoria.forfile.wordml;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.genuine.Localization;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.BorderStyle;
import net.privoria.genuine.print.IPaperSize;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TableStyle;
import net.privoria.genuine.print.Truncate;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.VariableColor;

/**
 * Prints tables as a WordML document: each row is a one-row table whose cells have the widths
 * of its columns, so the word processor lays out the pages. Links go to bookmarks; the footer has
 * the footer text and the page number.
 */
public class WordMLTablePrinter extends TablePrinter {

	/**
	 * Points on each side of the page: twips(MARGIN) is 800, and the footer sits at half of that.
	 */
	private static final int MARGIN = 40;

	private final IBinarySaverWithOutputStream bswos;
	private final WordMLWriter writer;
	private String footerText;
	/**
	 * From computeColumnPositions: the table's indent, then each column's right edge, so n columns
	 * give n + 1 entries.
	 */
	private int[] columnPositions;
	private int cellCount;
	private Alignment cellAlignment;
	private int cellWidth;
	private BorderStyle cellBorderStyle;
	private Color cellBackground;
	private Color cellLeftBorder;
	/**
	 * True from beginCell until openParagraph writes the cell's properties, so borders may still
	 * change in between.
	 */
	private boolean cellPending;
	/**
	 * True while a w:p of the current cell is open; paragraphWithText tells whether that paragraph
	 * already holds a run.
	 */
	private boolean onParagraph;
	private boolean paragraphWithText;
	/**
	 * The link for the row's text items that have no URL of their own; endRow clears it.
	 */
	private String rowLink;
	private int pictureCount;
	private int bookmarkCount;
	/**
	 * Once set it stays set, so every section after the first reset, the last one included,
	 * restarts at 1.
	 */
	private boolean restartPages;

	public WordMLTablePrinter(IPaperSize paperSize, boolean landscape, IBinarySaverWithOutputStream bswos, Localization localization) {
		super(paperSize, landscape, localization);
		this.bswos = bswos;
		this.writer = new WordMLWriter(bswos.getOutputStream());
	}

	@Override
	public boolean canLink() {
		return true;
	}

	@Override
	public void setFooterText(String text) {
		this.footerText = text;
	}

	@Override
	protected int getPageContentHeight() {
		return getPageHeight() - MARGIN * 2;
	}

	@Override
	protected int getFrameWidth() {
		return getPageWidth() - MARGIN * 2;
	}

	/**
	 * In points, as the page: the style's pixels print at 0.75 point each.
	 */
	@Override
	protected int getFontSize(TextHeight textHeight) {
		// The cast truncates: 16 pixels give 12 points, and 15 pixels give 11.
		return (int) (0.75f * textHeight.getSize(getFormStyle()));
	}

	/**
	 * Twentieths of a point: 40 points give "800".
	 */
	private static String twips(int points) {
		return Integer.toString(points * 20);
	}

	@Override
	public void begin() {
		this.writer.begin();
	}

	/**
	 * Page size, margins and footer of the section that ends here.
	 */
	private void writeSectionProperties() {
		this.writer.pushTag("w:sectPr");
		this.writer.pushTag("w:ftr", "w:type", "odd");
		this.writer.beginTagParagraph();
		// Four spaces separate the text from the PAGE field, which shows the page number.
		if (this.footerText != null) {
			this.writeRun(this.footerText + "    ", TextHeight.DETAIL, false, false, false, null, null);
		}
		this.writer.outTag("w:fldSimple", "w:instr", "PAGE");
		this.writer.endTagParagraph();
		this.writer.popTag();
		// The orientation is named only when the page is wider than tall; otherwise null is passed
		// in its place.
		this.writer.outTag("w:pgSz", "w:w", twips(getPageWidth()), "w:h", twips(getPageHeight()), "w:orient", getPageWidth() > getPageHeight() ? "landscape" : null);
		this.writer.outTag("w:pgMar", "w:top", twips(MARGIN), "w:right", twips(MARGIN), "w:bottom", twips(MARGIN), "w:left", twips(MARGIN), "w:footer", twips(MARGIN / 2));
		if (this.restartPages) {
			this.writer.outTag("w:pgNumType", "w:start", "1");
		}
		this.writer.popTag();
	}

	@Override
	public void end() {
		// The last section's properties go directly in the body after all content, not inside a
		// paragraph as in resetPagesCount.
		this.writeSectionProperties();
		this.writer.end();
		this.bswos.close();
	}

	@Override
	public void doNewPage() {
		this.writer.beginTagParagraph();
		this.writer.pushTag("w:r");
		this.writer.outTag("w:br", "w:type", "page");
		this.writer.popTag();
		this.writer.endTagParagraph();
	}

	/**
	 * Ends the section here, so the pages after it are counted from 1 again.
	 */
	@Override
	public void resetPagesCount() {
		// A sectPr inside the paragraph properties closes the section here. It is written with the
		// flag as it was, so the first section ending here keeps the default numbering, and only
		// the sections after it start at 1.
		this.writer.beginTagParagraph();
		this.writer.pushTag("w:pPr");
		this.writeSectionProperties();
		this.writer.popTag();
		this.writer.endTagParagraph();
		this.restartPages = true;
	}

	@Override
	public void doSeparation() {
		this.writer.beginTagParagraph();
		this.writer.endTagParagraph();
	}

	@Override
	public void doSmallSeparation() {
		this.writer.beginTagParagraph();
		this.writer.pushTag("w:pPr");
		// No space before or after, and an exact line height of 60 twips, which is 3 points.
		this.writer.outTag("w:spacing", "w:before", "0", "w:after", "0", "w:line", "60", "w:line-rule", "exact");
		this.writer.popTag();
		this.writer.endTagParagraph();
	}

	@Override
	public void beginRow(boolean header, Alignment alignment, int[] widths, boolean[] variable) {
		this.columnPositions = computeColumnPositions(alignment == null ? Alignment.LEFT : alignment, widths, variable);
		this.cellCount = 0;
		this.writer.pushTag("w:tbl");
		this.writer.pushTag("w:tblPr");
		// The first position indents the table: positions 10, 110 and 260 give a 200-twip indent
		// and grid columns of 2000 and 3000 twips.
		this.writer.outTag("w:tblInd", "w:w", twips(this.columnPositions[0]), "w:type", "dxa");
		this.writer.outTag("w:tblLayout", "w:type", "Fixed");
		this.writer.popTag();
		// the columns' widths, which the cells' widths must match
		this.writer.pushTag("w:tblGrid");
		for (int i = 1; i < this.columnPositions.length; i++) {
			this.writer.outTag("w:gridCol", "w:w", twips(this.columnPositions[i] - this.columnPositions[i - 1]));
		}
		this.writer.popTag();
		this.writer.pushTag("w:tr");
		if (header) {
			this.writer.pushTag("w:trPr");
			this.writer.outTag("w:tblHeader");
			this.writer.popTag();
		}
	}

	@Override
	public void endRow() {
		this.writer.popTag();
		this.writer.popTag();
		// The next row has no link unless one is set again.
		this.rowLink = null;
	}

	@Override
	public void beginCell(Alignment alignment, BorderStyle borderStyle, Tint tint, TableStyle tableStyle) {
		// With positions 10, 110 and 260, the second cell is 150 points wide. At most as many
		// cells as there are columns may be begun.
		this.cellWidth = this.columnPositions[this.cellCount + 1] - this.columnPositions[this.cellCount];
		this.cellCount++;
		this.cellAlignment = alignment;
		this.cellBorderStyle = borderStyle;
		this.cellBackground = tint == null || tableStyle == null ? null : getBackgroundColor(tint, tableStyle);
		this.cellLeftBorder = null;
		this.cellPending = true;
		this.writer.pushTag("w:tc");
	}

	@Override
	public void setCellLeftBorder(Tint tint) {
		// This takes effect only before the cell's first content, which writes the properties;
		// later calls leave this cell unchanged.
		this.cellLeftBorder = getFormStyle().getColor(tint);
	}

	private static String border(String side, String size, Color color) {
		// Sizes are eighths of a point: "4" is half a point, "8" is one point and "12" is one and
		// a half points.
		return "<w:" + side + " w:val=\"single\" w:sz=\"" + size + "\" w:color=\"" + WordMLWriter.toHex(color) + "\"/>";
	}

	/**
	 * The cell's properties are written with its first paragraph, once every border is known, in
	 * the order that the schema gives them.
	 */
	private void openParagraph() {
		if (this.onParagraph) {
			return;
		}
		if (this.cellPending) {
			final StringBuilder properties = new StringBuilder("<w:tcPr><w:tcW w:w=\"" + twips(this.cellWidth) + "\" w:type=\"dxa\"/><w:tcBorders>");
			final Color borderColor = getFormStyle().getColor(this.cellBorderStyle == BorderStyle.TOP ? getMainTint() : CELL_BORDER_TINT);
			final String size = this.cellBorderStyle == BorderStyle.BOLD ? "12" : this.cellBorderStyle == BorderStyle.THIN ? "4" : null;
			// TOP draws only a one-point top line, and BOLD and THIN draw all four sides at 12 or
			// 4 eighths. Any other style draws no border, except a left border set on the cell.
			if (this.cellBorderStyle == BorderStyle.TOP || size != null) {
				properties.append(border("top", size == null ? "8" : size, borderColor));
			}
			if (this.cellLeftBorder != null || size != null) {
				// A left border set on the cell replaces the style's left side, at 12 eighths and
				// in its own colour.
				properties.append(this.cellLeftBorder != null ? border("left", "12", this.cellLeftBorder) : border("left", size, borderColor));
			}
			if (size != null) {
				properties.append(border("bottom", size, borderColor)).append(border("right", size, borderColor));
			}
			properties.append("</w:tcBorders>");
			if (this.cellBackground != null) {
				properties.append("<w:shd w:val=\"clear\" w:color=\"auto\" w:fill=\"").append(WordMLWriter.toHex(this.cellBackground)).append("\"/>");
			}
			this.writer.write(properties.append("</w:tcPr>").toString());
			this.cellPending = false;
		}
		this.writer.beginTagParagraph();
		if (this.cellAlignment == Alignment.CENTER || this.cellAlignment == Alignment.RIGHT) {
			this.writer.pushTag("w:pPr");
			this.writer.outTag("w:jc", "w:val", this.cellAlignment == Alignment.CENTER ? "center" : "right");
			this.writer.popTag();
		}
		this.onParagraph = true;
		this.paragraphWithText = false;
	}

	@Override
	public void doTextLine() {
		openParagraph();
		this.writer.endTagParagraph();
		this.onParagraph = false;
	}

	@Override
	public void endCell() {
		// A cell with no content still gets its properties and one empty paragraph, since a table
		// cell needs a paragraph. A cell whose last paragraph is already closed gets no further
		// paragraph.
		if (this.onParagraph || this.cellPending) {
			doTextLine();
		}
		this.writer.popTag();
	}

	private void writeRun(String text, TextHeight height, boolean bold, boolean italic, boolean underline, Color color, Color backgroundColor) {
		this.paragraphWithText = true;
		this.writer.beginTagRun(null, height.getSize(getFormStyle()), bold, italic, underline, color, backgroundColor);
		// The limit -1 keeps trailing empty lines: "a\n" gives "a", a break and an empty text.
		final String[] lines = text.split("\r\n|\r|\n", -1);
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) {
				this.writer.outTag("w:br");
			}
			this.writer.beginTagText();
			this.writer.doEncoded(lines[i]);
			this.writer.endTagText();
		}
		this.writer.endTagRun();
	}

	@Override
	public void doTextItem(String text, TextHeight height, Tint textColor, Tint backgroundColor, boolean isBackgroundSet, ShapeStyle shapeStyle, boolean unspaced, TextFont font, TextStyle textStyle, Truncate truncate, String url, Integer unlimitedDecimal, Alignment alignment) {
		// Null or empty text writes nothing, not even a paragraph.
		if (text == null || text.isEmpty()) {
			return;
		}
		openParagraph();
		final String link = url != null ? url : this.rowLink;
		if (link != null) {
			// A leading # marks a bookmark in this document, so "#p42" links to bookmark p42; any
			// other link is an outside destination.
			this.writer.pushTag("w:hlink", link.startsWith("#") ? "w:bookmark" : "w:dest", link.startsWith("#") ? link.substring(1) : link);
		}
		// A set background uses the tint's plain colour, otherwise the style's text background; a
		// null tint gives no shading either way.
		final Color background = isBackgroundSet ? getFormStyle().getColor(backgroundColor) : getFormStyle().getTextBackgroundColor(backgroundColor);
		final boolean bold = font == TextFont.BOLD || font == TextFont.BLACK;
		// A space goes before the text only when the item is not unspaced and the paragraph
		// already holds a run.
		this.writeRun(unspaced || !this.paragraphWithText ? text : " " + text, height, bold, font == TextFont.ITALIC, textStyle == TextStyle.UNDERLINE, getFormStyle().getTextForegroundColor(textColor), backgroundColor == null ? null : background);
		if (link != null) {
			this.writer.popTag();
		}
	}

	/**
	 * The picture as a PNG inside the document, at its printed size.
	 */
	@Override
	public void doPicture(Picture picture, ImageSize size) {
		// The display scale comes from the size and the cell's width: a 200-pixel picture at ratio
		// 0.5 shows 100 points wide.
		final double ratio = getPictureRatio(size, this.cellWidth, picture.getWidth(), picture.getHeight());
		final BufferedImage image = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_ARGB);
		final VariableColor pixel = new VariableColor();
		for (int y = 0; y < picture.getHeight(); y++) {
			for (int x = 0; x < picture.getWidth(); x++) {
				picture.getPixel(x, y, pixel);
				image.setRGB(x, y, pixel.getAlpha() << 24 | pixel.getRed() << 16 | pixel.getGreen() << 8 | pixel.getBlue());
			}
		}
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		}
		catch (final IOException e) {
			// If encoding fails, the picture is left out and no paragraph is opened.
			return;
		}
		// Names count 1, 2 and onward through the document, so each v:imagedata finds its own
		// w:binData.
		final String name = "wordml://" + ++this.pictureCount + ".png";
		openParagraph();
		this.writer.write("<w:r><w:pict><w:binData w:name=\"" + name + "\">" + Base64.getEncoder().encodeToString(png.toByteArray()) + "</w:binData><v:shape style=\"width:" + (int) (picture.getWidth() * ratio) + "pt;height:" + (int) (picture.getHeight() * ratio) + "pt\"><v:imagedata src=\"" + name + "\"/></v:shape></w:pict></w:r>");
	}

	/**
	 * A bar of ten blocks, filled in the colour up to the ratio.
	 */
	@Override
	public void doGauge(IColor color, double ratio, boolean icon) {
		// The ratio is clamped to 0..1 and then rounded in tenths: 0.34 gives 3 full blocks and 7
		// light ones, and 1.7 gives 10 full blocks.
		final int filled = (int) Math.round(Math.max(0, Math.min(1, ratio)) * 10);
		openParagraph();
		this.writeRun("\u2588".repeat(filled), TextHeight.DETAIL, false, false, false, new Color(color.getRed(), color.getGreen(), color.getBlue()), null);
		this.writeRun("\u2591".repeat(10 - filled), TextHeight.DETAIL, false, false, false, new Color(color.getRed(), color.getGreen(), color.getBlue()), null);
	}

	@Override
	public void setRowLinkSource(long serial) {
		// doTextItem drops the # again to name the bookmark, so serial -5 gives "#pm5".
		this.rowLink = "#" + bookmarkName(serial);
	}

	/**
	 * The bookmark of a serial, which its row links lead to; XML names hold no minus sign.
	 */
	private static String bookmarkName(long serial) {
		return "p" + Long.toString(serial).replace('-', 'm');
	}

	@Override
	public void setRowURL(String url) {
		this.rowLink = url;
	}

	/**
	 * A bookmark here, which the row links of the same serial lead to.
	 */
	@Override
	public void setPageLinkTarget(long serial) {
		// Start and end share one id from a counter, so each pair is distinct; the empty pair sits
		// in a paragraph of its own.
		final String id = Integer.toString(++this.bookmarkCount);
		this.writer.beginTagParagraph();
		this.writer.outTag("aml:annotation", "aml:id", id, "w:type", "Word.Bookmark.Start", "w:name", bookmarkName(serial));
		this.writer.outTag("aml:annotation", "aml:id", id, "w:type", "Word.Bookmark.End");
		this.writer.endTagParagraph();
	}

}
