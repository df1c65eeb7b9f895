/*
 * Scales a picture by a fixed ratio to give its cell size, and draws it through the table printer
 * at that scaled size.
 */
package net.privoria.forfile.pdf;

import net.privoria.genuine.picture.Picture;

public class PictureItem extends CellItem {
  
  private final Picture picture;
  
  private final float ratio;
  
  public PictureItem(Picture picture, float ratio) {
    this.picture = picture;
    this.ratio = ratio;
  }
  
  @Override
  public float getWidth() {
    // Multiplying by 1f makes the product a float, so a width of 200 at ratio 0.5 reports 100.0.
    return 1f * picture.getWidth() * ratio;
  }
  
  @Override
  public float getHeight() {
    return 1f * picture.getHeight() * ratio;
  }
  
  @Override
  public void render(PDFTablePrinter printer, int x, int y) {
    // The scaled size is truncated to whole units, so 99.7 is drawn as 99.
    printer.addImage(x, y, (int)getWidth(), (int)getHeight(), picture);
  }
  
}
