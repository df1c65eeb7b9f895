/*
 * Orders backup entries by the version number parsed from their file names, used to pick which
 * duplicate is kept.
 */
package net.privoria.a.e.action;

import java.util.Comparator;

import net.privoria.binder.BinderFileNames;

class PriorityComparator implements Comparator {

    final DeleteDuplicatesAction owner;

    PriorityComparator(DeleteDuplicatesAction owner) {
        this.owner = owner;
    }

    /**
     * Lower versions sort first and names without a version sort last; 3 against 7 gives -1, 3
     * against none gives -1, and two unversioned names tie.
     */
    public int compareByPriority(BackupFileInfo z1, BackupFileInfo z2) {

        Integer version1 = BinderFileNames.parseVersion(z1.getName());
        Integer version2 = BinderFileNames.parseVersion(z2.getName());

        if(version1 == null) {
            if(version2 == null) {
                return 0;
            }
            return 1;
        }
        if(version2 == null) {
            return -1;
        }

        if(version1 < version2) {
            return -1;
        }
        if(version1 > version2) {
            return 1;
        }

        return 0;

    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByPriority((BackupFileInfo) o1, (BackupFileInfo) o2);
    }

}
