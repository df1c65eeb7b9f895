package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.a.j.AbstractField;
import net.privoria.help.field.AccessType;
import net.privoria.help.field.FilteredIterable;

/**
 * Keeps only forms the session may edit. This is the only check applied.
 */
class EditableFormFilter extends FilteredIterable
{
	final ISession session;

	final Entity owner;

	EditableFormFilter(Entity owner, Iterable iterable, ISession session)
	{
		super(iterable);

		this.owner = owner;
		this.session = session;
	}

	@Override
	protected boolean accept(AbstractField form)
	{
		if (!form.isAllowed(session, AccessType.EDIT_TYPE, null))
			return false;

		return true;
	}
}
