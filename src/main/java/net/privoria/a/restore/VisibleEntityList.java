/*
 * Ordered view over the model's own entity list that accepts only entities that are not selectable
 * and that the session may view. Any modification through it marks the model modified.
 */
package net.privoria.a.restore;

import java.util.List;

import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.ordered.OrderedList;

class VisibleEntityList extends OrderedList
{
	final ISession session;
	final Model model;
	
	VisibleEntityList(Model model, List items, ISession session)
	{
		super(items);

		this.model = model;
		this.session = session;
	}
	
	/**
	 * Unlike Model.listViewable, this does not test isNotCreated.
	 */
	public boolean isViewable(Entity object)
	{
		if (object.isSelectable())
			return false;
		
		if (!object.hasAccess(this.session, EntityAccessRight.VIEW_ENTITY, null))
			return false;
		
		return true;
	}
	
	@Override
	protected void onModified()
	{
		this.model.setModified(true);
	}
	
	@Override
	public boolean accept(ICreatedOrNot item)
	{
		return this.isViewable((Entity) item);
	}
	
	/**
	 * Both accept overloads cast to Entity, so every item must be an entity.
	 */
	@Override
	public boolean accept(Object item)
	{
		return this.isViewable((Entity) item);
	}	
}
