package net.privoria.model;

import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.entity.type.FilteredIterable;

/**
 * Keeps the parts whose own content is not removed, whatever the owner's state, and of the given
 * kind; a null kind keeps every kind.
 */
class OptionalKindFilter extends FilteredIterable
{
	final ElementKind kind;

	final Entity owner;

	OptionalKindFilter(Entity owner, Iterable parts, ElementKind kind)
	{
		super(parts);

		this.owner = owner;
		this.kind = kind;
	}

	@Override
	protected boolean isIncluded(EntityType part)
	{
		if (part.getContent().isRemoved())
			return false;

		if (kind == null)
			return true;

		return part.getMode() == kind;
	}
}
