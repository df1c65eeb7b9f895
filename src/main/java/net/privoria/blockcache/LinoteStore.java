package net.privoria.blockcache;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ForTester;
import net.privoria.genuine.ISession;
import net.privoria.genuine.blocksystem.BlockLoader;
import net.privoria.genuine.blocksystem.BlockSaver;
import net.privoria.genuine.blocksystem.BlockSystem;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.node.Node;

/**
 * The binder kept in a block file (.gnbp). The main block holds the root node: the address of the
 * settings block (natives and type definitions), one record list per entity type, the serial
 * counter and the binder's own lists. Records are EntryIndex forms whose field values go to the
 * file as they are stored, so what is entered is kept without a separate save.
 */
public final class LinoteStore extends AbstractBinder {

  /**
   * Opens the file, creating it when missing, and reads its types, record lists and binder lists.
   * A session is needed only later, by openForEdit or openForView.
   */
  public static LinoteStore open(IBlockPersistence persistence, String name) {
    LinoteStore store = new LinoteStore(persistence, name);
    try {
      store.readStorage();
    }
    catch(RuntimeException e) {
      // The file is released so that it can be opened again.
      store.storage.close();
      throw e;
    }
    return store;
  }

  /**
   * A new binder under the next free name of the local folder. A store made for an import is left
   * empty for the loader; any other is opened for edit, which sets up its users and settings.
   */
  public static LinoteStore create(ISession session, boolean isImport) {
    ILocalFolder folder = session.getFolderManager().getLocalFolder();
    String name = new BinderFileNames(folder).nextFileName();
    LinoteStore store = open(folder.getBlockPersistence(name), name);
    if(!isImport) {
      store.openForEdit(session);
    }
    return store;
  }

  private final String name;

  private final BlockSystem storage;

  private SettingsBlock settings;

  /**
   * Record list of each entity type, in the order the lists were made.
   */
  private final Map lists = new LinkedHashMap();

  /**
   * Every record read or made, by id; the id is the address of the record's index block.
   */
  private final Map documents = new HashMap();

  /**
   * Last serial handed out; null until one is.
   */
  private Long matriculation;

  /**
   * When this copy was first opened here without a pro licence; null until then. It goes with the
   * file, so that a copy of a copy keeps it.
   */
  private Date downloadDate;

  private LinoteStore(IBlockPersistence persistence, String name) {
    this.name = name;
    this.storage = new BlockSystem(persistence);
  }

  @Override
  public BlockSystem getStorage() {
    return storage;
  }

  /**
   * The file name.
   */
  @Override
  public String getLabel() {
    return name;
  }

  /**
   * The file name too: the copy, export, repair and rename actions find the file by it.
   */
  @Override
  public String getNameText() {
    return name;
  }

  @Override
  public SettingsBlock getBinderQuery() {
    return settings;
  }

  protected void readStorage() {
    storage.open();
    Node node = loadNode(storage.getMainAddress());
    Long settingsAddress = node.getLong("settings");
    if(settingsAddress == null) {
      // A new file: the settings block gets its addresses and natives now, the types at the first
      // save. Writing the natives first frees the ids from 2000 up before an import loads types.
      settings = new SettingsBlock(this, storage.allocate());
      settings.allocateAddresses();
      settings.saveNatives();
      refresh();
      return;
    }
    settings = new SettingsBlock(this, settingsAddress);
    // Types come first: the lists and the binder's lists point at them.
    settings.reload();
    matriculation = node.getLong("matriculation");
    downloadDate = node.getDate("download_date");
    for(Node child : (Iterable<Node>)node.getNodes("list")) {
      EntityType type = (EntityType)child.getPointer("type");
      if(type == null) {
        ForTester.onFail();
        continue;
      }
      ValueList list = new ValueList(this, child.getLong("address"), type);
      lists.put(type, list);
      // Reading the list registers each record, so that ids found in links resolve.
      for(Object record : list.getEntries()) {
      }
    }
    getFileIndex().loadFrom(node, "synchronization");
    getCategoryList().load(node);
    getReportList().load(node);
    getMarkupSet().load(node);
    getWatermarkSettings().load(node);
    getTextHistory().load(node);
    getFavorites().load(node);
  }

