/*
 * Listener that adds each reported cell change whose timestamp lies in the owning
 * ChangesSelectionAction's time window to that action's change list.
 */
package net.privoria.a.e.action;

import net.privoria.binder.ICellChangeListener;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.a.restore.LoadableStamp;

class ChangeCollector implements ICellChangeListener {
	
	final ChangesSelectionAction owner;

	ChangeCollector(ChangesSelectionAction owner) {
		this.owner = owner;
	}

	@Override
	public void onCellChanged(Entity record, AbstractField field, LoadableStamp entry) {
		// The window is half-open, so a change stamped exactly at toTime is left out.
		long time = entry.getDate().getTime();
		if (time >= owner.fromTime && time < owner.toTime)
			owner.changes.add(new ChangeEntry(owner, record, field, entry));
	}
	
}
