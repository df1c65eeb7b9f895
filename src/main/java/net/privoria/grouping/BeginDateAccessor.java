/*
 * Exposes a DateGrouping's begin date as an editable value for the date edition field, reading and
 * writing the grouping's package-visible beginDate directly.
 */
package net.privoria.grouping;

import java.util.Date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;

class BeginDateAccessor implements IValueAccessor {
	
	final ISession session;
	final DateGrouping grouping;
	
	BeginDateAccessor(final DateGrouping grouping, final ISession session) {

		this.grouping = grouping;
		this.session = session;
	}
	
	public PreciseDate getPreciseDate() {
		
		// With no begin date set, the editor is offered the current date reduced to year
		// precision, shown at day precision.
		if(this.grouping.beginDate == null) {
			
			final Date now = this.session.getDateManager().getCurrentDate();
			
			return new PreciseDate(this.session.getDateManager().getAbsoluteTime(now, DatePrecision.YEAR), DatePrecision.DAY);
		}
		
		return new PreciseDate(this.grouping.beginDate, DatePrecision.DAY);
	}

	public void setPreciseDate(final PreciseDate value) {
		
		this.grouping.beginDate = value;
	}

	@Override
	public void setValue(final Object value) {
		
		// Any value that is not a PreciseDate fails the cast with ClassCastException.
		this.setPreciseDate((PreciseDate)value);
	}

	@Override
	public Object getValue() {
		
		return this.getPreciseDate();
	}
}
