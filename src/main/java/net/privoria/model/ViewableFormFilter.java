package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.a.j.AbstractField;
import net.privoria.help.field.AccessType;
import net.privoria.help.field.FilteredIterable;

/**
 * Keeps the forms a user may view.
 */
class ViewableFormFilter extends FilteredIterable
{
	final ISession session;

	final Entity owner;

	ViewableFormFilter(Entity owner, Iterable iterable, ISession session)
	{
		super(iterable);

		this.owner = owner;
		this.session = session;
	}

	@Override
	protected boolean accept(AbstractField form)
	{
		if (form.isInternal())
			return false;

		if (form.isNotCreated())
			return false;

		if (!form.isAllowed(session, AccessType.VIEW_TYPE, null))
			return false;

		return true;
	}
}
