/*
 * Pool of TextFlow nodes that resets each reused node's children, background, alignment, padding,
 * events, sizes, disabled state and style on acquire, so no state from a previous use carries
 * over.
 */
package net.privoria.forjavafx.ui;

import javafx.geometry.Insets;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextFlow;

import net.privoria.genuine.Pool;

class TextFlowPool extends Pool {

  TextFlowPool() {
  }

  @Override
  protected TextFlow newItem() {
    return new TextFlow();
  }

  @Override
  public TextFlow acquireItem() {
    TextFlow textFlow = (TextFlow)super.acquireItem();
    textFlow.getChildren().clear();
    textFlow.setBackground(null);
    textFlow.setTextAlignment(TextAlignment.LEFT);
    textFlow.setPadding(Insets.EMPTY);
    JavaFXTerminal.resetEvents(textFlow);
    // -1 is Region.USE_COMPUTED_SIZE, so sizes fall back to the node's content.
    textFlow.setPrefWidth(-1D);
    textFlow.setMinWidth(-1D);
    textFlow.setMinHeight(-1D);
    textFlow.resize(-1D, -1D);
    textFlow.setDisable(false);
    textFlow.setStyle("-fx-line-spacing:1px;");
    return textFlow;
  }

}
