/*
 * Filtered view over BulkModifyAction's records that keeps only those not locked, using the
 * session captured when it was created.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;

class UnlockedEntities extends FilteredIterable {

	final ISession session;
	final BulkModifyAction owner;

	UnlockedEntities(final BulkModifyAction owner, final Iterable iterable, final ISession session) {
		super(iterable);
		this.owner = owner;
		this.session = session;
	}

	/**
	 * Unlocked records pass through; locked ones are dropped.
	 */
	@Override
	protected boolean accepts(final Entity item) {
		if(item.isLocked(this.session)) {
			return false;
		}
		return true;
	}

}
