/*
 * Pool of TextField nodes for the terminal. acquireItem sets each field back to centre-left
 * alignment with no text, padding or background, and removes its event handlers and any
 * key-pressed handler before returning it.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.TextField;

import net.privoria.genuine.Pool;

class JavaFXTerminal$17 extends Pool<TextField>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$17(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected TextField newItem()
  {
    return new TextField();
  }

  @Override
  public TextField acquireItem()
  {
    final TextField item = super.acquireItem();
    item.setAlignment(Pos.CENTER_LEFT);
    item.setText(null);
    item.setPadding(Insets.EMPTY);
    item.setBackground(null);
    JavaFXTerminal.resetEvents(item);
    // The key-pressed handler is cleared on its own, in addition to the resetEvents call above.
    item.setOnKeyPressed(null);
    return item;
  }
}
