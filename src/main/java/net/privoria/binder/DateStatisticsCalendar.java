/*
 * Fills a week calendar with date periods taken from a source binder's viewable records and then
 * draws it. Day clicks are forwarded to selectDate, which subclasses implement.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.date.DateField;
import net.privoria.date.DateRange;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;

public abstract class DateStatisticsCalendar extends WeekCalendar {

	private final IBinder source;

	protected final IBinder getSource() {
		return source;
	}

	/**
	 * This can be overridden; by default it returns every viewable record of the source's query.
	 */
	protected Iterable selectRecords(ISession context) {
		return Model.listViewable(getSource().getRecordQuery(), context);
	}

	@Override
	protected void onDaySelected(Date day) {
		selectDate(day);
	}

	protected DateStatisticsCalendar(IDateManager dateManager, IBinder source, Date selectedDate, Date gridStart, Date gridEnd) {
		super(dateManager, selectedDate, gridStart, gridEnd);
		this.source = source;
	}

	protected abstract void selectDate(Date day);

	/**
	 * Date fields of year precision are dropped, and records left with no field are skipped. For
	 * every visible node of a record, each kept field's ranges between the grid start and end are
	 * added with the record's position as their value. The calendar is drawn only after all
	 * periods are in.
	 */
	public void accumulate(ISession context, Action backAction) {
		getDateManager().getCurrentDate().getTime();
		for (Entity record : (Iterable<Entity>) selectRecords(context)) {
			float position = record.getPosition();
			List<DateField> fields = new ArrayList<DateField>();
			for (DateField field : record.getLinkedFields(context)) {
				if (field.getMaximumPrecision() == DatePrecision.YEAR) {
					continue;
				}
				fields.add(field);
			}
			if (fields.isEmpty()) {
				continue;
			}
			Iterable<net.privoria.chart.Entity> nodes = (Iterable<net.privoria.chart.Entity>) getSource().getVisibleEntities(record);
			for (net.privoria.chart.Entity node : nodes) {
				for (DateField field : fields) {
					for (DateRange period : (Iterable<DateRange>) field.getRanges(context, node, getGridStart(), getGridEnd())) {
						addPeriod(period.start, period.end, position);
					}
				}
			}
		}
		drawCalendar(context, backAction);
	}


}
