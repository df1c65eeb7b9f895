/*
 * Rebuilds the parent's open binder by writing it as text to a temporary file, closing it, and
 * reading that text into a fresh block store with a random name. After a reload with entities, it
 * grants every right on each non-selectable entity, and on its fields, parts and rules, to the
 * first user. It then records the rebuild date and, when the created counters allow it, renames
 * the new store over the original file. A run that gets past the export sets the parent's item to
 * null, so a further run on the same parent throws at the first check.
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
import net.privoria.genuine.ISession;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextReader;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.MemoryIsLowTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.genuine.user.IUser;

class ReloadAfterExportAction extends MiddleBackableAction {

  final ClearHistoryAction parent;

  ReloadAfterExportAction(ClearHistoryAction parent, Action backAction) {
    super(backAction);
    this.parent = parent;
  }
  
  @Override
  public ITranslation getTitle() {
    return parent.getTitle();
  }

  @Override
  public boolean isLengthy() {
    return true;
  }
  
  @Override
  protected Action executeNext(ISession session) {
    // A missing item is reported with the low-memory translation instead of failing later on a
    // null reference.
    if(parent.getItem() == null) {
      throw new TranslatedRuntimeException(MemoryIsLowTranslation.INSTANCE, true, false);
    }
    // These counters are taken before the export so they can be compared with those of the rebuilt
    // store at the end.
    SyncCounters syncCountersBefore = parent.getItem().buildSummary();
    ILocalFolder localFolder = session.getFolderManager().getLocalFolder();
    String filename = parent.getItem().getNameText();
    String temporaryFilename = ClearHistoryAction.TEMPORARY_FILE_NAME;

    ITextWriter temporaryFile = new TextWriter(localFolder.getBinarySaver(temporaryFilename), false);
    if(!temporaryFile.isOpen()) {
      session.getConsole().textError(Translations.theFileXCantBeWritten(temporaryFilename));
      return getBackAction();
    }
    new BinderSerializer(parent.getItem()).saveAsText(session, temporaryFile);
    temporaryFile.close();

    // Closing the binder and dropping the parent's reference before garbage collection lets the
    // original store's memory go before the copy is loaded.
    parent.getItem().closeBinder();
    parent.item = null;
    ForMemory.garbageCollect();

    // The name falls between temporary0.bin and temporary999.bin; for example, a Math.random()
    // result of 0.4273 gives temporary427.bin.
    String otherFilename = "temporary" + (int) (Math.random() * 1000.0) + ".bin";
    localFolder.delete(otherFilename, false, false); // case the randomly generated temporary filename already exists

    ITextReader reopen = new TextReader(localFolder.getBinaryLoader(temporaryFilename));
    if(!reopen.isOpen()) {
      return getBackAction();
    }
    LinoteStore binder = LinoteStore.open(localFolder.getBlockPersistence(otherFilename), otherFilename);
    new BinderSerializer(binder).loadFromText(session, reopen);
    reopen.close();
    
    binder.openForEdit(session);
    // The reload counts only if no error flag is set and the model has at least one entity;
    // otherwise the store is closed and an exception is thrown.
    if(!binder.hasErrorFlag() && !ForIterable.isEmpty(binder.getQuery().getModelEntities())) {
      IUser user = ForIterable.getFirst(binder.getUserContext().getUsers());
      if(user != null) {
        Model model = binder.getQuery();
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
      SyncCounters syncCountersAfter = binder.buildSummary();
      binder.getState().setLastRebuildDate(session.getDateManager().getCurrentDate().getTime());
      binder.closeBinder();
      
      // The file is replaced when the rebuild created something, or when the original had no
      // created count above zero: before 5 and after 0 aborts, while before 0 and after 0
      // replaces.
      boolean replace = syncCountersAfter.getCreated() != 0 || syncCountersBefore.getCreated() <= 0;
      localFolder.delete(temporaryFilename, false, false);
      if(replace) {
        localFolder.rename(otherFilename, filename);
      }
      // After a rename, nothing is left under this name; without one, this removes the rebuilt
      // copy before the exception is thrown.
      localFolder.delete(otherFilename, false, false);
      if(!replace) {
        throw new TranslatedRuntimeException(Translations.theFileXCantBeWritten(otherFilename), true, false);
      }
      session.setUser(null);
      // Returns the back action's own back action when there is one, skipping a level; otherwise
      // it returns the direct back action.
      if(getBackAction().getBackAction() == null) {
        return getBackAction();
      } else {
        return getBackAction().getBackAction();
      }
    } else {
      binder.closeBinder();
      throw new TranslatedRuntimeException();
    }
  }

}
