/*
 * Pool of CustomSlider nodes for the terminal. Before handing a slider out, acquireItem calls its
 * unsetListeners, clears its background and resets its event handlers.
 */
package net.privoria.forjavafx.ui;

import net.privoria.genuine.Pool;

class JavaFXTerminal$15 extends Pool<CustomSlider>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$15(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected CustomSlider newItem()
  {
    return new CustomSlider();
  }

  @Override
  public CustomSlider acquireItem()
  {
    final CustomSlider item = super.acquireItem();
    item.unsetListeners();
    item.setBackground(null);
    JavaFXTerminal.resetEvents(item);
    return item;
  }
}
