/*
 * Adds a new entity and then writes a fixed date into the primary field of its entity type. One
 * constructor links the new entity to a master entity through a foreign-key field; the other
 * places it in a record set with an explicit entity type.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.choice.LinkField;

class PreciseDateAction extends AddEntityAction {

	@Override
	protected void afterAdd(ISession session, Entity n) {
		// Runs after the add, so the new entity is passed in when its date is stored.
		getEntityType().getPrimaryField().storeValue(session, n, this.date);
	}
	
	PreciseDateAction(AddAction host, Action backAction, Entity masterEntity, LinkField foreignKey, PreciseDate date) {
		super(backAction, masterEntity, foreignKey);
		this.host = host;
		this.date = date;
	}

	/**
	 * Without a link: a new entity of the whole record set (UnlinkedPreciseDateAction).
	 */
	PreciseDateAction(AddAction host, Action backAction, IBinder recordSet, net.privoria.model.Entity entityType, PreciseDate date) {
		super(backAction, recordSet, entityType);
		this.host = host;
		this.date = date;
	}

	final PreciseDate date;

	final AddAction host;

}
