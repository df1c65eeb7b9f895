/*
 * Keeps, for each folder id, the file id and two dates recorded for it, and persists them as
 * repeated nodes. put stores new entries with their dates pushed into the near future. loadFrom
 * replaces the whole content from saved nodes, and saveTo writes one node per folder. putAll
 * merges another index into this one.
 */
package net.privoria.binder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;

public final class FileIndex
{
	private final Map entries;

	public FileIndex()
	{
		this.entries = new HashMap();
	}
	
	/**
	 * Each getter returns null both for an unknown folder id and for a null stored value.
	 */
	public String getFileId(String folderId)
	{
		FileEntry entry = (FileEntry)this.entries.get(folderId);
		if(entry == null)
			return null;
		return entry.getFileId();
	}
	public Date getFileDate(String folderId)
	{
		FileEntry entry = (FileEntry)this.entries.get(folderId);
		if(entry == null)
			return null;
		return entry.getFileDate();
	}
	public Date getFileCentralDate(String folderId)
	{
		FileEntry entry = (FileEntry)this.entries.get(folderId);
		if(entry == null)
			return null;
		return entry.getFileCentralDate();
	}
	/**
	 * An existing entry for the same folder is replaced. With the session clock at 10:00:00, a
	 * fileDate of 09:59:00 is stored as 10:00:02, while 10:05:00 is kept; null dates stay null.
	 */
	public void put(String folderId, String fileId, Date fileDate, Date fileCentralDate, ISession session)
	{
		Date now = session.getDateManager().getCurrentDate();
		// dates are kept at least two seconds after the current date
		if(fileDate != null)
			fileDate = new Date(Math.max(fileDate.getTime(), now.getTime() + 2000L));
		if(fileCentralDate != null)
			fileCentralDate = new Date(Math.max(fileCentralDate.getTime(), now.getTime() + 2000L));
		this.entries.put(folderId, new FileEntry(this, fileId, fileDate, fileCentralDate));
	}
	
	public Iterable getFolderIds()
	{
		return this.entries.keySet();
	}
	public void loadFrom(INodeLoader node, String nodePath)
	{
		// Existing entries are dropped first, and loaded dates are not moved forward as put does.
		this.entries.clear();
		for(Node sNode : (Iterable<Node>) node.getNodes(nodePath))
		{
			String folderId = sNode.getString("folderId");
			String fileId = sNode.getString("fileId");
			Date informationDate = sNode.getDate("fileDate");
			Date centralDate = sNode.getDate("fileCentralDate");
			this.entries.put(folderId, new FileEntry(this, fileId, informationDate, centralDate));
		}
	}
	public void saveTo(INodeSaver parent, String nodePath)
	{
		for(Object o : this.entries.keySet())
		{
			String folderId = (String)o;
			FileEntry entry = (FileEntry)this.entries.get(folderId);
			String fileId = entry.getFileId();
			Date informationDate = entry.getFileDate();
			Date centralDate = entry.getFileCentralDate();
			Node node = parent.addNode(nodePath);
			node.setString("folderId", folderId);
			node.setString("fileId", fileId);
			node.setDate("fileDate", informationDate);
			node.setDate("fileCentralDate", centralDate);
		}
	}

	public void putAll(FileIndex fileIndex)
	{
		// Entries are shared rather than copied, so merged entries still name the source index as
		// owner; entries for matching folder ids are overwritten.
		for(Object o : fileIndex.entries.keySet())
		{
			String folderId = (String)o;
			this.entries.put(folderId, fileIndex.entries.get(folderId));
		}
	}

	public void clear()
	{
		this.entries.clear();		
	}
}
