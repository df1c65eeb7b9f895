/*
 * Holds one piece of styled text for a table cell and draws it through the printer's PDF writer.
 * Its width is fixed when it is built, and its height is the font size. After the text is drawn,
 * the value returned by addText narrows an optional underline or strikethrough to the drawn text,
 * according to the alignment.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;

public class TextItem extends CellItem {

  private final String text;

  private final int fontSize;

  private final Color foregroundColor;

  private final Color backgroundColor;

  private final ShapeStyle shapeStyle;

  private final TextFont textFont;

  private final TextStyle textStyle;

  private final float width;

  private final boolean unspaced;

  private final String url;

  private final Alignment alignment;

  public TextItem(String text, int fontSize, Color foregroundColor, Color backgroundColor, ShapeStyle shapeStyle,
      TextFont textFont, TextStyle textStyle, boolean unspaced, float width, String url, Alignment alignment) {
    this.text = text;
    this.fontSize = fontSize;
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.shapeStyle = shapeStyle;
    this.textFont = textFont;
    this.textStyle = textStyle;
    this.width = width;
    this.unspaced = unspaced;
    this.url = url;
    this.alignment = alignment;
  }

  protected String getText() {
    return this.text;
  }

  protected int getFontSize() {
    return this.fontSize;
  }

  protected Color getForegroundColor() {
    return this.foregroundColor;
  }

  protected Color getBackgroundColor() {
    return this.backgroundColor;
  }

  protected ShapeStyle getShapeStyle() {
    return this.shapeStyle;
  }

  protected TextFont getTextFont() {
    return this.textFont;
  }
  
  @Override
  public float getWidth() {
    return width;
  }
  
  @Override
  public float getHeight() {
    // The font size serves as the line height, so a 12-point item reports a height of 12.
    return getFontSize();
  }
  
  @Override
  public boolean isUnspaced() {
    return unspaced;
  }
  
  @Override
  public void render(PDFTablePrinter printer, int x, int y) {
    // The text is drawn whether or not a decoration style is set; the returned width is used only
    // to size the decoration line.
    final int result = printer.getPDFWriter().addText(x, y, getFontSize(), getText(), getForegroundColor(), getBackgroundColor(), getShapeStyle(), getTextFont(), url, getWidth(), alignment);
    if (textStyle == null) {
      return;
    }
    final float thickness = .5f;
    int startX = x;
    // By default the line spans the full item width, truncated to an int; it stays that way when
    // the result is not positive or there is no alignment.
    int endX = (int)(x + getWidth());
    // Narrow the decoration line to the drawn text according to the alignment
    if (result > 0 && alignment != null) { 
      switch (alignment) {
      case LEFT:
        endX = startX + result;
        break;
      case CENTER:
        // Half of the unused space is trimmed from each side: with a width of 100 and a result of
        // 60 the offset is 20, so the line runs from x+20 to x+80.
        final int centeringOffset = (endX - startX - result) / 2;
        startX += centeringOffset;
        endX -= centeringOffset;
        break;
      case RIGHT:
        startX = endX - result;
        break;
      default:
        break;
      }
    }
    switch (textStyle) {
    case UNDERLINE:
      // The underline sits 2 units below y, with a thickness of 0.5.
      final int underlineY = y - 2;
      printer.getPDFWriter().addLine(startX, underlineY, endX, underlineY, getForegroundColor(), thickness);
      break;
    case STRIKETHROUGH:
      // Half the font height is added to y, the sum is truncated, and 2 is taken off: font size 12
      // at y 100 gives a line at 104.
      final int strikethroughStartY = (int)(y + getHeight() / 2) - 2;
      printer.getPDFWriter().addLine(startX, strikethroughStartY, endX, strikethroughStartY, getForegroundColor(), thickness);
      break;
    default:
      break;
    }
  }

}
