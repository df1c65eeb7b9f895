/*
 * Passes a mouse event on an action block to the terminal as a user click of the block's action,
 * consuming the event so enclosing nodes skip it.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

import net.privoria.genuine.ui.block.ActionBlock;

class ActionBlockClickHandler implements EventHandler<MouseEvent> {

  final JavaFXTerminal terminal;

  final ActionBlock actionBlock;

  ActionBlockClickHandler(JavaFXTerminal terminal, ActionBlock block) {
    this.terminal = terminal;
    this.actionBlock = block;
  }

  @Override
  public void handle(MouseEvent event) {
    this.terminal.setUserClick(this.actionBlock.getAction());
    event.consume();
  }

}
