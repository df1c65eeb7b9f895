/*
 * Saves a region's background in the terminal's single shared slot and swaps in a focus
 * background; FocusRestoreHandler later puts the saved one back.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Region;

class FocusHighlightHandler implements EventHandler<MouseEvent> {

  final JavaFXTerminal terminal;

  final Region region;

  FocusHighlightHandler(JavaFXTerminal terminal, Region region) {
    this.terminal = terminal;
    this.region = region;
  }

  @Override
  public void handle(MouseEvent event) {
    this.terminal.previousBackground = this.region.getBackground();
    // Reference comparison: only the very mainTintBackground instance selects the second focus
    // variant.
    if (this.region.getBackground() == this.terminal.mainTintBackground) {
      this.region.setBackground(JavaFXTerminal.focus2Background);
    } else {
      this.region.setBackground(JavaFXTerminal.focusBackground);
    }
  }

}
