/*
 * Holds a fixed-size drawing area: a chain of Draw elements starting at firstDraw, a list of
 * DrawActions in the order they were added, and the currently selected action, all rendered by the
 * terminal through display.
 */
package net.privoria.genuine.ui.block;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.draw.Draw;

public class DrawBlock extends Block
{
  private final int width;
  private final int height;
  private Draw firstDraw;
  private final List<DrawAction> drawActions;
  private DrawAction selected;
  
  public DrawBlock(int width, int height)
  {
    this.width = width;
    this.height = height;
    this.drawActions = new ArrayList<>();
  }

  public int getWidth()
  {
    return this.width;
  }

  public int getHeight()
  {
    return this.height;
  }

  public Draw getFirstDraw()
  {
    return this.firstDraw;
  }

  public void setFirstDraw(Draw firstDraw)
  {
    this.firstDraw = firstDraw;
  }

  /**
   * Returns the backing list itself, so later addAction calls show up in the same Iterable.
   */
  public Iterable<DrawAction> getDrawActions()
  {
    return this.drawActions;
  }

  public void addAction(DrawAction action)
  {
    this.drawActions.add(action);
  }

  @Override
  public void display(Terminal terminal)
  {
    terminal.display(this);
  }

  public DrawAction getSelected()
  {
    return this.selected;
  }

  public void setSelected(DrawAction selected)
  {
    this.selected = selected;
  }
  
}
