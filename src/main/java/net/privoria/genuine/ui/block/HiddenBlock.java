/*
 * A placeholder container with no tint, decoration or paragraphs that always counts as empty and
 * draws nothing.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Terminal;

public class HiddenBlock extends ContainerBlock
{

  public HiddenBlock()
  {
    super(null, null, null, false);
  }

  @Override
  public boolean isEmpty()
  {
    return true;
  }

  @Override
  protected void displayInternal(Terminal terminal)
  {
  }
}