  /**
   * Writes the root node: what refresh(session) does not persist by itself.
   */
  @Override
  public void refresh() {
    Node node = getQuery().createNode();
    node.setLong("settings", settings.getAddress());
    if(matriculation != null) {
      node.setLong("matriculation", matriculation);
    }
    node.setDate("download_date", downloadDate);
    for(Object object : lists.values()) {
      ValueList list = (ValueList)object;
      Node child = node.addNode("list");
      child.setPointer("type", list.getOwner());
      child.setLong("address", list.getAddress());
    }
    getFileIndex().saveTo(node, "synchronization");
    getCategoryList().save(node, true);
    getReportList().save(node, true);
    getMarkupSet().save(node, true);
    getWatermarkSettings().save(node, true);
    getTextHistory().save(node, true);
    getFavorites().save(node, false);
    saveNode(node, storage.getMainAddress());
  }

  /**
   * Brings in the binder lists of another copy of this binder, once SessionMerger has merged the
   * records: its texts join the text history, and its favorites that are records here too join
   * the favorites.
   */
  public void merge(LinoteStore other) {
    List texts = getTextHistory().getTextList();
    for(Object text : other.getTextHistory().getTextList()) {
      if(!texts.contains(text)) {
        texts.add(text);
      }
    }
    for(Object id : other.getFavorites().getFavorites()) {
      if(getEntityById((Long)id) != null && !getFavorites().isFavorite((Long)id)) {
        getFavorites().addFavorite((Long)id);
      }
    }
    refresh();
  }

  public void saveNode(Node node, long address) {
    BlockSaver saver = storage.getSaver(address);
    saver.open();
    node.save(saver);
    saver.close();
  }

  public Node loadNode(long address) {
    Node node = getQuery().createNode();
    BlockLoader loader = storage.getLoader(address);
    loader.open();
    node.load(loader);
    loader.close();
    return node;
  }

  /**
   * The record with this id, made on first request.
   */
  public EntryIndex getOrCreateDocument(EntityType type, long id) {
    EntryIndex document = (EntryIndex)documents.get(id);
    if(document == null) {
      document = new EntryIndex(type, this, id);
      documents.put(id, document);
    }
    return document;
  }

  @Override
  public Entity getEntityById(long id) {
    return (Entity)documents.get(id);
  }

  @Override
  public Long getIdOf(Entity record) {
    if(record.getBinder() != this) {
      return null;
    }
    return record.getId();
  }

  @Override
  protected Iterable listEntities(net.privoria.model.Entity entity) {
    List result = new ArrayList();
    for(Object object : lists.values()) {
      ValueList list = (ValueList)object;
      if(list.getOwner().getProject() != entity) {
        continue;
      }
      ForList.add(result, list.getEntries());
    }
    return result;
  }

  /**
   * The record gets its own index block and joins the list of its type. A type's first record
   * saves the definitions, so that the list's pointer to the type resolves at the next opening.
   */
  @Override
  protected AbstractForm instantiate(ISession session, EntityType entityType) {
    ValueList list = (ValueList)lists.get(entityType);
    if(list == null) {
      list = new ValueList(this, storage.allocate(), entityType);
      lists.put(entityType, list);
      settings.save(session);
      refresh();
    }
    EntryIndex document = getOrCreateDocument(entityType, storage.allocate());
    list.appendEntry(document.getId());
    return document;
  }

  /**
   * A new serial, one past the last; the counter is written at once.
   */
  @Override
  public long getDefaultValue() {
    matriculation = matriculation == null ? 1 : matriculation + 1;
    refresh();
    return matriculation;
  }

  public Date getDownloadDate() {
    return downloadDate;
  }

  /**
   * The date is written at once.
   */
  public void setDownloadDate(Date downloadDate) {
    this.downloadDate = downloadDate;
    refresh();
  }

  /**
   * Records a serial in use, so that the next one handed out comes after it.
   */
  @Override
  public void setLong(long value) {
    if(matriculation == null || value > matriculation) {
      matriculation = value;
    }
  }

  /**
   * The serial the next record would get, or null while none was handed out.
   */
  @Override
  public Long getDefaultLong() {
    return matriculation == null ? null : matriculation + 1;
  }

  /**
   * Ends the setting-up of a new store and closes it. The first setup of a binder keeps the file
   * with its root written; otherwise nothing came in, and the file is removed.
   */
  @Override
  public void setUp(boolean isFirstSetup) {
    if(isFirstSetup) {
      refresh();
    }
    closeBinder();
    if(!isFirstSetup) {
      storage.clear(false);
    }
  }

  /**
   * Also releases the file; a second call does nothing.
   */
  @Override
  public void closeBinder() {
    if(isClosed()) {
      return;
    }
    super.closeBinder();
    storage.close();
  }

}
