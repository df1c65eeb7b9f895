/*
 * Base for iterables that yield only the source items a subclass accepts; each iterator call
 * starts a new FilteredIterator over a fresh source iterator.
 */
package net.privoria.choice;

import java.util.Iterator;

public abstract class FilteredIterable implements Iterable<ChoiceItem> {

  private final Iterable<ChoiceItem> source;

  public FilteredIterable(Iterable<ChoiceItem> source) {
    super();
    this.source = source;
  }

  public Iterable<ChoiceItem> getSource() {
    return source;
  }

  @Override
  public Iterator<ChoiceItem> iterator() {
    return new FilteredIterator(this);
  }

  protected abstract boolean accepts(ChoiceItem current);
}
