/*
 * A table-cell item that draws a gauge two units high through the printer's PDF writer; its
 * reported width is the maximum width times the value, truncated, while rendering passes the full
 * maximum width and the value.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.ui.IColor;

public class GaugeItem
extends CellItem {
  
  private final int maximumWidth;
  
  private final float value;
  
  private final IColor color;
  
  public GaugeItem(int maximumWidth, float value, IColor color) {
    this.maximumWidth = maximumWidth;
    this.value = value;
    this.color = color;
  }
  
  @Override
  public float getWidth() {
    return (int) (1.0f * this.getMaximumWidth() * this.value);
  }
  
  @Override
  public float getHeight() {
    return 2;
  }
  
  @Override
  public void render(
    PDFTablePrinter printer,
    int x,
    int y) {
    printer.getPDFWriter().addGauge(x, y + 2, this.getMaximumWidth(), (int) this.getHeight(), this.value, this.color);
  }
  
  protected int getMaximumWidth() {
    return this.maximumWidth;
  }
  
}
