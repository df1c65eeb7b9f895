package net.privoria.choice;

import java.util.Iterator;

public class FilteredIterator implements Iterator<ChoiceItem> {

  private final FilteredIterable source;
  private final Iterator<ChoiceItem> iterator;
  private ChoiceItem current;

  public FilteredIterator(FilteredIterable source) {
    super();
    this.source = source;
    this.iterator = source.getSource().iterator();
  }

  /**
   * Call hasNext exactly once before each next. It advances the source to the next accepted item,
   * which next then returns.
   */
  @Override
  public boolean hasNext() {
    while(iterator.hasNext()) {
      current = iterator.next();
      if(source.accepts(current)) {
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
    // Removes from the source the element that hasNext read last.
    iterator.remove();
  }

  // hasNext() has already advanced to the accepted element
  @Override
  public ChoiceItem next() {
    return getCurrent();
  }
}
