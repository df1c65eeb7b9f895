/*
 * Pool subclass that creates CellStyle objects and clears every field on each acquisition, so a
 * handed-out style never carries settings from an earlier use.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.Pool;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

final class CellStylePool extends Pool {

  protected CellStyle newStyle() {
    return new CellStyle();
  }

  public CellStyle resetAndAcquire() {
    // super.acquireItem supplies the item and calls newItem when the pool needs a new one.
    CellStyle cellStyle = (CellStyle) super.acquireItem();
    // Every field is cleared here, including the parent link. A field added to CellStyle needs a
    // matching reset here, or its value will carry over between uses.
    cellStyle.setLabel((String) null);
    cellStyle.setForeground((Tint) null);
    cellStyle.setBackground((Tint) null);
    cellStyle.setPicture((Picture) null);
    cellStyle.setBold(false);
    cellStyle.setFont((TextFont) null);
    cellStyle.setTextStyle((TextStyle) null);
    cellStyle.setEnabled(false);
    cellStyle.setParent((CellStyle) null);
    return cellStyle;
  }

  @Override
  protected Object newItem() {
    return this.newStyle();
  }

  /**
   * This override sends every acquisition through the reset, including the calls made from
   * CellStyle.
   */
  @Override
  public Object acquireItem() {
    return this.resetAndAcquire();
  }

}
