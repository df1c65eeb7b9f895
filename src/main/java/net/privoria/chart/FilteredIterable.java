package net.privoria.chart;

import java.util.Iterator;

/**
 * Lazy, non-materializing Iterable that filters items from a source Iterable.
 * Subclasses implement the filter test.
 */
public abstract class FilteredIterable implements Iterable
{

  final Iterable source;

  public FilteredIterable(final Iterable source)
  {
    this.source = source;
  }

  @Override
  public Iterator iterator()
  {
    return new FilteredIterator(this);
  }

  /**
   * Never called with null, because null items are dropped before the test.
   */
  protected abstract boolean accepts(Entity entity);

}
