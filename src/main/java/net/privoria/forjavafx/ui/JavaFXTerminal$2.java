/*
 * Mouse handler that lets a node inside a clickable wrapper act as the wrapper does, by running
 * the parent's click handler on the same event.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.input.MouseEvent;

final class JavaFXTerminal$2 implements EventHandler<MouseEvent>
{
  JavaFXTerminal$2()
  {
  }

  @Override
  public void handle(MouseEvent event)
  {
    // Forwards the click to the handler of the target's parent
    final Node node = (Node)event.getTarget();
    // The event target must be a Node that has a parent, because the cast and the parent lookup
    // depend on it.
    final Parent wrapper = node.getParent();

    final var backgroundButton = wrapper.getOnMouseClicked();

    // A parent with no click handler makes the click do nothing.
    if(backgroundButton == null)
      return;

    backgroundButton.handle(event);
  }
}
