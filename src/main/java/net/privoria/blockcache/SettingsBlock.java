/*
 * Persists module serials and entity definitions across three blocks: the root block at address
 * holds a node with the addresses of a natives block and a definitions block. save allocates those
 * addresses when zero, writes the modules, then the definitions; reload reads them back in the
 * same order, since the later steps use the addresses set by the first. Each entity has a
 * RevisionList whose revision data block holds the entity's node, and a hash recorded per entity
 * lets save skip nodes that have not changed.
 */
package net.privoria.blockcache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.privoria.a.restore.HashedNodeCache;
import net.privoria.a.restore.LazyValue;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Serial;
import net.privoria.genuine.blocksystem.BlockSettings;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.model.Entity;

public final class SettingsBlock extends HashedNodeCache implements BlockSettings {

  private final LinoteStore context;

  private final long address;

  /**
   * Maps each entity to its RevisionList; find returns null for an entity that has none.
   */
  private final Map instances;

  private long nativesAddress;

  private long abstractDefinitionsAddress;

  /**
   * Starts true so the first save writes the natives block; loadNatives sets it again when some
   * module's serial is missing from the stored block.
   */
  private boolean dirty;

  public SettingsBlock(LinoteStore context, long address) {
    super(context.getQuery());
    this.context = context;
    this.address = address;
    instances = new HashMap();
    dirty = true;
  }

  protected LinoteStore getContext() {
    return context;
  }

  protected long getAddress() {
    return address;
  }

  protected long getNativesAddress() {
    return nativesAddress;
  }

  protected long getAbstractDefinitionsAddress() {
    return abstractDefinitionsAddress;
  }

  public LazyValue find(Entity notion) {
    return (LazyValue)instances.get(notion);
  }

  @Override
  public void save(ISession session) {
    allocateAddresses();
    saveNatives();
    saveDefinitions(session);
  }

  public void reload() {
    loadAddresses();
    loadNatives();
    loadDefinitions();
  }

  /**
   * The root node is rewritten only when at least one address was newly allocated; once both are
   * non-zero this does nothing.
   */
  protected void allocateAddresses() {
    boolean modify = false;
    if(nativesAddress == 0) {
      nativesAddress = getContext().getStorage().allocate();
      modify = true;
    }
    if(abstractDefinitionsAddress == 0) {
      abstractDefinitionsAddress = getContext().getStorage().allocate();
      modify = true;
    }
    if(!modify) {
      return;
    }
    Node node = getContext().getQuery().createNode();
    node.setLong("nativesAddress", nativesAddress);
    node.setLong("abstractDefinitionsAddress", abstractDefinitionsAddress);
    getContext().saveNode(node, getAddress());
  }

  protected void loadAddresses() {
    Node node = getContext().loadNode(getAddress());
    nativesAddress = node.getLong("nativesAddress");
    abstractDefinitionsAddress = node.getLong("abstractDefinitionsAddress");
  }

  /**
   * Writes one native child per module with its serial and self pointer; dirty is cleared first,
   * so later saves skip this until loadNatives finds a missing module.
   */
  protected void saveNatives() {
    if(!dirty) {
      return;
    }
    dirty = false;
    Node node = getContext().getQuery().createNode();
    for(IWithSerial sn : (Iterable<IWithSerial>)getContext().getQuery().getAllModules()) {
      Node child = node.addNode("native");
      sn.getSerial().save(child);
      child.setSelfPointer(sn);
    }
    getContext().saveNode(node, getNativesAddress());
    getContext().getQuery().getIdManager().setFreeId(2000);
  }

  /**
   * Two modules with the same serial throw IllegalArgumentException. Stored children whose serial
   * matches no module are skipped, and each match is removed from the map, so whatever remains
   * afterwards is a module absent from the block.
   */
  protected void loadNatives() {
    Node node = getContext().loadNode(getNativesAddress());
    Map map = new HashMap();
    for(IWithSerial sn : (Iterable<IWithSerial>)getContext().getQuery().getAllModules()) {
      Serial serial = sn.getSerial();
      if(map.containsKey(serial)) {
        throw new IllegalArgumentException();
      }
      map.put(serial, sn);
    }
    for(Node child : (Iterable<Node>)node.getNodes("native")) {
      IWithSerial sn = (IWithSerial)map.remove(Serial.fromLoad(child));
      if(sn == null) {
        continue;
      }
      child.getSelfPointer(sn);
    }
    dirty = !map.isEmpty();
  }

  /**
   * The address list is rewritten only when the model is marked modified or some entity has no
   * RevisionList yet; a new entity gets a fresh list with a first revision from the session. Then
   * each node is written to its entity's revision data block unless its hash matches the recorded
   * one.
   */
  protected void saveDefinitions(ISession session) {
    boolean save = getModel().isModified();
    if(!save) {
      for(Entity entity : (Iterable<Entity>)getEntities()) {
        if(instances.get(entity) != null) {
          continue;
        }
        save = true;
        break;
      }
    }
    if(save) {
      ISaver saver = getContext().getStorage().getSaver(getAbstractDefinitionsAddress());
      saver.open();
      for(Entity entity : (Iterable<Entity>)getEntities()) {
        RevisionList entry = (RevisionList)instances.get(entity);
        if(entry == null) {
          long address = getContext().getStorage().allocate();
          entry = new RevisionList(getContext(), address);
          entry.addRevision(session);
          instances.put(entity, entry);
        }
        saver.doValue(entry.getAddress());
      }
      saver.close();
      getModel().setModified(false);
    }
    Map nodes = new HashMap();
    saveNodes(nodes);
    for(Entity entity : (Iterable<Entity>)getEntities()) {
      Node node = (Node)nodes.get(entity);
      if(isUnchanged(entity, node)) {
        continue;
      }
      RevisionList entry = (RevisionList)instances.get(entity);
      try {
        getContext().saveNode(node, entry.getRevisionsAddress());
      }
      catch(Throwable e) {
        // A failed write is reported to ForTester and not rethrown; no hash is recorded, so the
        // next save writes the node again.
        ForTester.onFail();
        continue;
      }
      recordHash(entity, node);
    }
  }

  /**
   * The first pass reads each list address and its node in stored order, and a repeated address
   * keeps only one map entry. The second creates each entity, records its hash and registers a
   * RevisionList. The third loads persistence one variety index at a time across all entities, so
   * every entity exists before any variety loads, and variety i is done for all before i + 1.
   */
  protected void loadDefinitions() {
    Map map = new LinkedHashMap();
    ILoader loader = getContext().getStorage().getLoader(getAbstractDefinitionsAddress());
    loader.open();
    while(true) {
      if(loader.getEnd()) {
        break;
      }
      long address = loader.getLong();
      RevisionList entry = new RevisionList(getContext(), address);
      Node node = getContext().loadNode(entry.getRevisionsAddress());
      map.put(address, node);
    }
    loader.close();
    Map other = new HashMap();
    for(Object object : map.keySet()) {
      long address = (Long)object;
      Node node = (Node)map.get(address);
      Serial serial = Serial.fromLoad(node);
      Notion notion = Notion.fromLoad(node);
      Entity entity = getContext().getQuery().createEntity(serial, notion);
      other.put(address, entity);
      recordHash(entity, node);
      RevisionList entry = new RevisionList(getContext(), address);
      instances.put(entity, entry);
    }
    for(int i = 0; i < Entity.fixedVarietyCount; i++) {
      for(Object object : map.keySet()) {
        long address = (Long)object;
        Node node = (Node)map.get(address);
        Entity entity = (Entity)other.get(address);
        entity.getPersistence(i).load(node);
      }
    }
  }

}
