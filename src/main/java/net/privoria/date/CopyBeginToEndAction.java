/*
 * Short action that sets the filter's end to a copy of its begin moved forward by one step, where
 * the step is a day, month or year chosen from the begin date's precision. The action title names
 * the same step, because both use the same precision test. After the change, the cached effective
 * end is cleared and the listener is notified.
 */
package net.privoria.date;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DayTranslation;
import net.privoria.genuine.translation.world.MonthTranslation;
import net.privoria.genuine.translation.world.YearTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class CopyBeginToEndAction extends ShortAction {
	
	final FilterChangeListener callback;

	final DateRangeFilter owner;
	
	CopyBeginToEndAction(DateRangeFilter owner, Action parent, FilterChangeListener callback) {
		super(parent);
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	protected ITranslation getTitle() {
		return getStepTranslation();
	}	

	@Override
	public IIcon getIcon() {
		return Icon.COPY;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Copied so that adding to end below leaves begin untouched; begin must be non-null here.
		this.owner.end = this.owner.begin.copy();
		this.owner.effectiveEnd = null;
		DatePrecision precision = this.owner.begin.getPrecisionOrMilliseconds();
		// Example: a begin precise to the day is finer than month, so one day is added; one
		// precise to the month adds one month; year precision or coarser adds one year.
		if (precision.isGreater(DatePrecision.MONTH)) {
			session.getDateManager().addValue(this.owner.end, DateItem.DAY_OF_MONTH, 1);
		}
		else if (precision.isGreater(DatePrecision.YEAR)) {
			session.getDateManager().addValue(this.owner.end, DateItem.MONTH, 1);
		}
		else {
			session.getDateManager().addValue(this.owner.end, DateItem.YEAR, 1);
		}
		this.callback.onChanged();
	}
	
	/**
	 * Uses the same branches as executeInternal, so the title always names the step that will be
	 * added.
	 */
	protected ITranslation getStepTranslation() {
		DatePrecision precision = this.owner.begin.getPrecisionOrMilliseconds();
		if (precision.isGreater(DatePrecision.MONTH)) {
			return DayTranslation.INSTANCE;
		}
		else if (precision.isGreater(DatePrecision.YEAR)) {
			return MonthTranslation.INSTANCE;
		}
		else {
			return YearTranslation.INSTANCE;
		}
	}
}
