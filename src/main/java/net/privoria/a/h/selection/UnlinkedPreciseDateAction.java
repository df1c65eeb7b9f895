package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.ui.action.Action;

/**
 * Adds a new entity of the whole record set whose date is preset to a given date. The record is
 * linked to nothing; PreciseDateAction does the same through a link.
 */
class UnlinkedPreciseDateAction extends PreciseDateAction {

	UnlinkedPreciseDateAction(AddAction host, Action backAction, IBinder recordSet, net.privoria.model.Entity entityType, PreciseDate date) {
		super(host, backAction, recordSet, entityType, date);
	}

}
