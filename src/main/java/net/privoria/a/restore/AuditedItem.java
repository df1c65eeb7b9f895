/*
 * Abstract stamp that keeps the date and user given at construction, plus an optional parent
 * stamp. Subclasses inherit these fixed getters, and translate hands this item to
 * UserDateStamp.stampTranslation.
 */
package net.privoria.a.restore;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.user.IUser;

public abstract class AuditedItem implements LoadableStamp
{
	private Date date;
	
	@Override
	public final Date getDate()
	{
		return this.date;
	}
	
	private IUser user;
	
	@Override
	public final IUser getUser()
	{
		return this.user;
	}
	
	@Override
	public final ITranslation translate(ISession session)
	{
		return UserDateStamp.stampTranslation(session, this);
	}

	// =================================================================================================================
	// PARENT
	// =================================================================================================================

	private LoadableStamp parent;
	
	@Override
	public LoadableStamp getParent()
	{
		return this.parent;
	}
	
	/**
	 * The parent stays null until this is called. It accepts only an AuditedItem, although
	 * getParent returns any LoadableStamp.
	 */
	public void setParent(AuditedItem parent)
	{
		this.parent = parent;
	}
	
	protected AuditedItem(Date date, IUser user)
	{
		super();
		
		this.date = date;
		this.user = user;
	}
}
