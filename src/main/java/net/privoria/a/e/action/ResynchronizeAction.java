/*
 * Re-runs a synchronization with an external folder whose id is kept in one string setting, shared
 * through the static load and save helpers. The action can execute only when that stored id is
 * non-empty. Its button message shows how many midnights have passed since the last
 * synchronization. Executing it waits up to five seconds for the external folder to be found, then
 * hands off to a ResynchronizeConfirmAction carrying the sync mode and the auto-confirm flag.
 */
package net.privoria.a.e.action;

import java.util.Date;

import net.privoria.sync.SyncMode;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ResynchronizeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

/**
 * This {@link Action} synchronizes {@link IFolder}s automatically.
 */
public class ResynchronizeAction extends MiddleBackableAction {

  /**
   * Static, so all instances and callers share one setting object: loadFolderId refreshes its
   * value from storage, and saveFolderId writes a new value back.
   */
  private static final StringSetting folderIdSetting = new StringSetting("folderIdSetting");
  
  private final IFolderManager folderManager;
  private final boolean autoConfirm;
  final SyncMode options;

  /**
   * Zero until the first executeNext call, which sets it once; it marks the start of the
   * five-second wait and is never reset.
   */
  private long startTime;

  public static final String loadFolderId(ISettingManager settingManager) {
    settingManager.load(ResynchronizeAction.folderIdSetting);
    return ResynchronizeAction.folderIdSetting.getValue();
  }

  public static final void saveFolderId(ISettingManager settingManager, String folderId) {
    ResynchronizeAction.folderIdSetting.setValue(folderId);
    settingManager.save(ResynchronizeAction.folderIdSetting);
  }

  public ResynchronizeAction(Action backAction, IFolderManager folderManager, boolean autoConfirm, SyncMode options) {
    super(backAction);
    this.folderManager = folderManager;
    this.autoConfirm = autoConfirm;
    this.options = options;
  }

  protected IFolderManager getFolderManager() {
    return folderManager;
  }

  @Override
  public boolean isOpenable() {
    return false;
  }

  @Override
  public boolean canExecute(ISession session) {
    return !ForString.isNullOrEmpty(ResynchronizeAction.loadFolderId(session.getSettingManager()));
  }

  @Override
  protected ITranslation getTitle() {
    return ResynchronizeTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.SYNCHRONIZE;
  }
  
  @Override
  public Message getButtonMessage(ISession session) {
    Date lastDate = SynchronizeAction.getLastSynchronizationDate(session);
    if(lastDate == null) {
      return null;
    }
    // Counts the midnights between the last synchronization and now. A result of zero or less,
    // such as a sync earlier the same day, shows no message.
    int duration = session.getDateManager().getMidnightsCount(lastDate, session.getDateManager().getCurrentDate());
    if(duration <= 0) {
      return null;
    }
    return Message.newMessage(
        session.getDateManager().getDurationAbsoluteTranslation(
            session.getLocaleTag(),
            session.getNumberManager(),
            ForDate.getDaysDuration(duration),
            DatePrecision.DAY,
            null,
            true),
        MessageType.INFORMATION);
  }

  @Override
  protected Action executeNext(ISession session) {
    if(startTime == 0) {
      startTime = session.getDateManager().getCurrentDate().getTime();
    }
    session.getConsole().pleaseWait();
    String folderId = ResynchronizeAction.loadFolderId(session.getSettingManager());
    @SuppressWarnings("null")
    IFolder externalFolder = this.getFolderManager().getExternalFolder(folderId);
    // While under five seconds have passed since startTime, this action is returned again to keep
    // waiting. For example, starting at t and checking at t+3 s keeps waiting, while at t+5 s it
    // returns the back action.
    if(externalFolder == null) {
      // keeps waiting for the external folder during 5 seconds
      if(session.getDateManager().getCurrentDate().getTime() - startTime < ForDate.getSecondsTime(5L)) {
        return this;
      } else {
        return getBackAction();
      }
    }
    return new ResynchronizeConfirmAction(this, getBackAction(), session.getFolderManager().getLocalFolder(), externalFolder, null, autoConfirm);
  }

}
