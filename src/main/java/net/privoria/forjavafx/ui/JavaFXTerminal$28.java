/*
 * Mouse handler that puts a button back on the terminal's white background, but only while it
 * still shows the shared focus background.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

class JavaFXTerminal$28 implements EventHandler<MouseEvent>
{
  final JavaFXTerminal      terminal;
  final Button              button;

  JavaFXTerminal$28(JavaFXTerminal owner, Button button)
  {
    terminal = owner;
    this.button = button;
  }

  @Override
  public void handle(MouseEvent event)
  {
    // The identity check leaves alone any background that was set in the meantime, such as one
    // chosen after the focus background.
    if(button.getBackground() == JavaFXTerminal.focusBackground)
      button.setBackground(terminal.whiteBackground);
  }
}
