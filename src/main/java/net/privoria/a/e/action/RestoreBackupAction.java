/*
 * Replaces the current binder's content with the chosen backup's in two phases that share a
 * temporary text file in the local folder. First the chosen store is opened, serialized to that
 * file and closed. Then the current file's store is opened and loaded from the text. It also
 * receives the chosen store's serial counter less one, and the chosen download date if it has none
 * of its own. The temporary file is deleted in the outer finally block, whether a phase succeeds,
 * returns early or throws.
 */
package net.privoria.a.e.action;

import java.util.Date;

import net.privoria.binder.BinderSerializer;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForMemory;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.file.ITextReader;
import net.privoria.genuine.file.ITextWriter;
import net.privoria.genuine.file.TextReader;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

class RestoreBackupAction extends MiddleAction {

  final Action resultAction;
  
  final ChooseBackupAction owner;
  
  RestoreBackupAction(ChooseBackupAction owner, Action backAction, Action resultAction) {
    super(backAction);
    this.owner = owner;
    this.resultAction = resultAction;
  }

  @Override
  public boolean isLengthy() {
    return true;
  }
  
  @SuppressWarnings("resource")
  @Override
  protected Action executeInternal(ISession session) {
    String temporaryName = "temporary" + ImportBinderAction.FILE_TYPE.getDotExtension();
    IFolderManager folderManager = session.getFolderManager();
    ILocalFolder localFolder = folderManager.getLocalFolder();
    
    try {
      
      final Long count;
      final Date downloadDate;
      {
        LinoteStore store = LinoteStore.open(folderManager.getLocalFolder().getBlockPersistence(owner.chosenName), owner.chosenName);
        try {
          store.openForEdit(session);
          // The serial counter and download date are kept before the chosen store is closed,
          // because the second phase needs them.
          count = store.getDefaultLong();
          downloadDate = store.getDownloadDate();
          ITextWriter textWriter = new TextWriter(localFolder.getBinarySaver(temporaryName), false);
          // If the temporary file cannot be written, the restore stops with an error; the finally
          // block still closes the chosen store.
          if (!textWriter.isOpen()) {
            session.getConsole().textError(Translations.theFileXCantBeWritten(temporaryName));
            return resultAction;
          }
          // Serializes with the owner's count; the second phase loads with the same arguments.
          new BinderSerializer(store, true, owner.count, true).saveAsText(session, textWriter);
          textWriter.close();
        }
        finally {
          store.closeBinder();
          // Each store is closed and memory collected before the next one is opened.
          ForMemory.garbageCollect();
        }
      }
    
      {
        ITextReader textReader = new TextReader(localFolder.getBinaryLoader(temporaryName));
        // An unreadable temporary file ends the restore without a message, before the current
        // binder is opened.
        if (!textReader.isOpen()) {
          return resultAction;
        }
        // Opens the current file's storage under the current file's name.
        LinoteStore store = LinoteStore.open(localFolder.getBlockPersistence(owner.currentFileName), owner.currentFileName);
        try {
          store.openForEdit(session);
          new BinderSerializer(store, true, owner.count, true).loadFromText(session, textReader);
          textReader.close();
          if (count != null) {
            // For example, a chosen counter of 42 leaves the current store at 41; a null counter
            // leaves the loaded value as it is.
            store.setLong(count - 1);
            store.refresh();
          }
          // The chosen download date is used only when the loaded store has none.
          if (store.getDownloadDate() == null && downloadDate != null) {
            store.setDownloadDate(downloadDate);
          }
        }
        finally {
          store.closeBinder();
          ForMemory.garbageCollect();
        }
      }
    }
    finally {
      // Runs even after early returns and exceptions in either phase.
      localFolder.delete(temporaryName, false, false);
    }
    
    return resultAction;
  }
  
}
