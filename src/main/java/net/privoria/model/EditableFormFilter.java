/*
 * Narrows an iterable of forms to those on which the stored session has edit-type access, checked
 * form by form.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.FilteredIterable;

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
	protected boolean accepts(AbstractField form)
	{
		// Any form lacking edit access is dropped; no hidden, internal or not-created check is
		// made here.
		if (!form.hasAccess(session, FieldAccessRight.EDIT_TYPE, null))
			return false;

		return true;
	}
}
