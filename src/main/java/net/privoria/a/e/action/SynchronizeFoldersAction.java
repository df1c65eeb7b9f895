/*
 * Builds the synchronization screen between the folder manager's edition header and footer. It
 * lists each external folder other than the local one, either as an unchoosable entry with its
 * reason, or as a choosable SynchronizeAction followed by the folder information and its binder
 * file count. The footer receives a ClearFolderIdRunnable, which clears the stored
 * resynchronization folder id when run. The optional folder filter is passed unchanged to each
 * SynchronizeAction.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.help.MainTopics;
import net.privoria.binder.AbstractBinder;
import net.privoria.binder.BinderFileNames;
import net.privoria.binder.IBinder;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FolderTranslation;
import net.privoria.genuine.translation.world.GoogleDeprecatedFeatureTranslation;
import net.privoria.genuine.translation.world.SynchronizeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

/**
 * This {@link Action} displays a list of {@link IFolder}s with which to
 * synchronize.
 */
public class SynchronizeFoldersAction extends BackableAction {

  private final IFolderManager folderManager;
  /**
   * May be null, as the two-argument constructor passes; it is forwarded as the other binder of
   * each SynchronizeAction.
   */
  private final IBinder folderFilter;

  public SynchronizeFoldersAction(Action backAction, IFolderManager folderManager, IBinder folderFilter) {
    super(backAction);
    this.folderManager = folderManager;
    this.folderFilter = folderFilter;
  }

  public SynchronizeFoldersAction(Action backAction, IFolderManager folderManager) {
    this(backAction, folderManager, null);
  }

  protected IFolderManager getFolderManager() {
    return folderManager;
  }

  protected IBinder getFolderFilter() {
    return folderFilter;
  }

  @Override
  protected ITranslation getTitle() {
    return SynchronizeTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.SYNCHRONIZE;
  }

  @SuppressWarnings("null")
  @Override
  protected void executeInternal(ISession session) {
    this.getFolderManager().buildForEditionHeader(session, this);
    IFolder local = this.getFolderManager().getLocalFolder();
    session.getConsole().subSection(FolderTranslation.INSTANCE);
    List<IFolder> folders = new ArrayList<IFolder>();
    ForList.add(folders, this.getFolderManager().getExternalFolders());
    for(IFolder external : folders) {
      // Folders whose id matches the local folder's are skipped, so the local folder is never
      // offered as its own target.
      if(ForString.equals(external.getId(), local.getId())) {
        continue;
      }
      if(!external.isReadable()) {
        // This is an identity check against the singleton translation. Only folders unreadable for
        // that reason are hidden; other unreadable folders are shown as unchoosable with their
        // reason.
        if(external.getNotReadableTranslation() == GoogleDeprecatedFeatureTranslation.INSTANCE) {
          continue; // deprecated folders are skipped silently
        }
        session.getConsole().textUnchoosable();
        external.information(session);
        session.getConsole().chooseErrorDetail(external.getNotReadableTranslation());
        continue;
      }
      // Readable but unwritable folders are also listed as unchoosable, with the not-writable
      // reason.
      if(!external.isWritable()) {
        session.getConsole().textUnchoosable();
        external.information(session);
        session.getConsole().chooseErrorDetail(external.getNotWritableTranslation());
        continue;
      }
      // The choosable action is written first, then the folder information, then the count of
      // binder files already in that folder; for example, three files show a quantity of 3
      // binders.
      session.getConsole().actionChoose(this.createFolderAction(this.getBackAction(), external, this.getFolderFilter()));
      external.information(session);
      Iterable previousBackupFiles = new BinderFileNames(external).listBinderFiles();
      session.getConsole().chooseDecorationDetail(Translations.quantityX(
          ForIterable.getSize(previousBackupFiles),
          AbstractBinder.BINDER_NOTION));
    }
    this.getFolderManager().buildForEditionFooter(session, this, new ClearFolderIdRunnable(this, session));
  }

  @Override
  public Topic getTopic() {
    // A local folder that is not private gets a separate topic instead of the general
    // synchronization topic.
    if(!this.getFolderManager().isLocalFolderPrivate()) {
      return MainTopics.sentence61Topic;
    }
    return MainTopics.synchronizationTopic;
  }

  @Override
  public Topic getAdditionalTopic() {
    return this.getFolderManager().getTopic();
  }

  /**
   * Each chosen folder gets a SynchronizeAction with autoConfirm set to false; subclasses can
   * override this method to build a different action.
   */
  protected Action createFolderAction(Action backAction, IFolder external, IBinder folderFilter) {
    return new SynchronizeAction(backAction, this.getFolderManager().getLocalFolder(), external, folderFilter, false);
  }

}
