/*
 * Filters an entity's fields through the owner's acceptsItem, so overriding acceptsItem changes
 * which fields getRecords yields.
 */
package net.privoria.export;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class RowFilter extends FilteredIterable
{
	final PictureCollectingExportAction owner;

	RowFilter(PictureCollectingExportAction owner, Iterable iterable)
	{
		super(iterable);
		this.owner = owner;
	}

	@Override
	protected boolean accepts(AbstractField item)
	{
		return owner.acceptsItem(item);
	}
}
