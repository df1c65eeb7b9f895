package net.privoria.forjava;

import java.util.Collection;
import java.util.Iterator;

/**
 * Static helpers on iterables. A null iterable counts as empty.
 */
public class ForIterable
{
  private ForIterable()
  {
    super();
  }

  public static boolean isEmpty(Iterable iterable)
  {
    if (iterable == null)
    {
      return true;
    }
    return !iterable.iterator().hasNext();
  }

  /**
   * True for no item or a single one.
   */
  public static boolean isEmptyOrOne(Iterable iterable)
  {
    if (iterable == null)
    {
      return true;
    }
    Iterator iterator = iterable.iterator();
    if (!iterator.hasNext())
    {
      return true;
    }
    iterator.next();
    return !iterator.hasNext();
  }

  public static int getSize(Iterable iterable)
  {
    if (iterable == null)
    {
      return 0;
    }
    if (iterable instanceof Collection)
    {
      return ((Collection)iterable).size();
    }
    int result = 0;
    for (Iterator iterator = iterable.iterator(); iterator.hasNext(); iterator.next())
    {
      result++;
    }
    return result;
  }

  /**
   * The first item, or null when there is none.
   */
  public static <T> T getFirst(Iterable iterable)
  {
    if (iterable == null)
    {
      return null;
    }
    Iterator iterator = iterable.iterator();
    if (!iterator.hasNext())
    {
      return null;
    }
    return (T) iterator.next();
  }

  /**
   * The item when there is exactly one, else null.
   */
  public static <T> T getUniqueItem(Iterable iterable)
  {
    if (iterable == null)
    {
      return null;
    }
    Iterator iterator = iterable.iterator();
    if (!iterator.hasNext())
    {
      return null;
    }
    Object result = iterator.next();
    if (iterator.hasNext())
    {
      return null;
    }
    return (T) result;
  }

  /**
   * Orders by item count: negative when a has fewer items than b.
   */
  public static int compareCount(Iterable a, Iterable b)
  {
    return Integer.compare(getSize(a), getSize(b));
  }

  public static void add(Collection collection, Iterable iterable)
  {
    if (iterable == null)
    {
      return;
    }
    for (Object item : iterable)
    {
      collection.add(item);
    }
  }

}
