/*
 * Mouse handler that gives a button the shared focus background, but only while the button shows
 * the terminal's white background.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

class JavaFXTerminal$27 implements EventHandler<MouseEvent>
{
  final JavaFXTerminal      terminal;
  final Button              button;

  JavaFXTerminal$27(JavaFXTerminal owner, Button button)
  {
    terminal = owner;
    this.button = button;
  }

  @Override
  public void handle(MouseEvent event)
  {
    // The check compares object identity, so any other background the button has keeps it
    // unchanged.
    if(button.getBackground() == terminal.whiteBackground)
      button.setBackground(JavaFXTerminal.focusBackground);
  }
}
