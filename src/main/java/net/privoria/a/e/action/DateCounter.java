/*
 * Listener that counts reported changes per period at the owning DateDrillDownAction's current
 * precision, into a shared TreeMap keyed by time.
 */
package net.privoria.a.e.action;

import java.util.TreeMap;

import net.privoria.binder.ICellChangeListener;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.genuine.ISession;

class DateCounter implements ICellChangeListener {

	final DateDrillDownAction action;
	
	final ISession session;
	
	final TreeMap counts;
	
	DateCounter(DateDrillDownAction action, ISession session, TreeMap counts) {
		this.action = action;
		this.session = session;
		this.counts = counts;
	}

	@Override
	public void onCellChanged(Entity record, AbstractField field, LoadableStamp entry) {
		// Once a period has been chosen, only changes that fall in that selected period at the
		// previous precision are counted.
		if (action.previousPrecision != null)
			if (session.getDateManager().getAbsoluteTime(entry.getDate(), action.previousPrecision) != action.selectedTime)
				return;
		long time = session.getDateManager().getAbsoluteTime(entry.getDate(), action.precision);
		Integer count = (Integer)counts.get(time);
		// The first hit for a key starts from zero; each hit then adds one.
		if (count == null)
			count = 0;
		counts.put(time, count + 1);
	}

}
