/*
 * Calendar for a date edition field that, when a day is picked, keeps the time of day the field
 * already held and its precision.
 */
package net.privoria.date.edit.support;

import java.util.Date;

import net.privoria.binder.DateStatisticsCalendar;
import net.privoria.binder.IBinder;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.date.PreciseDate;

class DateEditionCalendar extends DateStatisticsCalendar {
	final DateEditionField picker;

	DateEditionCalendar(DateEditionField picker, IDateManager dateManager, IBinder binder, Date date, Date minDate, Date maxDate) {
		super(dateManager, binder, date, minDate, maxDate);
		this.picker = picker;
	}
	@Override
	protected void selectDate(Date selectedDate) {
		PreciseDate result;
		PreciseDate currentDate = this.picker.getDate();
		if (currentDate != null) {
			result = new PreciseDate(selectedDate, currentDate.getPrecision());
			// keep the time part of the current date
			for (DatePrecision precision : DatePrecision.values()) {
				if (DatePrecision.HOUR.isGreater(precision)) {
					continue;
				}
				if (precision.isGreater(currentDate.getPrecisionOrMilliseconds())) {
					break;
				}
				DateItem item = DateItem.getItem(precision);
				getDateManager().setValue(result, item, getDateManager().getValue(currentDate, item));
			}
		}
		else {
			result = new PreciseDate(selectedDate, DatePrecision.DAY);
		}
		picker.setDate(result);
	}
}
