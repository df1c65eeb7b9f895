/*
 * Holds a clickable area of a drawing as fixed bounds, a rounded flag and the action to run; the
 * constructor sets every field once and the getters only read them back.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.action.Action;

/**
 * Clickable area of a drawing, from left/top to right/bottom, that runs its action when clicked.
 */
public class DrawAction
{
  private final int left;
  private final int top;
  private final int right;
  private final int bottom;
  private final boolean rounded;
  private final Action action;

  /**
   * Bounds are stored exactly as passed, in the order left, top, right, bottom.
   */
  public DrawAction(int left, int top, int right, int bottom, boolean rounded, Action action)
  {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.rounded = rounded;
    this.action = action;
  }

  public int getLeft()
  {
    return this.left;
  }

  public int getTop()
  {
    return this.top;
  }

  public int getRight()
  {
    return this.right;
  }

  public int getBottom()
  {
    return this.bottom;
  }

  public boolean isRounded()
  {
    return this.rounded;
  }

  public Action getAction()
  {
    return this.action;
  }
}
