/*
 * Keeps a sorted list of backup file entries read from the binder files of a local folder. The
 * constructor reads every file once, and refresh re-reads only new or changed files and drops
 * entries whose files are gone. Both paths end with sort, which uses EntryComparator and reads
 * this object's session.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolder;
import net.privoria.genuine.file.ILocalFolder;

public class FolderEntries
{

  private final List entries = new ArrayList();
  
  final ISession session;
  private final ILocalFolder localFolder;
  private final IFolder folder;
  /**
   * Cached so that refresh can tell when the pro licence setting has changed since the last read.
   */
  private boolean proLicensed;

  public FolderEntries(ISession session, ILocalFolder localFolder, IFolder folder)
  {
    this.session = session;
    this.localFolder = localFolder;
    this.folder = folder;
    this.proLicensed = session.getSettingManager().getProLicence().getBoolean();

    Iterable<String> fileNames = new BinderFileNames(localFolder).listBinderFiles();
    for(String fileName : fileNames)
    {
      // Files that readBackup returns null for are left out; entries marked read-failed are kept
      // but hidden by getVisibleEntries.
      BackupFileInfo entry = BackupFileInfo.readBackup(session, localFolder, fileName, folder);
      if(entry == null)
      {
        continue;
      }
      entries.add(entry);
    }
    this.sort();
  }

  public FolderEntries(ISession session, IFolder folder)
  {
    this(session, session.getFolderManager().getLocalFolder(), folder);
  }
  
  /**
   * Returns a new list in sorted order without read-failed entries, whereas getEntries returns the
   * live internal list.
   */
  public Iterable getVisibleEntries()
  {
    List list = new ArrayList();
    for(BackupFileInfo entry : (List<BackupFileInfo>)entries)
    {
      if(entry.isReadFailed())
      {
        continue;
      }
      list.add(entry);
    }
    return list;
  }

  public Iterable getEntries()
  {
    return entries;
  }
  
  public void refresh(ISession session)
  {
    // A change in licence state discards every cached entry, so each file is read again below.
    if(session.getSettingManager().getProLicence().getBoolean() != this.proLicensed)
    {
      entries.clear();
      this.proLicensed = session.getSettingManager().getProLicence().getBoolean();
    }

    // Entries still left in this map after the scan were not matched to a listed file with a
    // modification date, and are removed.
    Map<String, BackupFileInfo> entrySet = new HashMap<String, BackupFileInfo>();
    for(BackupFileInfo entry : (List<BackupFileInfo>)entries)
    {
      entrySet.put(entry.getName(), entry);
    }

    Iterable<String> fileNames = new BinderFileNames(localFolder).listBinderFiles();
    for(String fileName : fileNames)
    {
      // Files with no modification date are skipped, and a cached entry for one stays in the map
      // and is therefore dropped.
      Date lastModified = localFolder.getLastModificationDate(fileName);
      if(lastModified == null)
      {
        continue;
      }

      BackupFileInfo entry = entrySet.get(fileName);
      if(entry != null)
      {
        entrySet.remove(fileName);
        // Cached a and b with a unchanged and c new: a is kept, c is read, and b is removed below.
        // A changed timestamp means re-reading.
        if(entry.getLastModified() == null || entry.getLastModified().getTime() != lastModified.getTime())
        {
          entries.remove(entry);
        }
        else
        {
          continue;
        }
      }

      entry = BackupFileInfo.readBackup(session, localFolder, fileName, folder);
      if(entry == null)
      {
        continue;
      }
      entries.add(entry);
    }

    // files that no longer exist are dropped
    for(BackupFileInfo entry : entrySet.values())
    {
      entries.remove(entry);
    }

    this.sort();
  }
  
  
  protected void sort()
  {
    Collections.sort(entries, new EntryComparator(this));
  }
  
}
