/*
 * Pool of VBox nodes for the terminal's layouts. Each box from acquireItem has no children, no
 * event handlers and no padding, and its minimum, maximum and preferred widths and its minimum
 * height are back to computed sizes.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

import net.privoria.genuine.Pool;

class JavaFXTerminal$11 extends Pool<VBox>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$11(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected VBox newItem()
  {
    return new VBox();
  }

  @Override
  public VBox acquireItem()
  {
    final VBox item = super.acquireItem();
    item.getChildren().clear();
    JavaFXTerminal.resetEvents(item);
    item.setPadding(Insets.EMPTY);
    item.setMinWidth(Region.USE_COMPUTED_SIZE);
    item.setMaxWidth(Region.USE_COMPUTED_SIZE);
    item.setPrefWidth(Region.USE_COMPUTED_SIZE);
    item.setMinHeight(Region.USE_COMPUTED_SIZE);
    // The background and border are cleared as well, which the HBox pool does not do, so a box
    // that was styled before comes back plain.
    item.setBackground(null);
    item.setBorder(null);
    item.resize(Region.USE_COMPUTED_SIZE, Region.USE_COMPUTED_SIZE);
    return item;
  }
}
