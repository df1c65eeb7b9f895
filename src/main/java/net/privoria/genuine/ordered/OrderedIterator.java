/*
 * Iterates an OrderedList's backing list and yields only items that are created and accepted by
 * that list.
 */
package net.privoria.genuine.ordered;

import java.util.Iterator;

public class OrderedIterator implements Iterator {
  
  private final OrderedList ordered;
  private final Iterator iterator;
  private ICreatedOrNot current;
  
  public OrderedIterator(OrderedList ordered) {
    this.ordered = ordered;
    this.iterator = ordered.list.iterator();
  }

  @Override
  public boolean hasNext() {
    // hasNext advances the underlying iterator to the next qualifying item and stores it, so each
    // next must follow a hasNext that returned true.
    while(iterator.hasNext()) {
      current = (ICreatedOrNot) iterator.next();
      if(current.isNotCreated())
        continue;
      if(!ordered.accept(current))
        continue;
      return true;
    }
    return false;
  }

  @Override
  public ICreatedOrNot next() {
    return current;
  }
  
  @Override
  public void remove() {
    iterator.remove();
  }

}
