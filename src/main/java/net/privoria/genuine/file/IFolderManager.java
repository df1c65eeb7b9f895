package net.privoria.genuine.file;

import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;

/**
 * Gives the folders the program reads and writes: the local one, external ones, and those for
 * viewing and sending files.
 */
public interface IFolderManager
{
  public ILocalFolder getLocalFolder();

  /**
   * The local folder at that path, or null.
   */
  public ILocalFolder getLocalFolder(String fullFolderName);

  public boolean isLocalFolderPrivate();

  public Action buildSetLocalFolderAction(Action parent);

  public Action buildCleanLocalFolderAction(Action parent, IStringFilter fileNameFilter);

  public Iterable<IFolder> getExternalFolders();

  public IFolder getExternalFolder(String fullFolderName);

  public boolean disconnectExternalFolders(boolean check);

  public IFolder getViewFolder();

  public IFolder getSendFolder(String fullFolderName);

  public IFolder getSendZipFolder(String fullFolderName);

  public void buildForView(ISession session);

  public void buildForEditionHeader(ISession session, Action action);

  public void buildForEditionFooter(ISession session, Action action, Runnable actionSelectFile);

  public boolean canPickFile();

  public void pickFileToOpen(ISession session, FileType fileType);

  public boolean canPickFolder();

  /**
   * The folder the user picked, or null.
   */
  public String pickFolder(String defaultFolder);

  public Long getResourceLastModificationTime(String url);

  public void flush();

  public Topic getTopic();
}
