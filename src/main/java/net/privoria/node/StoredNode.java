/*
 * A Node bound to one block of an IStorage and identified by a long pointer. NodeStorage creates
 * these for allocated or listed blocks and matches on the pointer when an entry is removed.
 */
package net.privoria.node;

import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.IStorage;
import net.privoria.genuine.file.IdManager;
import net.privoria.genuine.node.Node;

public class StoredNode extends Node {

  private final IStorage storage;
  private final long pointer;

  public StoredNode(IdManager idManager, IStorage storage, long pointer) {
    super(idManager);
    this.storage = storage;
    this.pointer = pointer;
  }

  protected IStorage getStorage() {
    return storage;
  }
  
  protected long getBlockPointer() {
    return pointer;
  }

  public void saveToStorage() {
    // The node's current content is written through the saver of its own block, and that saver
    // must be opened before save and closed after it.
    ISaver saver = getStorage().getSaver(getBlockPointer());
    saver.open();
    save(saver);
    saver.close();
  }
  
}
