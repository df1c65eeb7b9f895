package net.privoria.forjava;

import java.util.ArrayList;
import java.util.List;

/**
 * A few distinct items kept in an array list: adding an item already held changes nothing.
 */
public class SmallArray
{
  public SmallArray()
  {
    super();
  }

  public synchronized void add(Object item)
  {
    if (!items.contains(item))
    {
      items.add(item);
    }
  }

  /**
   * True when the item was held.
   */
  public synchronized boolean remove(Object item)
  {
    return items.remove(item);
  }

  /**
   * A copy, so callers may remove items while they go through it.
   */
  public synchronized List getItems()
  {
    return new ArrayList(items);
  }

  private final List items = new ArrayList();
}
