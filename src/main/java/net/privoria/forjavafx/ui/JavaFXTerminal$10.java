/*
 * Pool of HBox nodes for the terminal's layouts. newItem builds a plain HBox, and acquireItem
 * resets each box it hands out: it clears children, event handlers and padding and sets the sizes
 * back to computed. This way a box used before starts empty and unstyled in its next layout.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Region;

import net.privoria.genuine.Pool;

class JavaFXTerminal$10 extends Pool<HBox>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$10(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected HBox newItem()
  {
    return new HBox();
  }

  @Override
  public HBox acquireItem()
  {
    final HBox item = super.acquireItem();
    // Children are cleared first so a box from an earlier layout brings none of its old nodes
    // along.
    item.getChildren().clear();
    JavaFXTerminal.resetEvents(item);
    item.setPadding(Insets.EMPTY);
    item.setMinHeight(Region.USE_COMPUTED_SIZE);
    item.setMinWidth(Region.USE_COMPUTED_SIZE);
    item.setPrefWidth(Region.USE_COMPUTED_SIZE);
    item.resize(Region.USE_COMPUTED_SIZE, Region.USE_COMPUTED_SIZE);
    return item;
  }
}
