/*
 * Holds the shared part of a table printer: page dimensions fixed at construction, a table style
 * and main tint that fall back to defaults when unset, and a cached form style used to turn tints
 * into colors. Subclasses supply the output steps (pages, rows, cells, text items, pictures,
 * gauges, separations, links), while the final helpers here choose borders and backgrounds per
 * TableStyle and pass text through the localization. doRowTitle shows the nesting these steps
 * follow: beginRow, beginCell, text items, doTextLine, endCell, endRow. computeColumnPositions
 * turns requested character widths into column x positions inside the frame width.
 */
package net.privoria.genuine.print;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ForInteger;
import net.privoria.genuine.Localization;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.CachedFormStyle;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

/**
 * Represents a printer of tables.
 * <p>
 * It takes into consideration {@link IFormStyle} and {@link Localization}.
 * <p>
 * It can print tables, line-oriented data structure containing text, pictures and bars.
 * <p>
 * It takes into consideration dimension, style and main color.
 */
public abstract class TablePrinter
{
  // Constants

  public static final int WEIGHT_VARIABLE = 0;

  // Configuration

  protected static final int PADDING = 2;
  /**
   * These three settings are static but not final, so every printer shares one value and a change
   * affects all instances.
   */
  protected static Tint CELL_BORDER_TINT = Tint.GREY;  
  protected static int SEPARATION_BIG_HEIGHT = 10;
  protected static int SEPARATION_SMALL_HEIGHT = 3;
  
  // Structural

  private final int pageWidth;
  private final int pageHeight;
  private final Localization localization;
  private final CachedFormStyle formStyle;

  // Dynamic

  private TableStyle tableStyle;
  private Tint mainTint;
  private int cellMargin;

  // Constructor

  /**
   * Creates a new table printer.
   * @param paperSize the paper size, A4 when null
   * @param landscape true if the page width and height are the paper height and width
   * @param localization the localization
   */
  protected TablePrinter(IPaperSize paperSize, boolean landscape, Localization localization)
  {
    // A null paper size falls back to A4.
    if(paperSize == null)
    {
      paperSize = InkPaperSize.A4;
    }
    // Landscape swaps the paper's width and height, so a portrait paper size is printed wider than
    // tall.
    if(!landscape)
    {
      this.pageWidth = paperSize.getWidth();
      this.pageHeight = paperSize.getHeight();
    }
    else
    {
      this.pageWidth = paperSize.getHeight();
      this.pageHeight = paperSize.getWidth();
    }
    this.localization = localization;
    // The cached form style wraps a new default FormStyle; getBackgroundColor reads its colors
    // through it.
    this.formStyle = new CachedFormStyle();
    this.formStyle.setDelegated(new FormStyle());
  }

  // Abstract

  public abstract boolean canLink();

  // For

  /**
   * Returns the page width.
   */
  public int getPageWidth()
  {
    return this.pageWidth;
  }

  /**
   * Returns the page height.
   */
  protected int getPageHeight()
  {
    return this.pageHeight;
  }

  /**
   * Padding is applied on both sides of each column, hence the factor 2 in isTooHeavy and
   * computeColumnPositions.
   */
  protected int getPadding()
  {
    return PADDING;
  }

  protected final IFormStyle getFormStyle()
  {
    return this.formStyle;
  }

  /**
   * Returns the localization used.
   */
  protected final Localization getLocalization()
  {
    return this.localization;
  }

  /**
   * Sets the footer text.
   */
  public abstract void setFooterText(String text);

  /**
   * Returns the table style.
   */
  public TableStyle getStyle()
  {
    // An unset style reads as MEDIUM, so the style switches below always receive a value.
    if(this.tableStyle == null)
    {
      return TableStyle.MEDIUM;
    }
    else
    {
      return this.tableStyle;
    }
  }

  /**
   * Sets the table style.
   */
  public void setStyle(TableStyle tableStyle)
  {
    this.tableStyle = tableStyle;
  }

  /**
   * Returns main tint.
   */
  public Tint getMainTint()
  {
    // An unset main tint reads as the console default tint.
    if(this.mainTint == null)
    {
      return Console.DEFAULT_TINT;
    }
    else
    {
      return this.mainTint;
    }
  }

  /**
   * Sets main tint.
   */
  public void setMainTint(Tint mainTint)
  {
    this.mainTint = mainTint;
  }

