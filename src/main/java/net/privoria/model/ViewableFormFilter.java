/*
 * Keeps forms the user can see: not internal, created, and with view-type access for the session;
 * the two flag checks run before the access check.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.FilteredIterable;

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
	protected boolean accepts(AbstractField form)
	{
		if (form.isInternal())
			return false;

		if (form.isNotCreated())
			return false;

		if (!form.hasAccess(session, FieldAccessRight.VIEW_TYPE, null))
			return false;

		return true;
	}
}
