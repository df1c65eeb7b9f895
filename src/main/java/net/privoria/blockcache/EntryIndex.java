/*
 * Maps each field of an entity type to the RevisionList holding that field's stored value, all
 * kept in one storage block at the given address. The block is read lazily into an array indexed
 * by the model's field index, and onCreate rewrites the whole block from that array.
 * loadFieldValue creates entries on demand, while getFieldValue and notifyLinks only read existing
 * ones.
 */
package net.privoria.blockcache;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.AbstractLazyValue;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.UserDateStamp;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.IdManager;
import net.privoria.genuine.file.Loader;

public final class EntryIndex extends AbstractForm {

  private final LinoteStore store;

  private final long address;

  private RevisionList [] entries;

  public EntryIndex(EntityType model, LinoteStore context, long address) {
    super(model, context);
    store = context;
    this.address = address;
  }

  protected LinoteStore getLinoteStore() {
    return store;
  }

  protected IdManager getIdManager() {
    return getLinoteStore().getQuery().getIdManager();
  }

  @Override
  public long getId() {
    return address;
  }

  public long getAddress() {
    return address;
  }

  /**
   * Runs once, since a non-null entries array marks the block as read. The array starts one slot
   * past the model's highest field index. After a leading integer and the dependencies, the block
   * holds pairs of a field pointer and a list address until its end.
   */
  private void load() {
    if(entries != null) {
      return;
    }
    entries = new RevisionList[getModel().getMaxFieldIndex() + 1];
    ILoader loader = getLinoteStore().getStorage().getLoader(getAddress());
    loader.open();
    if(!loader.getEnd()) {
      loader.getInteger();
      getDependencies().load(loader);
      while(!loader.getEnd()) {
        AbstractField field = (AbstractField)loader.getPointer(getIdManager());
        if(field == null) {
          // the field's list address is read past, so the next pair starts at its pointer
          loader.getLong();
          continue;
        }
        long address = loader.getLong();
        RevisionList entry = new RevisionList(getLinoteStore(), address);
        setEntry(getModel().indexOfField(field), entry);
      }
    }
    loader.close();
  }

  /**
   * Writes in the order load reads: the type pointer, the dependencies, then one pointer-address
   * pair per non-null slot, closed by an end marker. Calling load first keeps stored pairs from
   * being dropped.
   */
  @Override
  public void onCreate() {
    load();
    ISaver saver = getLinoteStore().getStorage().getSaver(getAddress());
    saver.open();
    saver.doOtherPointer(getIdManager(), getEntityType());
    getDependencies().save(saver);
    for(int i = 0; i < entries.length; i++) {
      RevisionList entry = entries[i];
      if(entry == null) {
        continue;
      }
      AbstractField field = getModel().getFieldByIndex(i);
      saver.doOtherPointer(getIdManager(), field);
      saver.doValue(entry.getAddress());
    }
    saver.endList();
    saver.close();
  }

  @Override
  public UserDateStamp getDependencies() {
    load();
    return super.getDependencies();
  }

  /**
   * Returns null when the model has no index for the field or the index lies beyond the array, and
   * never allocates.
   */
  public RevisionList getEntry(AbstractField field) {
    load();
    Integer index = getModel().getFieldIndex(field);
    if(index == null) {
      return null;
    }
    if(index >= entries.length) {
      return null;
    }
    return entries[index];
  }

  /**
   * On a miss, allocates a new block, writes the session's first revision into it and then
   * rewrites the whole index so the new pair is stored.
   */
  public RevisionList getOrCreateEntry(ISession session, AbstractField field) {
    RevisionList entry = getEntry(field);
    if(entry == null) {
      long address = getLinoteStore().getStorage().allocate();
      entry = new RevisionList(getLinoteStore(), address);
      setEntry(getModel().indexOfField(field), entry);
      entry.addRevision(session);
      onCreate();
    }
    return entry;
  }

  /**
   * Grows the array to exactly index + 1 when needed; for example, length 4 and index 6 give
   * length 7, with slots 0 to 3 copied.
   */
  protected void setEntry(int index, RevisionList entry) {
    if(index >= entries.length) {
      RevisionList [] grown = new RevisionList[index + 1];
      for(int i = 0; i < entries.length; i++) {
        grown[i] = entries[i];
      }
      entries = grown;
    }
    entries[index] = entry;
  }

  @Override
  protected void notifyLinks(LinkField field, long value) {
    LazyValue entry = getEntry((AbstractField)field);
    if(entry == null) {
      return;
    }
    if(entry.isRealNull()) {
      return;
    }
    // An in-memory value is iterated directly; otherwise ids are read from the stored list and
    // resolved through the store, skipping unknown ids. The first resolved entity goes to value1
    // and later ones into an ItemList made on the second hit, so one reference needs no list.
    Iterable values = null;
    Entity value1 = null;
    if(entry.hasRealValue()) {
      values = (Iterable)entry.getValue();
    }
    else {
      ILoader loader = entry.createLoader();
      loader.open();
      ItemList list = null;
      while(true) {
        if(((Loader)loader).hasNoMoreValue()) {
          break;
        }
        long id = loader.getLong();
        Entity value2 = store.getEntityById(id);
        if(value2 == null) {
          continue;
        }
        if(value1 == null) {
          value1 = value2;
        }
        else {
          if(list == null) {
            values = list = new ItemList();
          }
          list.add(value2);
        }
      }
      loader.close();
    }
    if(value1 != null) {
      value1.propagateStatus(value, field);
    }
    if(values != null) {
      for(Entity value2 : (Iterable<Entity>)values) {
        value2.propagateStatus(value, field);
      }
    }
  }

  @Override
  public AbstractLazyValue loadFieldValue(ISession session, AbstractField field) {
    return getOrCreateEntry(session, field);
  }

  @Override
  public AbstractLazyValue getFieldValue(AbstractField field) {
    return getEntry(field);
  }

}
