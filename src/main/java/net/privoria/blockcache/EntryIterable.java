/*
 * Iterable over the entity ids stored in one block; each iterator() call returns a fresh
 * EntryIterator that opens its own loader and reads from the start, so iterations are independent.
 */
package net.privoria.blockcache;

import java.util.Iterator;

import net.privoria.entity.type.EntityType;

public final class EntryIterable implements Iterable {

  private final LinoteStore context;

  private final EntityType entry;

  private final long address;

  public EntryIterable(LinoteStore context, EntityType entry, long address) {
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

  @Override
  public Iterator iterator() {
    return new EntryIterator(getContext(), getEntry(), getAddress());
  }

}
