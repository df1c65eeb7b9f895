/*
 * Immutable record of the file id and two dates stored for one folder in a FileIndex, with a back
 * reference to the index that holds it.
 */
package net.privoria.binder;

import java.util.Date;

public class FileEntry
{
	final FileIndex owner;
	private final String fileId;
	private final Date fileDate;
	private final Date fileCentralDate;
	
	public FileEntry(FileIndex owner, String fileId, Date fileDate, Date fileCentralDate)
	{
		this.owner = owner;
		this.fileId = fileId;
		this.fileDate = fileDate;
		this.fileCentralDate = fileCentralDate;
	}
	
	public String getFileId()
	{
		return this.fileId;
	}

	public Date getFileDate()
	{
		return this.fileDate;
	}

	public Date getFileCentralDate()
	{
		return this.fileCentralDate;
	}
}
