/*
 * Clears the parent field's values over a selection. getNodes keeps only those of the owner's
 * entities for which the parent field is filled. executeNode then removes all links when the
 * parent is a link field, and clears plain values otherwise.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.RemovalHandler;
import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class EraseAction extends ParentSelection
{

	final ValueAdjustField owner;

	EraseAction(ValueAdjustField owner, Action backAction, Entity source, AbstractField parent)
	{
		super(backAction, source, parent);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle()
	{
		return EraseTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ERASER;
	}

	@Override
	protected Iterable getNodes(ISession session)
	{
		// The EraseFilterIterable wrapper skips entities with no value, so they are neither
		// counted nor touched.
		return new EraseFilterIterable(this, owner.owner.getEntitiesFor(session, getParent()));
	}

	@Override
	protected void executeNode(ISession session, net.privoria.chart.Entity n)
	{
		// A null asLinkField() result sends the field to clearValues instead of the
		// RemovalHandler.
		if (this.getParent().asLinkField() != null)
		{
			new RemovalHandler(n, this.getParent().asLinkField()).removeAll(session);
		}
		else
		{
			this.getParent().clearValues(session, n);
		}
	}

}
