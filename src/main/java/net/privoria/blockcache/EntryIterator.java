/*
 * Reads a block of longs lazily and turns each id into an entity of the given type through
 * getOrCreateDocument. hasNext opens the loader on its first call, reads at most one id and holds
 * the entity in next until takeNext or next hands it out.
 */
package net.privoria.blockcache;

import java.util.Iterator;

import net.privoria.chart.Entity;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.blocksystem.BlockLoader;

public final class EntryIterator implements Iterator {

  private final LinoteStore context;

  private final EntityType entry;

  private final long address;

  private BlockLoader loader;

  private Entity next;

  public EntryIterator(LinoteStore context, EntityType entry, long address) {
    this.context = context;
    this.entry = entry;
    this.address = address;
  }

  protected LinoteStore getContext() {
    return context;
  }

  protected EntityType getEntry() {
    return entry;
  }

  protected long getAddress() {
    return address;
  }

  /**
   * Returns true without reading while an entity is pending; the loader is closed at the end of
   * the data and on an out-of-range id.
   */
  @Override
  public boolean hasNext() {
    if(next != null) {
      return true;
    }
    if(loader == null) {
      loader = getContext().getStorage().getLoader(getAddress());
      loader.open();
    }
    if(loader.hasNoMoreValue()) {
      loader.close();
      return false;
    }
    long id = loader.getLong();
    if(id <= 0 || id > Integer.MAX_VALUE) { // ids outside 1..Integer.MAX_VALUE are reported as errors
      getContext().markError();
      ForTester.onFail();
      loader.close();
      return false;
    }
    next = getContext().getOrCreateDocument(getEntry(), id);
    return true;
  }

  public Entity takeNext() {
    Entity result = next;
    next = null;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Does not read by itself: without a prior hasNext call that returned true, it returns null.
   */
  @Override
  public Object next() {
    return takeNext();
  }

}
