/*
 * Base for input-field blocks with a fixed background tint and decoration tint. Unlike
 * ContainerBlock it has no lighted state, so the background always comes from the block background
 * colour, and getDecoration and isSelected are left to subclasses.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;

public abstract class FieldBlock extends Block implements IDecoratedBlock
{
  private final Tint backgroundTint;
  private final Tint decorationTint;

  public FieldBlock(Tint backgroundTint, Tint decorationTint)
  {
    super();

    this.backgroundTint = backgroundTint;
    this.decorationTint = decorationTint;
  }

  /**
   * Overridable default text height.
   */
  public TextHeight getTextHeight() {
    return TextHeight.NORMAL;
  }

  public final Tint getBackgroundTint()
  {
    return this.backgroundTint;
  }

  @Override
  public Color getBackgroundColor(Terminal terminal)
  {
    return terminal.getBlockBackgroundColor(this.getBackgroundTint());
  }

  @Override
  public Color getDecorationColor(Terminal terminal)
  {
    return terminal.getDecorationColor(this.decorationTint);
  }

  @Override
  public boolean isNeedScroll()
  {
    return false;
  }
}
