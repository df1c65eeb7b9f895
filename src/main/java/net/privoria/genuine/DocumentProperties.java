/*
 * Eight properties held in plain fields, which callers fill through setters and read back through
 * getters; nothing is checked, derived or defaulted.
 */
package net.privoria.genuine;

import java.util.Date;

/**
 * The metadata written into an exported document. A null property is left out.
 */
public class DocumentProperties
{
	private String title;

	private String author;

	private String subject;

	private String keywords;

	private String creator;

	private String producer;

	private Date creationDate;

	private Date modificationDate;

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Author, subject, keywords, creator and modification date have getters but no setters in this
	 * class, so they stay null unless set from within it.
	 */
	public String getAuthor()
	{
		return this.author;
	}

	public String getSubject()
	{
		return this.subject;
	}

	public String getKeywords()
	{
		return this.keywords;
	}

	public String getCreator()
	{
		return this.creator;
	}

	public String getProducer()
	{
		return this.producer;
	}

	public void setProducer(String producer)
	{
		this.producer = producer;
	}

	public Date getCreationDate()
	{
		return this.creationDate;
	}

	/**
	 * The given Date object itself is stored, not a copy, so changing it afterwards also changes
	 * this property.
	 */
	public void setCreationDate(Date creationDate)
	{
		this.creationDate = creationDate;
	}

	public Date getModificationDate()
	{
		return this.modificationDate;
	}
}
