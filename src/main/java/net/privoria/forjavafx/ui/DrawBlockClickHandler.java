/*
 * Turns a mouse click on a draw block's canvas into the action of the first draw action whose
 * scaled rectangle contains the click, and passes that action to the terminal as the user's click.
 */
package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.DrawBlock;

class DrawBlockClickHandler implements EventHandler<MouseEvent>
{
  final JavaFXTerminal      terminal;
  final DrawBlock drawBlock;

  DrawBlockClickHandler(JavaFXTerminal owner, DrawBlock drawBlock)
  {
    terminal = owner;
    this.drawBlock = drawBlock;
  }

  @Override
  public void handle(MouseEvent event)
  {
    // The canvas padding is removed so x and y are measured from the drawing origin; with padding
    // 5, a click at (25, 40) becomes (20, 35).
    final int x = (int)event.getX() - terminal.canvasPadding;
    final int y = (int)event.getY() - terminal.canvasPadding;

    for(final DrawAction drawAction : drawBlock.getDrawActions())
    {
      // All four bounds are inclusive and go through adaptScale so they match the drawn size;
      // where rectangles overlap, the earlier draw action in the list wins.
      if(terminal.adaptScale(drawAction.getLeft()) <= x && x <= terminal.adaptScale(drawAction.getRight()) && terminal.adaptScale(drawAction.getTop()) <= y && y <= terminal.adaptScale(drawAction.getBottom()))
      {
        terminal.setUserClick(drawAction.getAction());
        // Only a hit consumes the event; a click outside every rectangle keeps propagating.
        event.consume();
        return;
      }
    }
  }
}
