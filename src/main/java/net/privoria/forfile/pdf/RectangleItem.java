/*
 * Draws a fixed-size rectangle at the given position through the printer's PDF writer, with an
 * optional fill and an outline that is always drawn in the same color with the given border size.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.ui.Color;

public class RectangleItem extends Renderable {
  
  private final int width;

  private final int height;

  private final boolean filled;

  private final Color color;

  private final int borderSize;

  public RectangleItem(int width, int height, boolean filled, Color color, int borderSize) {
    this.width = width;
    this.height = height;
    this.filled = filled;
    this.color = color;
    this.borderSize = borderSize;
  }
  
  @Override
  public void render(PDFTablePrinter printer, int x, int y) {
    if (filled) {
      // Height is negated so the box spans from y toward smaller y values; the fill is painted
      // before the outline so the outline stays on top.
      printer.getPDFWriter().addFilledRectangle(x, y, width, -height, color);
    }
    printer.getPDFWriter().addRectangle(x, y, width, -height, color, borderSize);
  }
  
}
