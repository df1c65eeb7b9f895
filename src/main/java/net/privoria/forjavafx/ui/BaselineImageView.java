/*
 * Image view whose baseline offset sits terminal.computeZoom(2) above ImageView's own, so baseline
 * alignment with text uses that shifted point.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

class BaselineImageView extends ImageView {

  final JavaFXTerminal terminal;

  BaselineImageView(JavaFXTerminal terminal, Image image) {
    super(image);
    this.terminal = terminal;
  }

  @Override
  public double getBaselineOffset() {
    return super.getBaselineOffset() - this.terminal.computeZoom(2);
  }
}
