/*
 * Mutable bundle of cell display settings (label, tints, picture, bold flag, font, text style,
 * enabled flag and parent link). All instances come from one static CellStylePool. Both acquire
 * and createChild take items from that pool, which resets every field before handing an item out,
 * so callers start from a blank style and set only what they need.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.Pool;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public final class CellStyle {

  /**
   * Static, so every CellStyle shares this single pool.
   */
  private static final Pool pool = new CellStylePool();
  private String label;
  private Tint foreground;
  private Tint background;
  private Picture picture;
  private boolean bold;
  private TextFont font;
  private TextStyle textStyle;
  private boolean enabled;
  private CellStyle parent;

  /**
   * Runs releaseItems on the shared pool before taking an item. The item then goes through
   * CellStylePool.acquireItem, so it arrives with nulls everywhere and with bold and enabled set
   * to false.
   */
  public static CellStyle acquire() {
    pool.releaseItems();
    return (CellStyle) pool.acquireItem();
  }

  public CellStyle getParent() {
    return this.parent;
  }

  public void setParent(CellStyle parent) {
    this.parent = parent;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public Tint getForeground() {
    return this.foreground;
  }

  public void setForeground(Tint foreground) {
    this.foreground = foreground;
  }

  public Tint getBackground() {
    return this.background;
  }

  public void setBackground(Tint background) {
    this.background = background;
  }

  public Picture getPicture() {
    return this.picture;
  }

  public void setPicture(Picture picture) {
    this.picture = picture;
  }

  public boolean isBold() {
    return this.bold;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  public TextFont getFont() {
    return this.font;
  }

  public void setFont(TextFont font) {
    this.font = font;
  }

  public TextStyle getTextStyle() {
    return this.textStyle;
  }

  public void setTextStyle(TextStyle textStyle) {
    this.textStyle = textStyle;
  }

  /**
   * Only an exact WHITE foreground counts, so a null foreground returns false.
   */
  public boolean hasWhiteForeground() {
    return this.foreground == Tint.WHITE;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Takes a reset item from the same pool but skips the releaseItems step that acquire performs.
   */
  public CellStyle createChild() {
    CellStyle child = (CellStyle) pool.acquireItem();
    this.parent = child;
    return child;
  }

}
