package net.privoria.a.e.action;

import java.util.Comparator;

/**
 * Sorts backups newest first by last modification date. Only the sign of the long difference is
 * used, so it is never cast to int. A missing date counts as the oldest.
 */
class BackupDateComparator implements Comparator {

  final FolderListAction outer;
  
  BackupDateComparator(FolderListAction folderListAction) {
    this.outer = folderListAction;
  }
  
  public int compareDates(BackupFileInfo r1, BackupFileInfo r2) {
    long diff = (r2.getLastModified() == null ? 0L : r2.getLastModified().getTime()) - (r1.getLastModified() == null ? 0L : r1.getLastModified().getTime());
    if (diff == 0) {
      return 0;
    }

    if (diff < 0) {
      return -1;
    }

    return 1;
  }

  @Override
  public int compare(Object o1, Object o2) {
    return compareDates((BackupFileInfo) o1, (BackupFileInfo) o2);
  }

}
