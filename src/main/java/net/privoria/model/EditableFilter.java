/*
 * Wraps an iterable of entity types so that iterating it yields only the parts on which the stored
 * session holds the EDIT_TYPE access right.
 */
package net.privoria.model;

import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.FilteredIterable;
import net.privoria.entity.type.TypeAccessRight;
import net.privoria.genuine.ISession;

/**
 * Keeps only the parts the session may edit, created or not.
 */
class EditableFilter extends FilteredIterable
{
	final ISession session;

	final Entity owner;

	EditableFilter(Entity owner, Iterable parts, ISession session)
	{
		super(parts);

		this.owner = owner;
		this.session = session;
	}

	@Override
	protected boolean isIncluded(EntityType part)
	{
		// The check runs for each part against the session given at construction, so a part
		// without edit access is left out instead of failing the iteration.
		return part.hasAccess(session, TypeAccessRight.EDIT_TYPE, null);
	}
}
