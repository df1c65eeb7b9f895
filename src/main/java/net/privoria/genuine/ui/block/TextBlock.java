/*
 * Container block of text paragraphs that may be styled as a button. It picks its padding from the
 * terminal by that flag, reports its alignment, shape and weight, and asks to be scrolled to when
 * selected unless scrolling was suppressed.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.IMargins;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public class TextBlock extends ContainerBlock
{
  private final boolean asButton;
  private final Alignment alignment;
  private final ShapeStyle shapeStyle;
  private final Integer weight;

  /**
   * Once set by setIgnoreScroll, it stays true; nothing here resets it.
   */
  private boolean ignoreScroll;

  public TextBlock(Tint backgroundTint, Tint decorationTint, boolean asButton, boolean lighted, Picture backgroundPicture, Alignment alignment, Decoration decoration, ShapeStyle shapeStyle, Integer weight)
  {
    super(backgroundTint,decoration,decorationTint,lighted);

    this.asButton = asButton;
    this.alignment = alignment;
    this.shapeStyle = shapeStyle;
    this.weight = weight;
    this.setBackgroundPicture(backgroundPicture);
  }

  @Override
  public void setIgnoreScroll()
  {
    this.ignoreScroll = true;
  }

  /**
   * True only for a selected block whose scrolling was not suppressed.
   */
  @Override
  public boolean isNeedScroll()
  {
    if (this.ignoreScroll) {
      return false;
    }

    if (!this.isSelected()) {
      return false;
    }

    return true;
  }

  @Override
  protected void displayInternal(Terminal terminal)
  {
    terminal.display(this);
  }

  public IMargins getPadding(Terminal terminal) {
    if (this.asButton) {
      return terminal.getButtonPadding();
    }
    return terminal.getTextPadding();
  }

  /**
   * Selection overrides any explicit alignment, so a selected block is always LEFT; otherwise the
   * given alignment is used, and with none the result is also LEFT.
   */
  public Alignment getAlignment()
  {
    if (this.isSelected()) {
      return Alignment.LEFT;
    }

    if (this.alignment != null) {
      return this.alignment;
    }

    if (this.getBackgroundTint() == null || this.shapeStyle != null) {
      return Alignment.LEFT;
    }
    else {
      return Alignment.LEFT;
    }
  }

  public Integer getWeight() { return this.weight; }

  public ShapeStyle getShapeStyle() {
    return this.shapeStyle;
  }
}
