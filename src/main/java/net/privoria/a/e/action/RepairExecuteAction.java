/*
 * Repairs a binder by opening it for viewing, writing it as text to a temporary file, and reading
 * that text into a new store named after the original plus the localized word for new. The
 * original file is kept, and the repaired copy is placed beside it. Each attempt repeats these
 * steps, one per PreviewSize value in declaration order, until one returns true. After a reload
 * with entities, every right on each non-selectable entity, and on its fields, parts and rules, is
 * granted to the first user, and the rebuild date is recorded.
 */
package net.privoria.a.e.action;

import net.privoria.binder.BinderSerializer;
import net.privoria.sync.SyncCounters;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.rule.Rule;
import net.privoria.blockcache.LinoteStore;
import net.privoria.entity.type.EntityType;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForMemory;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextReader;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.LowStorageSpaceTranslation;
import net.privoria.genuine.translation.world.NewTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.genuine.user.IUser;

class RepairExecuteAction extends MiddleBackableAction {

  final ISession session;
  final RepairConfirmAction repairAction;
  
  RepairExecuteAction(RepairConfirmAction repairAction, Action parent, ISession session) {
    super(parent);
    this.repairAction = repairAction;
    this.session = session;
  }
  
  @Override
  public ITranslation getTitle() {
    return repairAction.getTitle();
  }

  @Override
  public boolean isLengthy() {
    return true;
  }
  
  @Override
  protected Action executeNext(ISession session) {
    // tries each preview size until one repair succeeds
    PreviewSize[] sizes = PreviewSize.values();
    // The loop stops at the first attempt that returns true. If every attempt returns false, it
    // ends after the last value and the action still navigates back. Exceptions thrown by
    // repairWith are not caught here.
    for(int s = 0, c = sizes.length; s < c; ++s) {
      if(repairWith(sizes[s])) {
        break;
      }
    }
    // Returns the back action's own back action when there is one, otherwise the direct back
    // action.
    if(getBackAction().getBackAction() == null) {
      return getBackAction();
    } else {
      return getBackAction().getBackAction();
    }
  }
  
  protected boolean repairWith(PreviewSize size) {
    IFolderManager folderManager = session.getFolderManager();
    IBlockPersistence persistence = folderManager.getLocalFolder().getBlockPersistence(repairAction.getFolderId());
    persistence.setNoCloseOnError();
    LinoteStore binder = LinoteStore.open(persistence, repairAction.getFolderId());
    binder.openForView(session);
    SyncCounters syncCountersBefore = binder.buildSummary();
    ILocalFolder localFolder = folderManager.getLocalFolder();
    String filename = binder.getNameText();
    // A null value means the free space is unknown, so no warning is given.
    Long availableSpace = localFolder.getAvailableSpace();
    if(availableSpace != null) {
      // The warning does not stop the repair. It appears when fewer than 102400 bytes are free, or
      // when free space is under three times the file size; for example, a 50000-byte file needs
      // 150000 bytes.
      if(availableSpace < 102400L
          || availableSpace < 3L * localFolder.getFileSize(filename)) { 
        session.getConsole().textWarning(LowStorageSpaceTranslation.INSTANCE);
      }
    }
    String temporaryFilename = "temporary" + ImportBinderAction.FILE_TYPE.getDotExtension();

    ITextWriter temporaryFile = new TextWriter(localFolder.getBinarySaver(temporaryFilename), false);
    if(!temporaryFile.isOpen()) {
      // The original binder is closed on this early exit before false is returned, so the next
      // attempt can open it again.
      binder.closeBinder();
      session.getConsole().textError(Translations.theFileXCantBeWritten(temporaryFilename));
      return false;
    }
    new BinderSerializer(binder).saveAsText(session, temporaryFile);
    temporaryFile.close();
    // The original is closed and its reference dropped before the copy is loaded, so the two
    // stores are not held in memory together.
    binder.closeBinder();
    binder = null;
    ForMemory.garbageCollect();

    // The name is the original name passed through removeExtension, then a space, the localized
    // word for new, and the GNBP extension.
    String otherFilename = ForString.removeExtension(filename) + " " + NewTranslation.INSTANCE.translate(session.getLocalization()) + FileType.GNBP.getDotExtension();
    localFolder.delete(otherFilename, false, false); // case a file with this name already exists

    ITextReader reopen = new TextReader(localFolder.getBinaryLoader(temporaryFilename));
    // Returning false lets executeNext try the next size; the temporary file written above is not
    // deleted on this path.
    if(!reopen.isOpen()) {
      return false;
    }
    LinoteStore other = LinoteStore.open(localFolder.getBlockPersistence(otherFilename), otherFilename);
    new BinderSerializer(other).loadFromText(session, reopen);
    reopen.close();
    
    // The store is opened for edit through a SetUserSession wrapper, unlike the plain session used
    // to open the original for viewing.
    other.openForEdit(new SetUserSession(session));
    if(!other.hasErrorFlag() && !ForIterable.isEmpty(other.getQuery().getModelEntities())) {
      IUser user = ForIterable.getFirst(other.getUserContext().getUsers());
      if(user != null) {
        Model model = other.getQuery();
        for(Entity entity : (Iterable<Entity>) model.getModelEntities()) {
          if(entity.isSelectable()) {
            continue;
          }
          model.getAccessResolver().grantAllRights(session, entity, user);
          for(AbstractField field : entity.getFieldList()) {
            model.getAccessResolver().grantAllRights(session, field, user);
          }
          for(EntityType type : entity.getParts()) {
            model.getAccessResolver().grantAllRights(session, type, user);
          }
          for(Rule rule : entity.getRules()) {
            model.getAccessResolver().grantAllRights(session, rule, user);
          }
        }
      }
      SyncCounters syncCountersAfter = other.buildSummary();
      other.getState().setLastRebuildDate(session.getDateManager().getCurrentDate().getTime());
      other.closeBinder();
      
      // A repair succeeds if the new store created something, or if the original had no created
      // count above zero; before 3 and after 0 deletes the new file and throws.
      boolean ok = syncCountersAfter.getCreated() != 0 || syncCountersBefore.getCreated() <= 0;
      localFolder.delete(temporaryFilename, false, false);
      if(!ok) {
        localFolder.delete(otherFilename, false, false);
        throw new TranslatedRuntimeException(Translations.theFileXCantBeWritten(otherFilename), true, false);
      }
      session.setUser(null);
      return true;
    } else {
      other.closeBinder();
      throw new TranslatedRuntimeException();
    }
  }

}
