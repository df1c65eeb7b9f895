/*
 * Lets the user pick another binder file to restore over the current one, then confirms and hands
 * off to RestoreBackupAction. The file list is built once and reused on later redraws. Each
 * non-current entry becomes a ChooseBackupFileAction that writes chosenName, which gates
 * confirmation and names the source of the restore.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.FolderEntries;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class ChooseBackupAction extends ConfirmableMiddleAction {
  
  final String currentFileName;
  
  /**
   * Passed unchanged to both serializers in RestoreBackupAction.
   */
  final int count;
  
  private FolderEntries backupList;
  
  String chosenName;
  
  public ChooseBackupAction(Action backAction, String currentFileName, int count) {
    super(backAction);
    this.currentFileName = currentFileName;
    this.count = count;
  }

  @Override
  public boolean canExecute(ISession session) {
	  return true;
  }
  
  @Override
  protected ITranslation getTitle() {
    return ImportTranslation.INSTANCE;
  }
  
  @Override
  public IIcon getIcon() {
    return Icon.ADD;
  }
  
  @Override
  protected void buildExplanation(ISession session) {
    // The folder listing is built lazily on the first explanation and reused, so files added
    // afterwards are not listed by this action instance.
    if (backupList == null) {
      backupList = new FolderEntries(session, session.getFolderManager().getLocalFolder(), null);
    }
        
    // The first pass only prints the current file's display name as a header.
    for (BackupFileInfo backup : (Iterable<BackupFileInfo>) backupList.getVisibleEntries()) {
    	if (ForString.equals(backup.getName(), currentFileName)) {
    		session.getConsole().textNormal().value(backup.getDisplayTranslation());
    	}
    }
    
    session.getConsole().section();

    boolean empty = true;
    // The second pass lists every other file, marking the chosen one and offering the rest as
    // choices; the current file is skipped so it cannot be restored onto itself.
    for (BackupFileInfo backup : (Iterable<BackupFileInfo>) backupList.getVisibleEntries()) {
      if (ForString.equals(backup.getName(), currentFileName)) {
        continue;
      }
      empty = false;
      if (ForString.equals(backup.getName(), chosenName)) {
        session.getConsole().textChosen(backup.getDisplayTranslation());
      }
      else {
        session.getConsole().actionChoose(new ChooseBackupFileAction(this, this, backup), backup.getDisplayTranslation());
      }
    }
    // Also reached when the only visible file is the current one.
    if (empty) {
      session.getConsole().textError(Translations.quantity0X(AbstractBinder.BINDER_NOTION));
    }
  }

  @Override
  protected boolean isConfirmable(ISession session) {
    if (chosenName == null) {
      return false;
    }
    return true;
  }
  
  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
    messageCollector.add(ModifyTranslation.INSTANCE, 1L, AbstractBinder.BINDER_NOTION);
  }
  
  @Override
  protected Action executeConfirmed(ISession session) {
    session.getConsole().pleaseWait();
    Action backAction = getBackAction();
    // The same back action serves as both the back and the result target of the restore.
    return new RestoreBackupAction(this, backAction, backAction);
  }
  
}