  /**
   * Zero until setCellMargin is called.
   */
  protected int getCellMargin()
  {
    return this.cellMargin;
  }

  /**
   * Sets cell margin.
   */
  public void setCellMargin(int cellMargin)
  {
    this.cellMargin = cellMargin;
  }

  /**
   * Returns the height of the page content.
   */
  protected abstract int getPageContentHeight();

  /**
   * Returns the frame width, that is the total areas where to write the page minus margins.
   */
  protected abstract int getFrameWidth();

  /**
   * Returns true if it is too heavy to fit columns and characters in the table.
   */
  public final boolean isTooHeavy(int size, int columns)
  {
    // Room for text is the frame width minus both paddings of every column, compared with the
    // width of size characters in the normal font; for a 500-wide frame and 3 columns that is 500
    // - 2*2*3 = 488.
    int cellWidth = (this.getFrameWidth() - this.getPadding() * 2 * columns);
    int textWidth = ForFont.getTextWidthRatio(TextFont.NORMAL, ForFont.getWidth(this.getFontSize(TextHeight.NORMAL), size));
    // Text that exactly fills the cell still fits; only a negative remainder counts as too heavy.
    if((cellWidth - textWidth) < 0)
    {
      return true;
    }
    return false;
  }

  // Page

  public abstract void begin();

  public abstract void end();

  /**
   * Opens a new page.
   */
  public abstract void doNewPage();

  // Row

  /**
   * Opens a new row of cells.
   */
  public abstract void beginRow(boolean header, Alignment alignment, int[] widths, boolean[] variable);

  public abstract void endRow();

  // Cell

  public abstract void beginCell(Alignment alignment, BorderStyle borderStyle, Tint backgroundColor, TableStyle tableStyle);

  public abstract void setCellLeftBorder(Tint tint);

  // Text

  public abstract void doTextItem(String text, TextHeight height, Tint textColor, Tint backgroundColor, boolean lastInRow, ShapeStyle shapeStyle, boolean accolade, TextFont font, TextStyle textStyle, Truncate hole, String filledText, Integer maxWidth, Alignment alignment);

  public abstract void doTextLine();
  
  // Picture

  /**
   * Prints picture.
   * @param picture a picture
   */
  public abstract void doPicture(Picture picture, ImageSize size);
  
  // Gauge
  
  /**
   * Prints a progress bar.
   */
  public abstract void doGauge(IColor color, double ratio, boolean filled);

  public abstract void endCell();
  
  // Object
  
  public final void beginCell(Alignment alignment, BorderStyle borderStyle)
  {
    this.beginCell(alignment, borderStyle, null, null);
  }
  
  public final void beginCell()
  {
    this.beginCell(null, null, null, null);
  }

  /**
   * Header cells never draw a border; a null font means the normal font, and a null translation
   * leaves the cell without text because doText returns early.
   */
  public final void beginHeaderCell(Alignment alignment, ITranslation translation, TextFont font)
  {
    if(font == null)
    {
      font = TextFont.NORMAL;
    }
    switch(this.getStyle())
    {
    case MEDIUM:
      // MEDIUM fills the header with the main tint as a text background and writes at detail
      // height in the main tint.
      this.beginCell(alignment, BorderStyle.NONE, this.getMainTint(), TableStyle.MEDIUM);
      this.doText(translation, TextHeight.DETAIL, this.getMainTint(), font);
      break;
    case GRID:
    case LIGHT:
      // GRID and LIGHT headers have no background; only the text carries the main tint.
      this.beginCell(alignment, BorderStyle.NONE, null, null);
      this.doText(translation, TextHeight.DETAIL, this.getMainTint(), font);
      break;
    case DARK:
      // DARK uses the full main tint as background with white bold text, ignoring the font
      // argument.
      this.beginCell(alignment, BorderStyle.NONE, this.getMainTint(), TableStyle.DARK);
      this.doText(translation, TextHeight.DETAIL, Tint.WHITE, TextFont.BOLD);
      break;
    }
  }

