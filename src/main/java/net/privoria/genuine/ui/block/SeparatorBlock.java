/*
 * Draws a separator whose vertical margin is the small or large margin from the form style, chosen
 * by the flag given at construction.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.IFormStyle;
import net.privoria.genuine.ui.Terminal;

public final class SeparatorBlock extends Block
{
  private final boolean small;
  
  public SeparatorBlock(boolean small)
  {
    this.small = small;
  }
  
  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }

  public int getVerticalMargin(IFormStyle style)
  {
    if (this.small) {
      return style.getSeparatorSmallMargin();
    }
    else {
      return style.getSeparatorLargeMargin();
    }
  }

}
