/*
 * Pool of Label nodes for the terminal. acquireItem clears the background and padding of each
 * label it hands out and resets its event handlers.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.control.Label;

import net.privoria.genuine.Pool;

class JavaFXTerminal$14 extends Pool<Label>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$14(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected Label newItem()
  {
    return new Label();
  }

  @Override
  public Label acquireItem()
  {
    final Label item = super.acquireItem();
    item.setBackground(null);
    item.setPadding(Insets.EMPTY);
    JavaFXTerminal.resetEvents(item);
    return item;
  }
}
