/*
 * Lets a terminal draw a block's frame: its background and decoration colours, decoration kind,
 * selection state and scroll need.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Terminal;

public interface IDecoratedBlock
{
  Color getBackgroundColor(Terminal terminal);
  Decoration getDecoration();
  Color getDecorationColor(Terminal terminal);
  boolean isSelected();
  boolean isNeedScroll();
}
