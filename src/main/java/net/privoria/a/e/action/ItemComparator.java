/*
 * Orders BackupFileInfo items by size, largest first; the raw compare casts both arguments to that
 * type.
 */
package net.privoria.a.e.action;

import java.util.Comparator;

class ItemComparator implements Comparator
{
	final FolderListAction browser;
	
	ItemComparator(FolderListAction browser)
	{
		this.browser = browser;
	}

	public int compareItems(BackupFileInfo item1, BackupFileInfo item2)
	{
		// Example: sizes 10 and 30 give 30 - 10 = 20, so the result is 1 and the first item sorts
		// after the larger second one.
		long result = item2.getSize() - item1.getSize();
		if(result == 0)
		{
			return 0;
		}
		else if(result < 0)
		{
			return -1;
		}
		else
		{
			return 1;
		}
	}
	
	@Override
	public int compare(Object arg0, Object arg1)
	{
		return compareItems((BackupFileInfo)arg0, (BackupFileInfo)arg1);
	}
}
