/*
 * Lazy field value kept as a list of revision records in the block at its address, each record
 * pointing to a data block. The first record in the block is treated as the latest:
 * readLastRevision reads only it, and its data address is what createLoader and the savers use.
 */
package net.privoria.blockcache;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.restore.AbstractLazyValue;
import net.privoria.a.restore.Stamp;
import net.privoria.genuine.ISession;
import net.privoria.genuine.blocksystem.BlockSaver;
import net.privoria.genuine.blocksystem.BlockSettings;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.user.IUserManager;

public class RevisionList extends AbstractLazyValue implements BlockSettings {

  private final LinoteStore context;

  private final long address;

  /**
   * Zero means not yet read; getRevisionsAddress fills it from the first record and then keeps it.
   */
  private long cachedAddress;

  public RevisionList(LinoteStore context, long address) {
    this.context = context;
    this.address = address;
    cachedAddress = 0;
  }

  protected LinoteStore getContext() {
    return context;
  }

  protected IUserManager getUserManager() {
    return getContext().getUserContext();
  }

  protected long getAddress() {
    return address;
  }

  protected Revision readLastRevision() {
    ILoader loader = getContext().getStorage().getLoader(getAddress());
    loader.open();
    Revision revision = Revision.read(getContext(), getUserManager(), loader);
    loader.close();
    return revision;
  }

  /**
   * The first record read stays first and each later one is inserted at position 1, so records A,
   * B, C become A, C, B. Each revision then takes the next one in the list as parent, here C for A
   * and B for C.
   */
  protected void readRevisions(List<Revision> revisions) {
    ILoader loader = getContext().getStorage().getLoader(getAddress());
    loader.open();
    while(true) {
      if(loader.getEnd()) {
        break;
      }
      Revision revision = Revision.read(getContext(), getUserManager(), loader);
      if(revisions.isEmpty()) {
        revisions.add(revision);
      }
      else {
        revisions.add(1, revision);
      }
    }
    Revision last = null;
    for(Revision revision : revisions) {
      if(last != null) {
        last.setParent(revision);
      }
      last = revision;
    }
    loader.close();
  }

  protected long getRevisionsAddress() {
    // read once from the latest revision, then cached
    if(cachedAddress == 0) {
      cachedAddress = readLastRevision().getAddress();
    }
    return cachedAddress;
  }

  @Override
  public ILoader createLoader() {
    return getContext().getStorage().getLoader(getRevisionsAddress());
  }

  @Override
  public ISaver createSaver(ISession session) {
    writeHeader(session);
    return getContext().getStorage().getSaver(getRevisionsAddress());
  }

  @Override
  public ISaver createSummarySaver(ISession session) {
    writeHeader(session);
    return getContext().getStorage().getSaverAppend(getRevisionsAddress());
  }

  /**
   * Rewrites only the date and user id at the start of the block; closeNoTruncate keeps the
   * address after them and any later records, so the latest revision still points at the same data
   * block.
   */
  protected void writeHeader(ISession session) {
    BlockSaver saver = getContext().getStorage().getSaver(getAddress());
    saver.open();
    saver.doValue(session.getDateManager().getCurrentDate());
    saver.doValue(session.getUser().getId());
    saver.closeNoTruncate();
  }

  @Override
  public Stamp getStamp() {
    return readLastRevision();
  }

  @Override
  public Iterable getItems() {
    ArrayList list = new ArrayList();
    readRevisions(list);
    return list;
  }

  /**
   * Writes from the start of the block rather than appending, so the new record, with a freshly
   * allocated data address, becomes the first one.
   */
  public void addRevision(ISession session) {
    long address = getContext().getStorage().allocate();
    Revision revision = new Revision(getContext(), session.getDateManager().getCurrentDate(), getUserManager().getUserById(session.getUser().getId()), address);
    ISaver saver = getContext().getStorage().getSaver(getAddress());
    saver.open();
    revision.write(saver);
    saver.close();
  }

  /**
   * Appends a record copying the latest date and user with a newly allocated data address and
   * returns a saver on that new block; being appended, it leaves the first record in place for
   * readLastRevision.
   */
  @Override
  public ISaver createPreviewSaver(ISession session) {
    Revision last = readLastRevision();
    long address = getContext().getStorage().allocate();
    Revision revision = new Revision(getContext(), last.getDate(), getUserManager().getUserById(last.getUser().getId()), address);
    ISaver saver = getContext().getStorage().getSaverAppend(getAddress());
    saver.open();
    revision.write(saver);
    saver.close();
    return revision.getSourceSaver();
  }

}