  /**
   * Value cells carry the given tint as background in every style except GRID, where only borders
   * set cells apart.
   */
  public final void beginValueCell(Alignment alignment, Tint tint, boolean withoutVerticalBorders)
  {
    switch(this.getStyle())
    {
    case MEDIUM:
      // TableStyle.LIGHT is passed as the cell style, so getBackgroundColor whitens the tint's
      // text background by 0.7 for MEDIUM, LIGHT and DARK tables alike.
      this.beginCell(alignment, BorderStyle.NONE, tint, TableStyle.LIGHT);
      break;
    case GRID:
      // GRID draws thin borders unless the caller asks for no vertical borders, and ignores the
      // tint.
      this.beginCell(alignment, withoutVerticalBorders ? BorderStyle.NONE : BorderStyle.THIN, null, null);
      break;
    case LIGHT:
      this.beginCell(alignment, BorderStyle.NONE, tint, TableStyle.LIGHT);
      break;
    case DARK:
      this.beginCell(alignment, BorderStyle.NONE, tint, TableStyle.LIGHT);
      break;
    }
  }

  /**
   * Result cells get a top border and no background in every style, setting them apart from the
   * rows above.
   */
  public final void beginResultCell(Alignment alignment)
  {
    switch(this.getStyle())
    {
    case MEDIUM:
      this.beginCell(alignment, BorderStyle.TOP, null, TableStyle.LIGHT);
      break;
    case GRID:
      this.beginCell(alignment, BorderStyle.TOP, null, null);
      break;
    case LIGHT:
      this.beginCell(alignment, BorderStyle.TOP, null, TableStyle.LIGHT);
      break;
    case DARK:
      this.beginCell(alignment, BorderStyle.TOP, null, TableStyle.LIGHT);
      break;
    }
  }

  /**
   * Sheet cells are bordered with thin lines in every style except LIGHT.
   */
  public final void beginSheetCell(Alignment alignment)
  {
    switch(this.getStyle())
    {
    case MEDIUM:
      this.beginCell(alignment, BorderStyle.THIN);
      break;
    case GRID:
      this.beginCell(alignment, BorderStyle.THIN);
      break;
    case LIGHT:
      this.beginCell(alignment, BorderStyle.NONE);
      break;
    case DARK:
      this.beginCell(alignment, BorderStyle.THIN);
      break;
    }
  }

  public final void beginValueCell(Alignment alignment, boolean withoutVerticalBorders)
  {
    this.beginValueCell(alignment, null, withoutVerticalBorders);
  }

  public final void beginValueCell(Alignment alignment, Tint tint)
  {
    this.beginValueCell(alignment, tint, false);
  }

  public final void beginHeaderRow(int... widths)
  {
    this.beginRow(true, Alignment.LEFT, widths, null);
  }

  public final void beginHeaderRow(int[] widths, boolean[] variable)
  {
    this.beginRow(true, Alignment.LEFT, widths, variable);
  }

  public final void beginHeaderRow(Alignment alignment, int... widths)
  {
    this.beginRow(true, alignment, widths, null);
  }

  public final void beginRow(Alignment alignment, int... widths)
  {
    this.beginRow(false, alignment, widths, null);
  }

  public final void beginRow(Alignment alignment, int[] widths, boolean[] variable)
  {
    this.beginRow(false, alignment, widths, variable);
  }

  public final void beginRow(int... widths)
  {
    this.beginRow(false, Alignment.LEFT, widths, null);
  }

  public final void beginRow(int[] widths, boolean[] variable)
  {
    this.beginRow(false, Alignment.LEFT, widths, variable);
  }

  public final void beginValueCell(Alignment alignment)
  {
    this.beginValueCell(alignment, null, false);
  }
  
