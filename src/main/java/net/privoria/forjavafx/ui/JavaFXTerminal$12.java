/*
 * Pool of Pane nodes for the terminal. acquireItem empties each pane it hands out, resets its
 * event handlers and padding, and sets its minimum and preferred widths back to computed sizes
 * before returning it.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;

import net.privoria.genuine.Pool;

class JavaFXTerminal$12 extends Pool<Pane>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$12(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected Pane newItem()
  {
    return new Pane();
  }

  @Override
  public Pane acquireItem()
  {
    final Pane item = super.acquireItem();
    item.getChildren().clear();
    JavaFXTerminal.resetEvents(item);
    item.setPadding(Insets.EMPTY);
    item.setMinWidth(Region.USE_COMPUTED_SIZE);
    item.setPrefWidth(Region.USE_COMPUTED_SIZE);
    item.resize(Region.USE_COMPUTED_SIZE, Region.USE_COMPUTED_SIZE);
    return item;
  }
}
