/*
 * Lays out a table, row by row and cell by cell, onto PDF pages held by a PDFWriter, then writes
 * the finished document to the saver's output stream. Callers open a row with beginRow and each
 * cell with beginCell, add text, picture or gauge items, and close them with endCell and endRow.
 * Items are buffered per line in cellItems and positioned by doTextLineInternal into renderables.
 * endRow adds backgrounds and borders, breaks the page when the row does not fit, repeats a stored
 * title row, and draws what is pending. end() resolves internal links, draws footers with page
 * numbers, and writes the file.
 */
package net.privoria.forfile.pdf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.forjava.ForMemory;
import net.privoria.genuine.DocumentProperties;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.Localization;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.BorderStyle;
import net.privoria.genuine.print.IPaperSize;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.PageType;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TableStyle;
import net.privoria.genuine.print.Truncate;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public class PDFTablePrinter extends TablePrinter {

	/**
	 * When true, endRow redraws the stored title-row renderables at the top of a page it has just
	 * started.
	 */
	private static final boolean REPEAT_HEADER = true;
	/**
	 * Extra margin added on the left or right of pages that the page type marks as padded.
	 */
	private final static int PADDING = 30;

	private final IBinarySaverWithOutputStream bswos;
	private final PDFWriter pdfWriter;
	/**
	 * cellItems buffers the items of the current line in the current cell until doTextLineInternal
	 * positions them; cells collects the current row's cells so that endRow can draw their
	 * backgrounds and borders.
	 */
	private final List cellItems, cells;
	private final int pageMargin;
	protected String footerText;
	private final int pageContentHeight;
	private final int pageTop;
	/**
	 * Positions are relative to renderablesY; endRow draws them in list order and then clears the
	 * list.
	 */
	private final List renderables;
	/**
	 * Each entry is filled with its page and y only when rendered; linkTargets maps an id to the
	 * page count at setPageLinkTarget, which is the 1-based number of the page then being written.
	 */
	private final List linkSources;
	private final Map linkTargets;
	/**
	 * Renderables added while a title row is open, kept so they can be repeated on following
	 * pages.
	 */
	private final List headerRenderables;
	private final float textZoom;
	/**
	 * currentY is the height already used in the frame on the current page; rowHeight is the
	 * tallest cell so far in the row; cellHeight is the height of the lines in the current cell;
	 * cellCount indexes columnPositions for the next cell.
	 */
	private int pageNumber, currentY, spaceWidth, rowHeight, cellHeight, cellCount;
	private int[] columnPositions;
	private Cell currentCell;
	/**
	 * renderablesOffsetY is the height of pending content (separations and held-back title rows)
	 * above the next row; renderablesSkipableHeight is a separation height that may be dropped at
	 * the top of a page.
	 */
	private int renderablesY, renderablesOffsetY, renderablesSkipableHeight;
	private boolean asTitle, withoutPageNumber, withFooter;
	/**
	 * headerOffsetY is the pending offset at which the title row began, subtracted when that row
	 * is repeated at the top of a page.
	 */
	private int frameLeft, frameWidth, headerOffsetY, headerRowHeight;
	private String rowURL;
	private final PageType pageType;
	private final boolean withRighter;
	private static final int RIGHTER_WIDTH = 20;

	public PDFTablePrinter(final IPaperSize paperSize, final boolean onLandscape, final float textZoom, final PageType pageType, final boolean withFooter, final boolean withRighter, final boolean withoutPageNumber, final IBinarySaverWithOutputStream bswos, final Localization localization, final IPictureManager pictureManager, final DocumentProperties properties, final boolean embedFonts, final boolean compressDocument, final Picture logoPicture, final String pdfTitle) {
		super(paperSize, onLandscape, localization);

		this.textZoom = textZoom;
		this.pageType = pageType;
		this.pageNumber = 1;
		this.withFooter = withFooter;
		this.withRighter = withRighter;
		this.withoutPageNumber = withoutPageNumber;

		this.bswos = bswos;
		pdfWriter = new PDFWriter(getPageWidth(), getPageHeight(), pictureManager, properties, embedFonts, compressDocument, logoPicture, pdfTitle);
		cellItems = new ArrayList();
		// The margin is a twentieth of the shorter page side; for example, 600 by 800 gives 30.
		pageMargin = Math.min(getPageWidth(), getPageHeight()) / 20;
		pageContentHeight = getPageHeight() - getPageMarginTop() - getPageMarginBottom();
		pageTop = getPageHeight() - getPageMarginTop();
		cells = new ArrayList();
		headerRenderables = new ArrayList();
		linkSources = new ArrayList();
		linkTargets = new HashMap();

		// Gap placed between two items on a line unless the second one is unspaced; for example,
		// zoom 1.5 gives 4.
		spaceWidth = (int) (3 * textZoom);

		renderables = new ArrayList();
		// Starts with a frame covering the full content width, beginning at the top of the content
		// area.
		setFrame(0, 0, 1);
	}

	@Override
	public boolean canLink() {
		return true;
	}

	/**
	 * This depends on pageNumber, so setCurrentPage must update pageNumber before margins are read
	 * for an earlier page.
	 */
	protected int getPageMarginLeft() {
		return pageMargin + (pageType.hasLeftPadding(pageNumber) ? PADDING : 0);
	}

	protected int getPageMarginTop() {
		return pageMargin;
	}

	protected int getPageMarginRight() {
		// RIGHTER_WIDTH reserves the room where end() prints the target page number of each row
		// link.
		return pageMargin + (withRighter ? RIGHTER_WIDTH : 0) + (pageType.hasRightPadding(pageNumber) ? PADDING : 0);
	}

	protected int getPageMarginBottom() {
		// A footer reserves 10 units scaled by zoom below the content.
		return pageMargin + (withFooter ? (int) (10 * textZoom) : 0);
	}

	protected int getVerticalPadding() {
		return (int) (textZoom * getPadding());
	}

	protected OutputStream getOutputStream() {
		return bswos.getOutputStream();
	}

	public PDFWriter getPDFWriter() {
		return pdfWriter;
	}

	@Override
	public void setFooterText(final String footerText) {
		this.footerText = footerText;
	}

	@Override
	public void begin() {
	}

	@Override
	protected int getPageContentHeight() {
		return getPageHeight() - getPageMarginTop() - getPageMarginBottom();
	}

	@Override
	protected int getFrameWidth() {
		return frameWidth;
	}

	/**
	 * The index i is 0-based, while pageNumber stays 1-based so that the padded-side checks match
	 * the page being edited.
	 */
	protected Page setCurrentPage(final int i) {
		pageNumber = i + 1;
		return getPDFWriter().setCurrentPage(i);
	}

	@Override
	public void end() {

		// Links are resolved only here, after all pages exist, because a target may lie on a page
		// written after its source.
		for(final Iterator i = linkSources.iterator(); i.hasNext(); ) {
			final LinkSource ls = (LinkSource) i.next();
			final Integer targetPage = (Integer) linkTargets.get(ls.id);
			// A source whose id never received a target gets neither an arrow nor a link.
			if(targetPage == null) {
				continue;
			}
			// ls.page holds the page count at render time, which is the 1-based page, hence the
			// minus one.
			setCurrentPage(ls.page - 1);
			final int frameWidth = getPageWidth() - getPageMarginLeft() - getPageMarginRight();
			final int x = getPageMarginLeft();

			if(withRighter) {
				getPDFWriter().addText(x + frameWidth, ls.y, getFontSize(TextHeight.NORMAL), "\u203A " + String.valueOf(targetPage.intValue()), getFormStyle().getColor(getMainTint()), TextFont.NORMAL);
			}

			// The clickable area spans the full page width from x 0, and its y is lowered by the
			// vertical padding like the text; the target is converted to a 0-based page index.
			getPDFWriter().addLink(0, ls.y - getVerticalPadding(), frameWidth + getPageMarginLeft() + getPageMarginRight(), ls.height, targetPage.intValue() - 1);
		}

		final int pageCount = getPDFWriter().getPageCount();

		// One entry per run of pages between page-count resets, each holding that run's page
		// count. For example, with five pages and a reset on the third, the list goes [0], [1],
		// [2], [2,1], [2,2], [2,3].
		final List pageList = new ArrayList();

		// The first run starts at zero pages; a reset on the very first page leaves this entry at
		// 0 and counts from the new entry instead.
		pageList.add(0);
		for(int i = 0; i < pageCount; i++) {
			if(setCurrentPage(i).isResetPagesCount()) {
				pageList.add(1);
			} else {
				final int size = pageList.size();
				final int c = ((Integer)pageList.get(size - 1)).intValue();
				pageList.set(size - 1, c + 1);
			}
		}

		if(withFooter) {
			// pageNo follows the run that the page belongs to, and countNo is the page's number
			// within that run; in the example above, the pages read 1 / 2, 2 / 2, 1 / 3, 2 / 3, 3
			// / 3.
			int pageNo = 0, countNo = 1;
			for(int i = 0; i < pageCount; i++) {
				if(setCurrentPage(i).isResetPagesCount()) {
					pageNo++;
					countNo = 1;
				}
				final int frameWidth = getPageWidth() - getPageMarginLeft() - getPageMarginRight();
				final int x = getPageMarginLeft();
				final int pageCountForPage = ((Integer)pageList.get(pageNo)).intValue();
				int borderHeight;
				// Rule thickness by style: MEDIUM draws 1, DARK draws 3 scaled by zoom, and LIGHT
				// and any other style draw no rules.
				switch(getStyle()) {
					case LIGHT:
					default:
						borderHeight = 0;break;
					case MEDIUM:
						borderHeight = 1;break;
					case DARK:
						borderHeight = (int) (3 * textZoom);break;
				}

				if(borderHeight > 0) {
					// Rules at the top of the content area and just above the footer; the y values
					// grow upward from the page bottom.
					getPDFWriter().addFilledRectangle(x - getPadding(), getPageHeight() - getPageMarginTop(), frameWidth, borderHeight, getFormStyle().getColor(getMainTint()));
					getPDFWriter().addFilledRectangle(x - getPadding(), getPageMarginBottom() - 5 - borderHeight, frameWidth, borderHeight, getFormStyle().getColor(getMainTint()));
				}

				// Gap between the bottom content rule and the footer text baseline.
				final int yo = 5 + (int) (12 * textZoom);
				int textY = getPageMarginBottom() - borderHeight - yo;

				if(footerText != null) {
					getPDFWriter().addText(x, textY, getFontSize(TextHeight.NORMAL), footerText, getFormStyle().getColor(getMainTint()), TextFont.NORMAL);
				}

				if(!withoutPageNumber) {

					String no = Integer.toString(countNo) + " / " + Integer.toString(pageCountForPage);
					// Width is measured with the same font and size used to draw the text, so the
					// number ends at the right edge less padding.
					int noMetrics = (int) Math.ceil(getPDFWriter().getFont(TextFont.NORMAL, getFontSize(TextHeight.NORMAL)).stringWidth(no));

					int noX = x + frameWidth - noMetrics - getPadding();
					// A run of a single page shows no page number.
					if(pageCountForPage > 1) {
						getPDFWriter().addText(noX, textY, getFontSize(TextHeight.NORMAL), no, getFormStyle().getColor(getMainTint()), TextFont.NORMAL);
					}
				}

				countNo++;
			}
		}

		// write only if there is a stream
		if(getOutputStream() != null) {
			DataOutputStream dataOutputStream;
			PrintWriter printWriter;
			try {
				dataOutputStream = new DataOutputStream(getOutputStream());
				printWriter = new PrintWriter(new OutputStreamWriter(dataOutputStream));
				// The writer receives both a character writer and the raw data stream beneath it.
				getPDFWriter().write(printWriter, dataOutputStream);
				// Closing printWriter also closes the data stream and the saver's stream beneath
				// it. printWriter keeps its own IO errors, such as a full disk, until checkError.
				printWriter.close();
				if(printWriter.checkError()) {
					throw new IOException();
				}
			} catch (final UnsupportedEncodingException e) {
				// This is reported through Body.displayException and not rethrown, so end()
				// returns normally.
				Body.displayException(e);
			} catch (final IOException e) {
				// Any other write error, including the one raised after checkError, becomes a
				// translated runtime exception.
				throw new TranslatedRuntimeException(e, FileCantBeWrittenTranslation.INSTANCE, true, false);
			} finally {
				// This runs even when writing failed.
				bswos.close();
				ForMemory.garbageCollect();
			}
		}

	}

	/**
	 * x and width are fractions of the content width, and y is a fraction of the content height.
	 * For example, a 500-wide content area with x 0.5 and width 0.5 gives frameLeft 250 and
	 * frameWidth 250. It also drops pending offsets and the stored header, so it is meant to be
	 * called between tables.
	 */
	public void setFrame(final double x, final double y, final double width) {
		final int frameWidth = getPageWidth() - getPageMarginLeft() - getPageMarginRight();
		frameLeft = (int) (frameWidth * x);
		this.frameWidth = (int) (frameWidth * width);
		// the frame starts at a fraction of the page content height
		currentY = (int) (pageContentHeight * y);
		renderablesY = currentY;
		renderablesOffsetY = 0;
		renderablesSkipableHeight = 0;
		clearHeader();
		headerOffsetY = 0;
		headerRowHeight = 0;
	}

	@Override
	public void doNewPage() {
		doNewPageInternal();
		clearHeader();
	}

	/**
	 * Unlike doNewPage, this keeps the stored header so that endRow can repeat it on the new page.
	 */
	protected void doNewPageInternal() {
		getPDFWriter().newPage();
		currentY = 0;
		renderablesY = currentY;
		pageNumber++;
	}

	@Override
	public void doSeparation() {
		doSeparation(SEPARATION_BIG_HEIGHT);
	}

	@Override
	public void doSmallSeparation() {
		doSeparation(SEPARATION_SMALL_HEIGHT);
	}

	/**
	 * Clears the stored header, so a title row is not repeated after a separation.
	 */
	protected void doSeparation(final int s) {
		clearHeader();
		if(currentY == 0) {
			// at top of page: ignore this separation
			return;
		}
		currentY += s;
		// Only the first separation in a pending block becomes skippable; with two pending
		// separations, the offset holds both but only the first can be dropped.
		if(renderablesOffsetY == 0) {
			// first renderable: separation height will be skiped on top of page.
			this.renderablesSkipableHeight = s;
		}
		this.renderablesOffsetY += s;
	}

	protected void clearHeader() {
		headerRenderables.clear();
	}

	@Override
	public void setPageLinkTarget(final long id) {
		// The page count now is the 1-based number of the page being written; end() subtracts one.
		linkTargets.put(id, getPDFWriter().getPageCount());
	}

	@Override
	public void resetPagesCount() {
		getPDFWriter().setResetPagesCount();
	}

	@Override
	public void setRowLinkSource(final long id) {
		// Uses the row height gathered from the cells ended so far, minus top and bottom padding;
		// the y is set to the bottom of that height so the rendered y marks where the link box
		// starts.
		final int rowHeight = this.rowHeight - getPadding() * 2;
		final LinkSource ls = new LinkSource();
		ls.height = rowHeight;
		ls.id = id;
		linkSources.add(ls);
		ls.setPosition(0, renderablesOffsetY + rowHeight);
		addRenderable(ls, false);
	}

	/**
	 * Renderables are drawn in list order, so items added at the start are painted beneath later
	 * ones; endRow uses this for cell backgrounds. While a title row is open, the header list gets
	 * the same ordering.
	 */
	protected void addRenderable(final Renderable renderable, final boolean atStart) {
		if(atStart) {
			renderables.add(0, renderable);
			if(asTitle) {
				headerRenderables.add(0, renderable);
			}
		}
		else {
			renderables.add(renderable);
			if(asTitle) {
				headerRenderables.add(renderable);
			}
		}
	}

	@Override
	public void setRowURL(final String url) {
		rowURL = url;
	}

	@Override
	protected int getFontSize(final TextHeight textHeight) {
		// The text size is scaled by zoom and by 0.75; for example, a size of 16 at zoom 1 gives
		// 12.
		return (int) (textZoom * 0.75f * textHeight.getSize(getFormStyle()));
	}

	@Override
	public void beginRow(final boolean title, final Alignment rowAlignment, final int[] columns, final boolean[] hiddens) {
		asTitle = title;
		// Column edges come from the base class; cell n spans from entry n to entry n + 1.
		columnPositions = computeColumnPositions(rowAlignment, columns, hiddens);
		cellCount = 0;
		if(asTitle) {
			headerRenderables.clear();
			// Records where the title starts within pending content, so that a repeat can shift it
			// to the top of the page.
			headerOffsetY = renderablesOffsetY;
		}
	}

	@Override
	public void endRow() {

		// Cell margin is added above and below the row.
		if(getCellMargin() > 0) {
			rowHeight += getCellMargin() * 2;
		}

		for(Iterator i = cells.iterator(); i.hasNext(); ) {
			final Cell cell = (Cell) i.next();
			int borderWidth;
			// TOP gets width 1 but draws only a top line instead of a full rectangle.
			switch(cell.getBorderStyle()) {
				case NONE:
					borderWidth = 0;
					break;
				default:
				case THIN:
					borderWidth = 1;
					break;
				case BOLD:
					borderWidth = 2;
					break;
				case TOP:
					borderWidth = 1;
					break;
			}
			// Each box starts one padding to the left of the cell and one cell margin above the
			// row.
			int x = cell.getLeft() - getPadding(), y = renderablesOffsetY - getCellMargin(), w = cell.getWidth(), h = rowHeight;

			// A cell running past the frame is clipped to the frame's right edge; for example,
			// with frameWidth 500, padding 5, left 450 and width 100, w becomes 500 − 445 = 55.
			if(cell.getLeft() + w > frameWidth - getPadding()) {
				w = frameWidth - x;
			}

			// The background is inserted at the start of the list so that text and borders are
			// painted over it.
			if(cell.getBackgroundColor() != null && rowHeight > 0) {
				final RectangleItem ri = new RectangleItem(w, h, true, cell.getBackgroundColor(), 0);
				ri.setPosition(x, y);
				addRenderable(ri, true);
			}

			if(cell.getBorderStyle() == BorderStyle.TOP) {
				switch(getStyle()) {
					case LIGHT:
						// nothing
						break;
					case MEDIUM:
					case DARK:
						final LineItem li = new LineItem(w, 0, getFormStyle().getColor(getMainTint()), borderWidth);
						li.setPosition(x, y);
						addRenderable(li, false);
						break;
					case GRID:
						final LineItem gridLine = new LineItem(w, 0, getFormStyle().getColor(CELL_BORDER_TINT), borderWidth);
						gridLine.setPosition(x, y);
						addRenderable(gridLine, false);
						break;
				}
			}
			else if(borderWidth > 0) {
				final RectangleItem bri = new RectangleItem(w, h, false, getFormStyle().getColor(CELL_BORDER_TINT), borderWidth);
				bri.setPosition(x, y);
				addRenderable(bri, false);
			}

			if(cell.getLeftBorderColor() != null) {
				// a small skipable height above the row is covered by the left border too.
				int skipableHeight = this.renderablesSkipableHeight <= 3 ? renderablesSkipableHeight : 0;

				// A zero-width rectangle stroked at width 2 draws a vertical bar.
				final RectangleItem ri = new RectangleItem(0, rowHeight + skipableHeight, false, cell.getLeftBorderColor(), 2);
				ri.setPosition(x - 1, y - skipableHeight);
				addRenderable(ri, false);
			}
		}

		if(asTitle) {
			headerRowHeight = rowHeight;
		}

		// Cells are finished, but their renderables stay pending until drawn below or carried with
		// the next row.
		cells.clear();

		// Top of this row within the page, counting held-back content and cell margin.
		int yoffset = renderablesY + renderablesOffsetY - getCellMargin();

		// A row whose bottom reaches the content height moves to a fresh page along with
		// everything still pending.
		if(yoffset + rowHeight >= pageContentHeight) {
			// new page

			doNewPageInternal();

			final int x = getPageMarginLeft();

			// at top of next page, display header for the table (already on previous page)
			if(REPEAT_HEADER && !asTitle && renderablesOffsetY == 0 && !headerRenderables.isEmpty()) {
				for(final Iterator i = headerRenderables.iterator(); i.hasNext(); ) {
					final Renderable renderable = (Renderable) i.next();
					// Adding headerOffsetY cancels the title's original offset, placing the header
					// right at the top of the page; the list is kept, so later pages can repeat it
					// as well.
					renderable.render(this, x + frameLeft + renderable.getPositionX(), pageTop - renderable.getPositionY() + headerOffsetY - getCellMargin());
				}
				// The row that triggered the break is placed below the repeated header.
				currentY = headerRowHeight;
				renderablesY = currentY;
				renderablesOffsetY = 0;
			}
		}

		// A title row that is not at the top of a page is held back, so it is drawn together with
		// the next row and moves to a new page with it.
		if(asTitle && currentY != 0) {
			// in memory only: displayed later
			currentY += rowHeight;
			renderablesOffsetY += rowHeight;
		}
		else {
			final int x = getPageMarginLeft();

			if(rowURL != null) {
				final int rowHeight = this.rowHeight - getPadding() * 2;
				// The link box lines up with the top of the pending row, using the same padding
				// reduction as row link sources.
				final int y = pageTop - (renderablesY + renderablesOffsetY + rowHeight);
				getPDFWriter().addExternalLink(getPageMarginLeft() + frameLeft, y - getVerticalPadding(), frameWidth, rowHeight, rowURL);
				rowURL = null;
			}

			// skip skipable height if it is the topmost element of the page in table frame.
			if(currentY == 0 && this.renderablesSkipableHeight > 0) {
				renderablesY -= this.renderablesSkipableHeight;
				renderablesOffsetY -= this.renderablesSkipableHeight;
			}

			for(Iterator i = renderables.iterator(); i.hasNext(); ) {
				final Renderable renderable = (Renderable) i.next();
				// Each renderable's y counts down from pageTop by its own position plus the
				// pending base.
				renderable.render(this, x + frameLeft + renderable.getPositionX(), pageTop - renderable.getPositionY() - renderablesY - getCellMargin());
			}

			renderables.clear();

			// At the top of a page, the used height also includes any held-back content drawn
			// above the row.
			if(currentY == 0) {
				currentY = renderablesOffsetY + rowHeight;
			}
			else {
				currentY += rowHeight;
			}

			renderablesY = currentY;
			renderablesOffsetY = 0;
			this.renderablesSkipableHeight = 0;
		}

		rowHeight = 0;

		getPDFWriter().flush();
	}

	@Override
	public void beginCell(final Alignment alignment, final BorderStyle borderStyle, final Tint tint, final TableStyle tableStyle) {
		cellHeight = 0;
		final Color backgroundColor = getBackgroundColor(tint, tableStyle);
		// The cell's width is the distance to the next column edge.
		currentCell = new Cell(columnPositions[cellCount], columnPositions[cellCount + 1] - columnPositions[cellCount], alignment, borderStyle, backgroundColor);

		cells.add(currentCell);
		cellCount++;
	}

	@Override
	public void setCellLeftBorder(final Tint tint) {
		currentCell.setLeftBorderColor(getFormStyle().getColor(tint));
	}

	// return the width already occupied on the line, for the next cell item.
	protected int getRowLeft(final boolean unspaced) {
		// For example, with padding 5, no margin, spaceWidth 3, and buffered items 40 and 20 wide
		// with the second spaced, the total is 5 + 40 + 3 + 20 = 68, then 71 if the new item is
		// spaced.
		int total = getPadding() + getCellMargin();

		int cellItemCount = 0;

		for(final Iterator i = cellItems.iterator(); i.hasNext(); ) {
			final CellItem cellItem = (CellItem) i.next();
			if(!(cellItemCount == 0 || cellItem.isUnspaced())) {
				total = total + spaceWidth;
			}
			total = (int) (total + cellItem.getWidth());
			cellItemCount++;
		}

		if(!unspaced) {
			total += spaceWidth;
		}

		return total;
	}

	protected int getRowMax() {
		return currentCell.getWidth() - getCellMargin();
	}

	@Override
	public void doTextItem(String text, final TextHeight textHeight, final Tint foregroundTint, final Tint backgroundTint, final boolean isBackgroundSet, final ShapeStyle shapeStyle, final boolean unspaced, final TextFont textFont, final TextStyle textStyle, final Truncate truncate, final String url, final Integer unlimitedDecimal, final Alignment unlimitedAlignment) {

		// A null or empty text adds nothing and leaves the open line unchanged.
		if(text == null) {
			return;
		}

		final int length = text.length();

		if(length == 0) {
			return;
		}

		final int fontSize = getFontSize(textHeight);

		// items already on the line: a part that does not fit starts a new line
		boolean hasItems = !cellItems.isEmpty();

		final Font font = getPDFWriter().getFont(textFont, fontSize);

		text = text.replace('\u202f', ' '); // replace narrow non breakable space by normal space

		// A decimal-justified item is never split; its width comes from the digit count, and the
		// line is flushed first if the item would not fit.
		if(unlimitedDecimal != null) { // unlimited justified decimal linked items are on the same line
			final int width = ForFont.getTextWidthRatio(textFont, ForFont.getWidth(getFontSize(textHeight), unlimitedDecimal.intValue()));
			if(getRowLeft(unspaced) + width >= getRowMax()) {
				doTextLineInternal(false);
			}
			cellItems.add(new TextItem(text, fontSize, getFormStyle().getTextForegroundColor(foregroundTint), isBackgroundSet ? getFormStyle().getColor(backgroundTint) : getFormStyle().getTextBackgroundColor(backgroundTint), shapeStyle, textFont, textStyle, unspaced, width, url, unlimitedAlignment));
			return;
		}

		int start = 0;

		// Each pass scans from start until a line break, the first character that reaches the cell
		// width, or the end of the text, remembering the last space seen.
		while(start < length) {

			final int rowLeft = getRowLeft(unspaced);

			int eolPos = -1;
			int spacePos = -1;
			int overflowPos = -1;
			boolean overflow = false;
			float width = 0;

			for(int current = start; current < length; current++) {
				final char c = text.charAt(current);
				if(c == '\r' || c == '\n') {
					eolPos = current;
					break;
				}
				width += font.getCharWidth(c);
				if(rowLeft + width >= getRowMax()) {
					overflow = true;
					overflowPos = current;
					break;
				}
				if(Character.isSpaceChar(c)) {
					spacePos = current;
				}
			}

			int end, next;

			// Breaks at the last space before the overflow and drops that space.
			if(overflow && spacePos >= 0) { // a real space is found. Do not include this space in this text item.
				end = spacePos;
				next = spacePos + 1;
			}
			else if(eolPos >= 0) {
				end = eolPos;
				int afterEol = eolPos + 1;
				if(afterEol < length) {
					final char c = text.charAt(afterEol);
					if(c == '\r' || c == '\n') {
						afterEol++;
					}
				}
				// a line break ending the text is consumed entirely
				if(afterEol == length) {
					next = length;
				}
				else {
					// Otherwise a carriage-return/line-feed pair is consumed as one break.
					next = (text.charAt(eolPos) == '\r' && text.charAt(eolPos + 1) == '\n') ? eolPos + 2 : eolPos + 1;
				}
			}
			else {
				// A word that cannot fit after other items on the line first closes that line,
				// then is retried from the same start on an empty line.
				if(hasItems && overflow) {
					// do not insert this item on current row
					doTextLineInternal(false);
					hasItems = false;
					continue;
				}
				// With no space to break at on an empty line, the text is cut at the overflowing
				// character, which begins the next part.
				if(overflow) {
					end = overflowPos;
					next = overflowPos;
				}
				else { // end of string
					end = length;
					next = length;
				}
			}

			final String part = text.substring(start, end);
			final float partWidth = font.stringWidth(part);

			cellItems.add(new TextItem(part, fontSize, getFormStyle().getTextForegroundColor(foregroundTint), isBackgroundSet ? getFormStyle().getColor(backgroundTint) : getFormStyle().getTextBackgroundColor(backgroundTint), shapeStyle, textFont, textStyle, unspaced, partWidth, url, null));

			// A part ending at the last or second-to-last position leaves the line open, so
			// following items may join it.
			if(end < (length - 1)) {
				doTextLineInternal(false);
				hasItems = false;
			}

			if(next == start) {
				// nothing consumed: skip one character
				start = next + 1;
			}
			else {
				start = next;
			}
		}
	}

	@Override
	public void doTextLine() {
		doTextLineInternal(false);
	}

	/**
	 * nx true adds the vertical padding twice below the line, as for the last line of a cell or a
	 * forced wrap before a picture or gauge; false adds it once.
	 */
	protected void doTextLineInternal(final boolean nx) {

		int maxItemWidth = 0;
		float maxItemHeight = 0;
		int cellItemCount = 0;

		for(final Iterator i = cellItems.iterator(); i.hasNext(); ) {
			final CellItem cellItem = (CellItem) i.next();
			if(cellItemCount > 0 && // not first item
			   !cellItem.isUnspaced())
			{
				maxItemWidth += spaceWidth;
			}
			maxItemWidth = (int) (maxItemWidth + cellItem.getWidth());
			// Every line is at least 10 units scaled by zoom tall, even when its items are
			// shorter.
			maxItemHeight = Math.max(maxItemHeight, (int) (10 * textZoom));
			maxItemHeight = Math.max(maxItemHeight, cellItem.getHeight());
			cellItemCount++;
		}

		float item_x = currentCell.getLeft();

		// Left alignment keeps the cell's left edge; for example, a 100-wide cell at 0 with 40 of
		// items and padding 5 gives x 50 for RIGHT and 25 for CENTER.
		switch(currentCell.getAlignment()) {
			case RIGHT:
				item_x = currentCell.getLeft() + currentCell.getWidth() - maxItemWidth - getPadding() * 2;
				break;
			case CENTER:
				item_x = currentCell.getLeft() + (currentCell.getWidth() - maxItemWidth) / 2 - getPadding();
				break;
		}

		cellItemCount = 0;

		for(final Iterator i = cellItems.iterator(); i.hasNext(); ) {
			final CellItem cellItem = (CellItem) i.next();
			if(cellItemCount > 0 && // not first item
			   !cellItem.isUnspaced())
			{
				item_x += spaceWidth;
			}
			final int x = (int) item_x;
			// y is the bottom of this line below the cell's earlier lines, offset by pending
			// content.
			final int y = cellHeight + (int) maxItemHeight + renderablesOffsetY;
			// position item on cell.
			cellItem.setPosition(x, y);
			item_x += cellItem.getWidth();
			cellItemCount++;
		}

		// An empty buffer adds no height, so flushing an empty line changes nothing.
		if(maxItemHeight > 0) {
			cellHeight = (int) (cellHeight + maxItemHeight);
			if(nx) {
				cellHeight += getVerticalPadding() * 2;
			}
			else {
				cellHeight += getVerticalPadding();
			}
		}

		for(final Iterator i = cellItems.iterator(); i.hasNext(); ) {
			final CellItem cellItem = (CellItem) i.next();
			addRenderable(cellItem, false);
		}

		cellItems.clear();
	}

	@Override
	public void doPicture(final Picture picture, final ImageSize imageSize) {
		// The scale comes from the base class, using the image size mode, the cell width and the
		// picture's own size.
		final double coef = getPictureRatio(imageSize, currentCell.getWidth(), picture.getWidth(), picture.getHeight());
		addCell(new PictureItem(picture, (float) coef));
	}

	@Override
	public void doGauge(final IColor color, final double percent, final boolean icon) {
		// An icon gauge is 50 wide; otherwise it takes the full cell width.
		addCell(new GaugeItem(icon ? 50 : currentCell.getWidth(), (float) percent, color));
	}

	/**
	 * Measures the line as if the item were appended; if it would pass the cell width minus
	 * padding, the current line is closed first and the item begins a new one.
	 */
	protected void addCell(final CellItem cellItem) {
		int cellItemWidth = 0;

		cellItemWidth += getPadding();
		int cellItemCount = 0;
		for(final Iterator i = cellItems.iterator(); i.hasNext(); ) {
			final CellItem bufferedItem = (CellItem) i.next();
			if(cellItemCount > 0 && // not first item
			   !bufferedItem.isUnspaced())
			{
				cellItemWidth += spaceWidth;
			}
			cellItemWidth = (int) (cellItemWidth + bufferedItem.getWidth());
			cellItemCount++;
		}

		if(cellItemCount > 0 && // not first item
		   !cellItem.isUnspaced())
		{
			cellItemWidth += spaceWidth;
		}

		cellItemWidth = (int) (cellItemWidth + cellItem.getWidth());

		if(cellItemWidth + getPadding() > currentCell.getWidth()) {
			// cell item does not fit in cell : display and clear buffer
			doTextLineInternal(true);
		}

		// new item : add it to buffer
		cellItems.add(cellItem);
	}

	@Override
	public void endCell() {
		// Closes the last line with double padding; the row height becomes the tallest cell seen
		// in the row.
		doTextLineInternal(true);
		rowHeight = Math.max(rowHeight, cellHeight);
	}

	/**
	 * Draws nothing; rendering only records the page-space y and the current page so that end()
	 * can place the link.
	 */
	static class LinkSource extends Renderable {
		public int y;
		public int page;
		public int height;
		public long id;

		@Override
		public void render(final PDFTablePrinter ptp, final int x, final int y) {
			this.y = y;
			page = ptp.getPDFWriter().getPageCount();
		}
	}

	public void addImage(final int x, final int y, final int width, final int height, final Picture picture) {
		final XObjectImage image = getPDFWriter().createImage(picture, width, height);
		// The image is lowered by the vertical padding, like text and link boxes.
		getPDFWriter().addImage(x, y - getVerticalPadding(), width, height, image, false);
	}

}
