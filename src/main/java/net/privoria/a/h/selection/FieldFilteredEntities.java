/*
 * Filtered view over BulkModifyAction's records that keeps only those where the given field has no
 * value, checked with the captured session.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;

class FieldFilteredEntities extends FilteredIterable {

	final AbstractField field;
	final ISession session;
	final BulkModifyAction owner;

	FieldFilteredEntities(final BulkModifyAction owner, final Iterable iterable, final AbstractField field, final ISession session) {
		super(iterable);
		this.owner = owner;
		this.field = field;
		this.session = session;
	}

	@Override
	protected boolean accepts(final Entity item) {
		if(this.field.hasValue(this.session, item)) {
			return false;
		}
		return true;
	}

}
