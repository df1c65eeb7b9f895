/*
 * Action handler that sets the primary stage's scene to the wait cursor. It does nothing while
 * there is no stage or no scene yet.
 */
package net.privoria.forjavafx.ui;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Cursor;

class JavaFXTerminal$18 implements EventHandler<ActionEvent>
{
  final JavaFXTerminal      terminal;

  JavaFXTerminal$18(JavaFXTerminal owner)
  {
    terminal = owner;
  }

  @Override
  public void handle(ActionEvent event)
  {
    if(terminal.primaryStage == null)
      return;

    if(terminal.primaryStage.getScene() == null)
      return;

    terminal.primaryStage.getScene().setCursor(Cursor.WAIT);
  }
}
