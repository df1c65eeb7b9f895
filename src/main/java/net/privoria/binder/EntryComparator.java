/*
 * Orders backup file entries so that those with an extra come first. Within each group they are
 * ordered by their translated display names, compared by the session's string manager for its
 * locale tag.
 */
package net.privoria.binder;

import java.util.Comparator;

import net.privoria.a.e.action.BackupFileInfo;
import net.privoria.genuine.Localization;

class EntryComparator implements Comparator
{

  final FolderEntries folder;
  
  EntryComparator(FolderEntries folder)
  {
    this.folder = folder;
  }
  
  public int compareEntries(BackupFileInfo firstEntry, BackupFileInfo secondEntry)
  {
    // If exactly one entry has an extra, it sorts first: -1 when only the first has it, 1 when
    // only the second does.
    if(firstEntry.hasExtra())
    {
      if(!secondEntry.hasExtra())
      {
        return -1;
      }
    }
    else
    {
      if(secondEntry.hasExtra())
      {
        return 1;
      }
    }

    Localization localization = folder.session.getLocalization();
    return folder.session.getStringManager().compare(folder.session.getLocaleTag(), firstEntry.getDisplayTranslation().translate(localization), secondEntry.getDisplayTranslation().translate(localization));
  }

  public int compare(Object _firstEntry, Object _secondEntry)
  {
    // Both arguments are cast unchecked, so a non-BackupFileInfo element throws
    // ClassCastException.
    BackupFileInfo firstEntry = (BackupFileInfo)_firstEntry;
    BackupFileInfo secondEntry = (BackupFileInfo)_secondEntry;

    return compareEntries(firstEntry, secondEntry);
  }

}