  public final void doRowTitle(ITranslation translation)
  {
    // A title takes its own header row with null widths and a single cell; the text is
    // capitalized, written at book height in the main tint, and closed with a text line before the
    // cell and row end.
    this.beginRow(true, Alignment.LEFT, null, null);
    this.beginCell();
    this.doTextItem(ForString.capitalizeFirst(translation.translate(this.getLocalization())), TextHeight.BOOK, this.getMainTint(), null, false, null, false, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
    this.doTextLine();
    this.endCell();
    this.endRow();
  }

  public final void doRowSpace()
  {
    this.doSeparation();
  }

  public abstract void doSeparation();
  
  public abstract void doSmallSeparation();
  
  public final void doText(ITranslation translation, TextHeight textHeight, Tint textColor, TextFont textFont)
  {
    // A null translation prints nothing, so callers may pass optional labels.
    if(translation == null)
    {
      return;
    }
    this.doTextItem(ForString.capitalizeFirst(translation.translate(this.getLocalization())), textHeight, textColor, null, false, null, false, textFont, TextStyle.NORMAL, null, null, null, null);
  }

  public final void doText(ITranslation translation, TextHeight textHeight, TextFont textFont)
  {
    this.doText(translation, textHeight, Tint.BLACK, textFont);
  }

  public final void doText(ITranslation translation)
  {
    this.doText(translation, TextHeight.NORMAL, TextFont.NORMAL);
  }

  public final void doTextNoCapital(ITranslation translation, TextHeight textHeight, Tint textColor, TextFont textFont)
  {
    if(translation == null)
    {
      return;
    }
    this.doTextItem(translation.translate(this.getLocalization()), textHeight, textColor, null, false, null, false, textFont, TextStyle.NORMAL, null, null, null, null);
  }

  /**
   * Print a text.
   */
  public final void doText(String text, TextHeight textHeight, Tint textColor, TextFont textFont)
  {
    if(text == null)
    {
      return;
    }
    this.doTextItem(text, textHeight, textColor, null, false, null, false, textFont, TextStyle.NORMAL, null, null, null, null);
  }

  public final void doText(String text, TextHeight textHeight, Tint textColor, Tint backgroundColor, TextFont textFont)
  {
    if(text == null)
    {
      return;
    }
    this.doTextItem(text, textHeight, textColor, backgroundColor, false, null, false, textFont, TextStyle.NORMAL, null, null, null, null);  
  }

  /**
   * Prints a tabulation.
   */
  public final void doTextTab()
  {
    // Four spaces printed black in the normal font with the accolade flag set.
    this.doTextItem("    ", TextHeight.NORMAL, Tint.BLACK, null, false, null, true, TextFont.NORMAL, TextStyle.NORMAL, null, null, null, null);
  }
  
  // Link
  
  public abstract void setRowLinkSource(long serial);
  
  public abstract void setRowURL(String url);
  
  public abstract void setPageLinkTarget(long serial);

  // Reset

  public abstract void resetPagesCount();

  // Utilities

  protected abstract int getFontSize(TextHeight textHeight);

  /**
   * Returns length + 1 x offsets: entry 0 is the left edge of the first column and entry i + 1 the
   * right edge of column i. Widths are in characters; zero or negative marks a variable column.
   */
  protected final int[] computeColumnPositions(Alignment alignment, int[] widths, boolean[] variable)
  {
    int frameWidth = this.getFrameWidth();
    
    // A missing or empty width list becomes one variable column that takes the whole frame.
    if(widths == null || widths.length == 0)
    {
      widths = new int[] { 0 };
      variable = new boolean[] { false };
    }

    int length = widths.length;
    
    int[] tmp = new int[length];
    int left = frameWidth;
    int variableCount = 0;
    for(int i = 0; i < length; i++)
    {
      int size = widths[i];
      // Variable columns start at zero width and receive their share of the leftover space later.
      if(size == 0 || size <= 0) // Variable weight (undefined).
      {
        tmp[i] = 0;
        variableCount++;
      }
      else
      {
        // The character count becomes the rendered width of that many normal-font characters, plus
        // padding on both sides.
        int tmpWidth = ForFont.getTextWidthRatio(TextFont.NORMAL, ForFont.getWidth(this.getFontSize(TextHeight.NORMAL), size)) + (this.getPadding() * 2);
        // A column that alone would fill the frame is demoted to variable; the passed widths entry
        // is set to 0 so the second loop picks it up the same way.
        if(tmpWidth >= frameWidth)
        {
          widths[i] = 0;
          tmp[i] = 0;
          variableCount++;
        }
        else
        {
          tmp[i] = tmpWidth;
          left -= tmpWidth;
          // A fixed column flagged in variable keeps its measured width and also takes a share of
          // the leftover.
          if(variable != null && i < variable.length && variable[i])
          {
            variableCount++;
          }
        }
      }
    }
    // The leftover is split by ForInteger.divide for the variableCount columns and handed out in
    // column order; with no leftover, variable columns stay at zero. E.g. a 500 frame with widths
    // {0, 20}, where 20 characters measure 200: left is 300, one variable column, tmp becomes
    // {300, 200}.
    if(variableCount > 0 && left > 0)
    {
      int[] columnLefts = ForInteger.divide(left, variableCount);
      int currentColumnIndex = 0;
      for(int i = 0; i < length; i++)
      {
        int width = widths[i];
        // This test selects exactly the columns counted in the first loop, so currentColumnIndex
        // stays below variableCount.
        if(variable != null && i < variable.length && variable[i] || width <= 0)
        {
          tmp[i] += columnLefts[currentColumnIndex++];
        }
      }
    }

    int leftOffset = 0;
    int total = 0;
    for(int i = 0; i < length; i++)
    {
      total += tmp[i];
    }
    // When the columns are narrower than the frame, CENTER shifts them by half the gap and RIGHT
    // by the whole gap; other alignments keep offset 0.
    if(total < frameWidth)
    {
      switch(alignment)
      {
      case CENTER:
        leftOffset = (frameWidth - total) / 2;
        break;
      case RIGHT:
        leftOffset = frameWidth - total;
        break;
      }
    }

    // Running sum from the offset; the new array starts at zero, so += acts as plain assignment.
    // For tmp {300, 200} and offset 0 the result is {0, 300, 500}.
    int[] result = new int[length + 1];
    result[0] = leftOffset;
    for(int i = 0; i < length; i++)
    {
      result[i + 1] += result[i] + tmp[i];
    }
    return result;  
  }

  /**
   * Maps a cell tint to a fill color per table style: MEDIUM uses the form style's text
   * background, LIGHT the same made whiter by 0.7, DARK the full color; a null tint or GRID gives
   * no fill.
   */
  protected Color getBackgroundColor(Tint backgroundColor, TableStyle tableStyle)
  {
    if(backgroundColor == null)
    {
      return null;
    }
    switch(tableStyle)
    {
    case MEDIUM:
      return this.getFormStyle().getTextBackgroundColor(backgroundColor);
    case LIGHT:
      return this.getFormStyle().getTextBackgroundColor(backgroundColor).getWhiter(0.7);
    case DARK:
      return this.getFormStyle().getColor(backgroundColor);
    }
    return null;
  }
  
  /*
   * (summary) scale: at height
   * (summary) image: at height
   * width: at width but not more than 600 pixels and the width provided
   * The result never makes the picture higher than 90% of the page content height.
   */
  protected final double getPictureRatio(ImageSize size, Integer filledTextWidth, int width, int height)
  {
    // Returns the factor to scale a width by height picture. Summary sizes tie its height to one,
    // two or three normal text lines; portrait summary sizes tie its width to two, four or six
    // text lines; other sizes apply their own ratio after shrinking to the width limit.
    int textHeight = this.getFontSize(TextHeight.NORMAL);
    int textDoubleHeight = 2 * textHeight;
    double scale = 0;
    double ratio = 1;
    if(size == ImageSize.SUMMARY)
    {
      // E.g. text height 12 and a 48-high picture give 12 / 48 = 0.25, so it prints 12 high.
      scale = 1.0 * textHeight / height;
    }
    else if(size == ImageSize.DOUBLE_SUMMARY)
    {
      scale = 2.0 * textHeight / height;
    }
    else if(size == ImageSize.TRIPLE_SUMMARY)
    {
      scale = 3.0 * textHeight / height;
    }
    else if(size == ImageSize.SUMMARY_PORTRAIT)
    {
      scale = 1.0 * textDoubleHeight / width;
    }
    else if(size == ImageSize.SUMMARY_PORTRAIT_DOUBLE)
    {
      scale = 2.0 * textDoubleHeight / width;
    }
    else if(size == ImageSize.SUMMARY_PORTRAIT_TRIPLE)
    {
      scale = 3.0 * textDoubleHeight / width;
    }
    else
    {
      // The width limit is the smallest of the page width, 600 and the filled text width when
      // given; a 1200-wide picture on a 595-wide page gets 595 / 1200, about 0.5, times the size
      // ratio. Narrower pictures keep ratio 1.
      double sizeRatio = size.getRatio();
      int maxWidth = Math.min(this.getPageWidth(), 600);
      if(filledTextWidth != null)
      {
        maxWidth = Math.min(maxWidth, filledTextWidth.intValue());
      }
      if(width >= maxWidth)
      {
        ratio = 1f * maxWidth / width;
      }
      scale = ratio * sizeRatio;
    }
    double scaledHeight = scale * height;
    // Whatever the size, the scaled height is capped at 90% of the page content height: with
    // content height 700 and a scaled height of 900, scale is multiplied by 630 / 900 = 0.7.
    double emptyWidth = 0.9 * this.getPageContentHeight();
    if(scaledHeight > emptyWidth)
    {
      double ratioRatio = emptyWidth / scaledHeight;
      scale *= ratioRatio;
    }
    return scale;
  }
}
