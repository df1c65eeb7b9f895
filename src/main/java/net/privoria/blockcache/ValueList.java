/*
 * Handle on a block of long ids owned by one entity type. appendEntry adds one id at the end
 * through an append saver, getEntries iterates the stored ids as entities of the owner type, and
 * verify only opens and closes a loader on the block.
 */
package net.privoria.blockcache;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.blocksystem.BlockLoader;
import net.privoria.genuine.file.ISaver;

public class ValueList {

  private final LinoteStore context;

  private final long address;

  private final EntityType owner;

  ValueList(LinoteStore context, long address, EntityType owner) {
    this.context = context;
    this.address = address;
    this.owner = owner;
  }

  LinoteStore getContext() {
    return context;
  }

  long getAddress() {
    return address;
  }

  EntityType getOwner() {
    return owner;
  }

  Iterable getEntries() {
    return new EntryIterable(getContext(), getOwner(), getAddress());
  }

  void appendEntry(long entry) {
    ISaver saver = getContext().getStorage().getSaverAppend(getAddress());
    saver.open();
    saver.doValue(entry);
    saver.close();
  }

  void verify() {
    BlockLoader loader = getContext().getStorage().getLoader(getAddress());
    loader.open();
    loader.close();
  }

}
