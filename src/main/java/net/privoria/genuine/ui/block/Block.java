/*
 * Base of all blocks, which form a singly linked chain through next, so a block is last when next
 * is null; subclasses override display, emptiness, clean and scroll suppression.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Terminal;

public abstract class Block
{
  private Block next;

  public Block()
  {
  }

  public Block getNext()
  {
    return this.next;
  }

  public void setNext(Block next)
  {
    this.next = next;
  }

  public void clean()
  {
  }

  public void setIgnoreScroll()
  {
  }

  public boolean isEmpty()
  {
    return false;
  }

  public final boolean hasContent()
  {
    return !this.isEmpty();
  }
  
  public final boolean isLast()
  {
    return this.next == null;
  }

  public abstract void display(Terminal terminal);
}
