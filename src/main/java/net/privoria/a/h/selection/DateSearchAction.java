package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.date.DateField;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalendarTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

/**
 * Browses the binder's records by date. A month grid shows the dates in use and picks the day;
 * the list below holds the records dated from that day on, oldest first, or, once reversed, the
 * records dated before it, latest first.
 */
public class DateSearchAction extends RecentItemsAction {

	public DateSearchAction(Action backAction, AbstractBinder binder) {
		super(backAction, binder, false, true);
	}

	/**
	 * The chosen day; null until first shown, when it becomes today. getDate gives it at the day's
	 * start, as the reports of the days from it count them (CalendarReport).
	 */
	PreciseDate date;

	/**
	 * True lists the records from the chosen day on; false those before it.
	 */
	boolean ascending = true;

	public PreciseDate getDate(ISession session) {
		Date day = this.date == null ? session.getDateManager().getCurrentDate() : this.date;
		long start = session.getDateManager().getAbsoluteTime(day, DatePrecision.DAY);
		if (this.date == null || this.date.getTime() != start)
			this.date = new PreciseDate(start, DatePrecision.DAY);
		return this.date;
	}

	public void setDate(Date date) {
		this.date = new PreciseDate(date, DatePrecision.DAY);
		this.invalidate();
	}

	@Override
	protected ITranslation getTitle() {
		return CalendarTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.CALENDAR;
	}

	@Override
	protected void prepare(ISession session) {
		DateSearchCalendar calendar = new DateSearchCalendar(this, session.getDateManager(), getEntity(), getDate(session), session.getDateManager().getCurrentDate(), getDate(session));
		calendar.accumulate(session, this);
		session.getConsole().actionBar(new PreviousMonthAction(this, this));
		session.getConsole().actionBar(new TodayAction(this, this));
		session.getConsole().actionBar(new NextMonthAction(this, this));
		if (session.getDateManager().hasDatePicker())
			session.getConsole().actionBar(new DatePickerAction(this, this));
		session.getConsole().actionBar(new BeforeFilterAction(this, this, this.ascending));
		session.getConsole().actionBar(new DateSearchExportAction(this, this));
	}

	@Override
	protected void load(ISession session) {
		long day = session.getDateManager().getAbsoluteTime(getDate(session), DatePrecision.DAY);
		for (Entity type : (Iterable<Entity>) getUnselectedItems(session)) {
			List<DateField> dateFields = new ArrayList<DateField>();
			ForList.add(dateFields, type.getLinkedFields(session));
			for (net.privoria.chart.Entity record : (Iterable<net.privoria.chart.Entity>) getEntity().getVisibleEntities(type)) {
				if (!matchesFilter(session, record))
					continue;
				// A record with several dates is listed once, at the date nearest the chosen day
				// on the listed side.
				Long best = null;
				for (DateField field : dateFields) {
					Date value = (Date) field.getValue(session, record);
					if (value == null)
						continue;
					long time = value.getTime();
					if (this.ascending ? time < day : time >= day)
						continue;
					if (best == null || (this.ascending ? time < best : time > best))
						best = time;
				}
				if (best == null)
					continue;
				// Latest first when listing backwards, so the sort key is negated.
				if (!this.insertSorted(record, this.ascending ? best : -best))
					return;
			}
		}
	}

}
