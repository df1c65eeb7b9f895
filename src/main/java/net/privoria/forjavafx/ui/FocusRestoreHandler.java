/*
 * Puts back the background saved in the terminal; since the slot is shared, a restore returns
 * whatever background was saved most recently.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;

class FocusRestoreHandler implements EventHandler<MouseEvent> {

  final JavaFXTerminal terminal;

  final Region region;

  FocusRestoreHandler(JavaFXTerminal terminal, Region region) {
    this.terminal = terminal;
    this.region = region;
  }

  @Override
  public void handle(MouseEvent event) {
    this.region.setBackground(this.terminal.previousBackground);
  }

}
