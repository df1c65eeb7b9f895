/*
 * Field that keeps a list of stored nodes for each entity. The entity's lazy value holds only a
 * sequence of long block pointers, and each pointer names a block in the binder's storage that
 * holds one StoredNode's content. allocateEntry adds a fresh block and writes its pointer.
 * removeEntry rewrites the pointer list without the entry and then releases the block, while
 * clearValues releases every block and empties the list. saveValues and loadValues copy entries to
 * and from "node" child nodes. The field has zero column width and prints and opens nothing.
 */
package net.privoria.node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.binder.IBinder;
import net.privoria.binder.UserIdMap;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.StatisticsTable;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.ui.action.Action;

public final class NodeStorage extends AbstractField {

  public NodeStorage(NodeType definition) {
    super(definition.getContext());
  }

  @Override
  public int getColumnWidth(ISession session, DisplayPlace place) {
    return 0;
  }

  @Override
  public boolean isFilled(Entity entity) {
    LazyValue lazyValue = entity.getLazyValue(this);
    // Without a lazy value the list counts as empty.
    if(lazyValue == null) {
      return false;
    }
    
    ILoader reader = lazyValue.createLoader();
    reader.open();
    // Only the first position is checked: the field is filled when the pointer list has at least
    // one entry, and no block is loaded to decide this.
    boolean result = !reader.getEnd();
    reader.close();
    return result;
  }

  @Override
  public boolean isFilled(ISession session, Entity entity) {
    return isFilled(entity);
  }

  @Override
  public void clearValues(ISession session, Entity entity) {
    IBinder binder = entity.getBinder();

    LazyValue lazyValue = entity.getLazyValue(this);
    if(lazyValue == null) {
      return;
    }
    
    ILoader reader = lazyValue.createLoader();
    reader.open();
    // Every block is released before the list is emptied; emptying the list first would lose the
    // pointers and leave their blocks allocated.
    while(!reader.getEnd()) {
      long pointer = reader.getLong();
      binder.getStorage().release(pointer);
    }
    reader.close();

    // an opened and closed saver leaves the list empty
    ISaver writer = lazyValue.createSaver(session);
    writer.open();
    writer.close();
  }

  public Iterable listEntries(Entity entity) {
    IBinder binder = entity.getBinder();

    LazyValue lazyValue = entity.getLazyValue(this);
    if(lazyValue == null) {
      return Collections.emptyList();
    }
    
    List result = new ArrayList();
    
    ILoader reader = lazyValue.createLoader();
    reader.open();
    // Pointers are read in list order, so entries come back in that order.
    while(!reader.getEnd()) {
      long pointer = reader.getLong();
      // loadEntry returns null when a pointer has no loader, and that pointer is left out.
      StoredNode entry = loadEntry(binder, pointer);
      if(entry != null) {
        result.add(entry);
      }
    }
    reader.close();
    
    return result;
  }

  public StoredNode allocateEntry(ISession session, Entity entity) {
    IBinder binder = entity.getBinder();
    
    // This uses the two-argument getLazyValue and does not null-check its result, unlike the
    // one-argument form used elsewhere in this class.
    ISaver lazyValue = entity.getLazyValue(session, this).createSummarySaver(session);
    
    lazyValue.open();
    // The block is allocated first and its pointer written next; the returned StoredNode is empty
    // until saveToStorage writes its content, as loadValues does.
    long newBlock = binder.getStorage().allocate();
    lazyValue.doValue(newBlock);
    lazyValue.close();
    
    return new StoredNode(binder.getRecordQuery().getIdManager(), binder.getStorage(), newBlock);
  }
  
  public void removeEntry(ISession session, Entity entity, StoredNode entry) {
    IBinder binder = entity.getBinder();

    LazyValue lazyValue = entity.getLazyValue(this);
    if(lazyValue == null) {
      return;
    }
    
    List pointers = new ArrayList();
    
    ILoader reader = lazyValue.createLoader();
    reader.open();
    while(!reader.getEnd()) {
      long pointer = reader.getLong();
      // Every occurrence of the entry's pointer is dropped and the rest keep their order; for
      // example, the list 10, 20, 30 with entry 20 becomes 10, 30.
      if(pointer == entry.getBlockPointer()) {
        continue;
      }
      pointers.add(pointer);
    }
    reader.close();

    // The whole list is read and the reader closed before the saver rewrites the same lazy value,
    // because reading and writing it at once would clash.
    ISaver writer = lazyValue.createSaver(session);
    writer.open();
    for(Long pointer : (List<Long>) pointers) {
      writer.doValue(pointer.longValue());
    }
    writer.endList();
    writer.close();
    
    // The block is released only after the list no longer refers to it, and it is released even
    // when its pointer was not in the list.
    binder.getStorage().release(entry.getBlockPointer());
  }

  @Override
  public void saveValues(ISession session, Entity entity, INodeSaver node, UserIdMap map) {
    for(StoredNode entry : (Iterable<StoredNode>) listEntries(entity)) {
      IWithId otherPointer = entry.getOtherPointer();
      // An entry is skipped when it has no other pointer or when the target's id manager has no id
      // for it, so each written node carries an other pointer that the target can resolve.
      if(otherPointer == null) {
        continue;
      }
      if(node.getIdManager().getId(otherPointer) == null) {
        continue;
      }
      Node nodeEntry = node.addNode("node");
      entry.copy(nodeEntry);
      // The other pointer is set on its own after the content is copied.
      nodeEntry.setOtherPointer(entry.getOtherPointer());
    }
  }

  @Override
  public void loadValues(ISession session, Entity entity, INodeLoader node, UserIdMap map) {
    for(INodeLoader nodeEntry : (Iterable<INodeLoader>) node.getNodes("node")) {
      // Each "node" child gets a new block. Its content and other pointer are copied in, and
      // saveToStorage then writes them to the block; without that call only the pointer would be
      // recorded, not the content.
      StoredNode entry = allocateEntry(session, entity);
      nodeEntry.copy(entry);
      entry.setOtherPointer(nodeEntry.getOtherPointer());
      entry.saveToStorage();
    }
  }

  protected StoredNode loadEntry(IBinder binder, long pointer) {
    // The StoredNode is built before the loader is looked up; when the loader is null, null is
    // returned and listEntries leaves that pointer out.
    StoredNode result = new StoredNode(binder.getRecordQuery().getIdManager(), binder.getStorage(), pointer);
    ILoader loader = binder.getStorage().getLoader(pointer);
    if(loader == null) {
      return null;
    }
    loader.open();
    try {
      result.load(loader);
    }
    catch(Throwable e) {
      // A load failure is reported to ForTester.onFail and not rethrown; the loader is still
      // closed and the node is returned with whatever was loaded.
      ForTester.onFail();
    }
    loader.close();
    return result;
  }

  @Override
  public boolean printValues(ISession session, TextPrinter printer, Entity entity, ClassStack stack, int depth, Separator separator, StatisticsTable statistics, boolean namePrinted, boolean precedingChoice, Visibility visibility) {
    // Nothing is printed, and false is returned.
    return false;
  }

  @Override
  public void openValues(ISession session, Action parentAction, Entity source, Entity parentEntity, LinkField link, long quality, Message nameFilter, boolean chooseExisting, EntityHolder holder, boolean precedingChoice) {
  }

  @Override
  public void printChange(ISession session, LoadableStamp stamp) {
  }

  @Override
  public void attach(net.privoria.model.Entity entityTask) {
    // Attaching registers this field as an association on the entity task.
    entityTask.addAssociation(this);
  }

}
