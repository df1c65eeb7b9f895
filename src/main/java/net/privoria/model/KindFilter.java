/*
 * Filters an iterable of entity types, keeping a part only when it is created and its mode equals
 * the stored kind.
 */
package net.privoria.model;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.FilteredIterable;

/**
 * Keeps the created parts of the given kind.
 */
class KindFilter extends FilteredIterable
{
	final ElementKind kind;

	final Entity owner;

	KindFilter(Entity owner, Iterable parts, ElementKind kind)
	{
		super(parts);

		this.owner = owner;
		this.kind = kind;
	}

	@Override
	protected boolean isIncluded(EntityType part)
	{
		if (part.isNotCreated())
			return false;

		// Compared by identity, so a null kind keeps only created parts whose mode is also null.
		return part.getMode() == kind;
	}
}
