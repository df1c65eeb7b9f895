/*
 * Pool of CustomScrollPane nodes, each built with the owning terminal. acquireItem drops the
 * previous content and ensure-visible node and sets the widths back to computed before handing the
 * pane out.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.layout.Region;

import net.privoria.genuine.Pool;

class JavaFXTerminal$13 extends Pool<CustomScrollPane>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$13(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  protected CustomScrollPane newItem()
  {
    return new CustomScrollPane(terminal);
  }

  @Override
  public CustomScrollPane acquireItem()
  {
    final CustomScrollPane item = super.acquireItem();
    item.setContent(null);
    // The ensure-visible node is cleared together with the content so it cannot point at a node
    // from an earlier layout.
    item.setEnsureVisibleNode(null);
    item.setMinWidth(Region.USE_COMPUTED_SIZE);
    item.setPrefWidth(Region.USE_COMPUTED_SIZE);
    item.resize(Region.USE_COMPUTED_SIZE, Region.USE_COMPUTED_SIZE);
    return item;
  }
}
