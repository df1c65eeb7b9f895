/*
 * Pool of Rectangle shapes for the terminal. Each rectangle it hands out is made
 * mouse-transparent, so clicks pass through to the nodes below it.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.shape.Rectangle;

import net.privoria.genuine.Pool;

class JavaFXTerminal$16 extends Pool<Rectangle>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$16(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected Rectangle newItem()
  {
    return new Rectangle();
  }

  @Override
  public Rectangle acquireItem()
  {
    final Rectangle item = super.acquireItem();
    item.setMouseTransparent(true);
    return item;
  }
}
