/*
 * Filters items by whether their date ranges overlap a single chosen date. The date is set through
 * an editing action built by createAction and DateSpanAccessor, and is stored under the "date" key
 * with the serial "date_span", which FilterSet.load uses to rebuild this filter. Every date change
 * goes through setDate, which clears the cached range bounds so that matches rebuilds them lazily
 * from the current date.
 */
package net.privoria.filter;

import java.util.Date;

import net.privoria.chart.Item;
import net.privoria.model.Entity;
import net.privoria.a.a.period.PeriodAction;
import net.privoria.a.j.AbstractField;
import net.privoria.date.DateRange;
import net.privoria.date.edit.support.DateEditionField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.world.PeriodNotion;
import net.privoria.genuine.ui.action.Action;

public class DateSpanFilter implements Filter {

	public DateSpanFilter(Entity context) {
		this.context = context;
	}

	private final Entity context;

	protected Entity getContext() {
		return context;
	}

	PreciseDate date;

	@Override
	public void prepare(ISession session) {
		// Nothing to do
	}

	@Override
	public void prepareFor(ISession session, net.privoria.chart.Entity item) {
		// Nothing to do
	}

	/**
	 * The filter counts as empty only while no date is chosen.
	 */
	@Override
	public boolean isEmpty() {
		if(date != null) {
			return false;
		}
		return true;
	}

	@Override
	public void clear() {
		setDate(null);
	}

	/**
	 * Each field of the context gives its minimum precision, or MILLISECOND when that field is
	 * missing; DatePrecision.getMinimum combines the two values.
	 */
	protected DatePrecision getMinimumPrecision() {
		DatePrecision start = DatePrecision.MILLISECOND;
		if(getContext().getPrimaryField() != null) {
			start = getContext().getPrimaryField().getMinimumPrecision();
		}
		DatePrecision end = DatePrecision.MILLISECOND;
		if(getContext().getSecondaryField() != null) {
			end = getContext().getSecondaryField().getMinimumPrecision();
		}
		return DatePrecision.getMinimum(start, end);
	}

	/**
	 * Each field gives its maximum precision, or YEAR when that field is missing;
	 * DatePrecision.getMaximum combines the two values.
	 */
	protected DatePrecision getMaximumPrecision() {
		DatePrecision start = DatePrecision.YEAR;
		if(getContext().getPrimaryField() != null) {
			start = getContext().getPrimaryField().getMaximumPrecision();
		}
		DatePrecision end = DatePrecision.YEAR;
		if(getContext().getSecondaryField() != null) {
			end = getContext().getSecondaryField().getMaximumPrecision();
		}
		return DatePrecision.getMaximum(start, end);
	}

	@Override
	public boolean isNotCreated() {
		return false;
	}

	@Override
	public boolean isInverted() {
		return false;
	}

	public String translate(Localization localization) {
		return PeriodNotion.INSTANCE.translate(localization);
	}

	@Override
	public void describe(ISession session) {
		session.getConsole().decorationSection(PeriodNotion.INSTANCE);
	}

	/**
	 * Shows the editing action, then the current date, formatted at the date's own precision
	 * rather than at the filter's bounds.
	 */
	@Override
	public void showChoices(ISession session, Action action, FilterChangeListener refresher) {
		session.getConsole().actionAsField(
				createAction(session, action, new DateSpanAccessor(this, refresher)));
		if(date != null) {
			session.getConsole().value(
					DateManager.convert(
							session.getDateManager(),
							session.getLocaleTag(),
							date.getPrecision(),
							date));
		}
	}

	@Override
	public void showNegation(ISession session, Action action, FilterChangeListener refresher) {
		// Nothing to do
	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	/**
	 * The picker is used only when the session offers one and
	 * HOUR.isGreater(getMaximumPrecision()) holds. Otherwise an inline edition field is built,
	 * bounded by the minimum and maximum precision.
	 */
	protected Action createAction(ISession session, Action back, IValueAccessor accessor) {
		if(session.getDateManager().hasDatePicker() && DatePrecision.HOUR.isGreater(getMaximumPrecision())) {
			return new DatePickerAction(this, back, accessor);
		}
		return new DateEditionField(
				back,
				getContext().getContext(),
				accessor,
				getMinimumPrecision(),
				getMaximumPrecision(),
				false,
				null,
				null,
				PeriodNotion.INSTANCE,
				PeriodAction.periodNotion);
	}

	@Override
	public boolean matches(ISession session, net.privoria.chart.Entity item) {
		// With no date chosen every item passes, and a context lacking a primary or secondary
		// field lets no item pass.
		if(date == null) {
			return true;
		}
		if(!getContext().hasPrimaryAndSecondary()) {
			return false;
		}
		// Bounds are built once per date and kept until setDate clears them; rangeEnd lies one
		// millisecond after rangeStart.
		if(rangeStart == null) {
			rangeStart = date.copy();
		}
		if(rangeEnd == null) {
			rangeEnd = date.copy();
			rangeEnd.setTime(rangeEnd.getTime() + 1);
		}
		// A range is skipped only when it lies wholly after or wholly before the bounds, and
		// boundaries count as overlapping. For a date at time 1000 the bounds are 1000 and 1001: a
		// range from 1001 to 2000 matches, while a range from 0 to 999 is skipped because 999 is
		// below 1000.
		for(DateRange range : (Iterable<DateRange>) getContext().getPrimaryField().getRanges(session, item, rangeStart, rangeEnd)) {
			if(rangeEnd.getTime() < range.start) {
				continue;
			}
			if(range.end < rangeStart.getTime()) {
				continue;
			}
			return true;
		}
		return false;
	}

	private PreciseDate rangeStart;

	private PreciseDate rangeEnd;

	@Override
	public void load(INodeLoader node) {
		// A stored date is rebuilt at the maximum precision. A missing date leaves the current
		// date unchanged instead of clearing it.
		Date startGregorianCalendar = node.getDate("date");
		if(startGregorianCalendar != null) {
			setDate(new PreciseDate(startGregorianCalendar, getMaximumPrecision()));
		}
	}

	@Override
	public void save(INodeSaver node, boolean unmodifiedOnly) {
		node.setString("serial", "date_span");
		node.setDate("date", date);
	}

	@Override
	public AbstractField getFilterSource() {
		return null;
	}

	/**
	 * Clearing both bounds keeps matches from comparing against a stale date.
	 */
	protected void setDate(PreciseDate date) {
		this.date = date;
		rangeStart = null;
		rangeEnd = null;
	}
}
