package net.privoria.forjava;

import java.util.Arrays;
import java.util.Set;

/**
 * Static helpers on sets.
 */
public class ForSet
{
  private ForSet()
  {
    super();
  }

  public static void add(Set set, Iterable iterable)
  {
    ForIterable.add(set, iterable);
  }

  /**
   * True when every item of set is one of items; an empty set qualifies.
   */
  public static boolean containsOnly(Set set, Object[] items)
  {
    return Arrays.asList(items).containsAll(set);
  }

}
