/*
 * Iterator that skips source items rejected by the owning FilteredIterable's accepts method,
 * looking ahead by one item.
 */
package net.privoria.choice;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredIterator implements Iterator<ChoiceItem> {

  private final FilteredIterable source;
  private final Iterator<ChoiceItem> iterator;
  private ChoiceItem current;
  /**
   * True while current has been accepted but not yet returned by next, so repeated hasNext calls
   * do not skip items.
   */
  private boolean ready;

  public FilteredIterator(FilteredIterable source) {
    super();
    this.source = source;
    this.iterator = source.getSource().iterator();
  }

  /**
   * Advances the source to the next accepted item and keeps it until next returns it.
   */
  @Override
  public boolean hasNext() {
    if(ready) {
      return true;
    }
    while(iterator.hasNext()) {
      current = iterator.next();
      if(source.accepts(current)) {
        ready = true;
        return true;
      }
    }
    return false;
  }

  public ChoiceItem getCurrent() {
    return current;
  }

  @Override
  public void remove() {
    iterator.remove();
  }

  @Override
  public ChoiceItem next() {
    if(!hasNext()) {
      throw new NoSuchElementException();
    }
    // Clearing ready makes the following hasNext pull a new item instead of returning this one
    // again.
    ready = false;
    return getCurrent();
  }
}
