/*
 * Mouse handler that consumes every event it receives, so such events go no further.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

final class JavaFXTerminal$1 implements EventHandler<MouseEvent>
{
  @Override
  public void handle(MouseEvent event)
  {
    event.consume();
  }
}
