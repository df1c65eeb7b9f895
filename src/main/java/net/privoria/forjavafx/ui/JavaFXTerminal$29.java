/*
 * Mouse handler that runs the terminal's back navigation and then consumes the click, so no other
 * handler reacts to it.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

class JavaFXTerminal$29 implements EventHandler<MouseEvent>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$29(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  public void handle(MouseEvent event)
  {
    terminal.onBack();
    event.consume();
  }
}
