package net.privoria.forjava;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers on lists.
 */
public class ForList
{
  private ForList()
  {
    super();
  }

  public static void add(List list, Iterable iterable)
  {
    ForIterable.add(list, iterable);
  }

  public static void add(List list, Object[] array)
  {
    list.addAll(Arrays.asList(array));
  }

  /**
   * Removes from list every item of removed.
   */
  public static void remove(List list, Collection removed)
  {
    list.removeAll(removed);
  }

}
