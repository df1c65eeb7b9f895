/*
 * Folder manager for working only in memory: it holds one MemoryFolder as its local folder and
 * offers no external, view or send folders. The picking, building and action methods do nothing or
 * return null or false. Because the same MemoryFolder instance is always returned, block
 * persistences created through it stay available for as long as this manager lives.
 */
package net.privoria.genuine.file;

import java.util.Collections;

import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;

public class MemoryFolderManager implements IFolderManager
{
  public MemoryFolderManager()
  {
    super();
  }

  @Override
  public ILocalFolder getLocalFolder()
  {
    // Always the same MemoryFolder, so data stored through it is kept between calls.
    return localFolder;
  }

  @Override
  public Action buildSetLocalFolderAction(Action parent)
  {
    return null;
  }

  @Override
  public boolean isLocalFolderPrivate()
  {
    return true;
  }

  @Override
  public Iterable getExternalFolders()
  {
    // There are no external folders, so this list is always empty.
    return Collections.emptyList();
  }

  @Override
  public void buildForView(ISession session)
  {
  }

  @Override
  public void buildForEditionHeader(ISession session, Action action)
  {
  }

  @Override
  public void buildForEditionFooter(ISession session, Action action, Runnable actionSelectFile)
  {
  }

  @Override
  public boolean canPickFile()
  {
    return false;
  }

  @Override
  public void pickFileToOpen(ISession session, FileType fileType)
  {
  }

  @Override
  public IFolder getViewFolder()
  {
    return null;
  }

  @Override
  public IFolder getSendFolder(String fullFolderName)
  {
    return null;
  }

  @Override
  public IFolder getSendZipFolder(String fullFolderName)
  {
    return null;
  }

  @Override
  public ILocalFolder getLocalFolder(String fullFolderName)
  {
    // Unlike getLocalFolder with no argument, a lookup by name finds nothing and returns null.
    return null;
  }

  @Override
  public void flush()
  {
  }

  @Override
  public Topic getTopic()
  {
    return null;
  }

  @Override
  public IFolder getExternalFolder(String fullFolderName)
  {
    return null;
  }

  @Override
  public boolean disconnectExternalFolders(boolean check)
  {
    // Returns true because there are no external folders to disconnect.
    return true;
  }

  @Override
  public boolean canPickFolder()
  {
    return false;
  }

  @Override
  public String pickFolder(String defaultFolder)
  {
    return null;
  }

  @Override
  public Action buildCleanLocalFolderAction(Action parent, IStringFilter fileNameFilter)
  {
    return null;
  }

  @Override
  public Long getResourceLastModificationTime(String url)
  {
    return null;
  }
  
  /**
   * Created with the manager and never replaced.
   */
  private final MemoryFolder localFolder = new MemoryFolder();

}
