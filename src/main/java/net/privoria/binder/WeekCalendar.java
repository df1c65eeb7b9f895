/*
 * Draws a seven-by-seven month-style grid of days, 238 pixels wide, starting one week before the
 * week that contains the given date, and overlays colored period bars. Callers add periods with
 * addPeriod, which merges touching spans of the same hue, then call drawCalendar. drawCalendar
 * sorts the periods by start, draws the header and day cells with a DayAction each, and then draws
 * every period. drawPeriod places each bar in one of five lanes tracked in rowEnds, which persists
 * across calls.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.graph.Graph;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;

public class WeekCalendar extends Graph {

	/**
	 * Pixel width of one week row: seven cells of 34 pixels each, so time offsets within a week
	 * are scaled to 0 to 238.
	 */
	private final int rowHeight = 238;

	private final IDateManager dateManager;
	private final Date date;
	private final Date highlightDate;
	private final Date selectedDate;
	private final Date gridStart;
	private final Date gridEnd;
	private final List periods;
	/**
	 * End time of the last period placed in each of the five lanes; every lane starts at
	 * gridStart.
	 */
	private final long[] rowEnds;

	public WeekCalendar(IDateManager dateManager, Date date, Date highlightDate, Date selectedDate) {
		this.dateManager = dateManager;
		// All three dates are reduced to day precision, so the per-cell comparisons in
		// drawCalendar match on whole days; highlightDate and selectedDate may be null.
		date = new Date(dateManager.getAbsoluteTime(date, DatePrecision.DAY));
		this.date = date;
		if (highlightDate != null) {
			highlightDate = new Date(dateManager.getAbsoluteTime(highlightDate, DatePrecision.DAY));
		}
		this.highlightDate = highlightDate;
		if (selectedDate != null) {
			selectedDate = new Date(dateManager.getAbsoluteTime(selectedDate, DatePrecision.DAY));
		}
		this.selectedDate = selectedDate;
		Date weekStart = new Date(date.getTime());
		dateManager.setFirstDayOfWeekBefore(weekStart);
		this.gridStart = new Date(weekStart.getTime());
		// gridStart is one week before the week start, and gridEnd, which reuses the weekStart
		// object, is 42 days after it. The grid therefore spans 49 days, matching the seven rows
		// drawn.
		dateManager.addValue(this.gridStart, DateItem.DAY_OF_MONTH, -7);
		this.gridEnd = weekStart;
		dateManager.addValue(this.gridEnd, DateItem.DAY_OF_MONTH, 42);
		this.periods = new ArrayList();
		this.rowEnds = new long[5];
		for (int i = 0; i < this.rowEnds.length; i++) {
			this.rowEnds[i] = this.gridStart.getTime();
		}
	}

	protected IDateManager getDateManager() {
		return this.dateManager;
	}

	public Date getGridStart() {
		return this.gridStart;
	}

	public Date getGridEnd() {
		return this.gridEnd;
	}

	public void addPeriod(long start, long end, float hue) {
		for (Period period : (List<Period>) this.periods) {
			// Merges into the first existing period with exactly the same hue whose range overlaps
			// or touches the new one. For example, (10, 20) plus (20, 30) becomes (10, 30). Only
			// one merge happens per call.
			if (period.hue == hue && period.start <= end && period.end >= start) {
				period.start = Math.min(period.start, start);
				period.end = Math.max(period.end, end);
				return;
			}
		}
		Period period = new Period();
		period.start = start;
		period.end = end;
		period.hue = hue;
		this.periods.add(period);
	}

	public void drawCalendar(ISession session, Action nextAction) {
		// The 240 by 230 canvas holds the header row plus seven rows of 30 pixels starting at y
		// 20.
		session.getConsole().draw(240, 230);
		Collections.sort(this.periods, new PeriodStartComparator(this));
		int firstDayOfWeek = session.getDateManager().getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			// Wraps weekday indexes; for example, with firstDayOfWeek 1 the seventh column gets (1
			// + 6) % 7 = 0.
			int dayOfWeek = (firstDayOfWeek + i) % 7;
			session.getConsole().drawText(ForString.capitalizeFirst(session.getDateManager().getDayShort(session.getLocaleTag(), dayOfWeek).translate(session.getLocalization())), i * 34 + 17, 14, TextFont.NORMAL, TextHeight.DETAIL, 1.0, session.getMainTint());
		}
		Date date = new Date(this.getGridStart().getTime());
		int calendarMonth = this.getDateManager().getValue(this.date, DateItem.MONTH);
		for (int y = 20, j = 0; j < 7; y += 30, j++) {
			for (int x = 0, i = 0; i < 7; x += 34, i++) {
				int day = this.getDateManager().getValue(date, DateItem.DAY_OF_MONTH);
				int month = this.getDateManager().getValue(date, DateItem.MONTH);
				String dayText = String.valueOf(day);
				if (ForDate.isEqual(date, this.selectedDate)) {
					session.getConsole().drawFilledRectangleSelection(x, y - 2, x + 34, y + 30 - 2, null);
				}
				TextFont textFont;
				Tint tint;
				// Days outside the month of the requested date are greyed even when selected,
				// although the selection rectangle above is still drawn for them.
				if (month != calendarMonth) {
					textFont = Console.INFORMATION_TEXT_FONT;
					tint = Tint.GREY;
				}
				else if (ForDate.isEqual(date, this.selectedDate)) {
					textFont = Console.VALUE_TEXT_FONT;
					tint = Console.VALUE_TINT;
				}
				else if (ForDate.isEqual(date, this.highlightDate)) {
					textFont = Console.INFORMATION_TEXT_FONT;
					tint = session.getMainTint();
				}
				else {
					textFont = Console.INFORMATION_TEXT_FONT;
					tint = Tint.BLACKEST;
				}
				session.getConsole().drawText(dayText, x + 17, y + 16 - 3, textFont, TextHeight.NORMAL, 1.0, tint);
				// A copy is needed because date is advanced in place right after; without it every
				// DayAction would share one changing Date.
				Date currentDate = new Date(date.getTime());
				session.getConsole().drawAction(x, y, x + 34, y + 30, false, new DayAction(this, nextAction, currentDate));
				this.getDateManager().addValue(date, DateItem.DAY_OF_MONTH, 1);
			}
		}
		// Periods are drawn in start order after sorting, so lanes are filled chronologically by
		// drawPeriod.
		for (Period period : (List<Period>) this.periods) {
			this.drawPeriod(session, period);
		}
	}

	protected void drawPeriod(ISession session, Period period) {
		long periodStart = period.start;
		long periodEnd = period.end;
		// A period starting before the grid is clipped to the grid start, so lane choice and x
		// positions use the visible part.
		if (periodStart < this.getGridStart().getTime()) {
			periodStart = this.getGridStart().getTime();
		}
		// use the lane whose last period ended closest before this one starts
		long smallestDiff = Long.MAX_VALUE;
		int row = -1;
		for (int i = 0; i < this.rowEnds.length; i++) {
			long diff = periodStart - this.rowEnds[i];
			if (diff >= 0 && diff < smallestDiff) {
				smallestDiff = diff;
				row = i;
			}
		}
		// When every lane still ends after this period starts, the period is not drawn at all.
		if (row < 0) {
			return;
		}
		// The lane records the unclipped end, so a later period must start at or after it to reuse
		// this lane.
		this.rowEnds[row] = periodEnd;
		long weekStart = this.getGridStart().getTime();
		long weekEnd = 0;
		// Each row covers a fixed seven days of milliseconds starting from gridStart, and rows the
		// period does not touch are skipped.
		for (int y = 20, w = 0; w < 7; y += 30, w++) {
			if (w > 0) {
				weekStart = weekEnd;
			}
			weekEnd = weekStart + ForDate.getDaysTime(7L);
			if (periodStart >= weekEnd) {
				continue;
			}
			if (periodEnd <= weekStart) {
				continue;
			}
			double xStart = periodStart - weekStart;
			if (xStart < 0) {
				xStart = 0;
			}
			double xEnd = periodEnd - weekStart;
			long weekDuration = weekEnd - weekStart;
			if (xEnd > weekDuration) {
				xEnd = weekDuration;
			}
			// Time offsets are scaled to pixels. For example, a period covering the second half of
			// a week gives start (3.5 days × 238 / 7 days) = 119 and end 238.
			int start = (int) (xStart * this.rowHeight / weekDuration);
			int end = (int) (xEnd * this.rowHeight / weekDuration);
			// Bars under 2 pixels are widened by one pixel on each side so very short periods stay
			// visible.
			if (Math.abs(end - start) < 2) {
				start--;
				end++;
			}
			// Lanes are stacked 3 pixels apart inside the 30-pixel row, from y + 16 for lane 0 to
			// y + 28 for lane 4.
			int yPut = y + 16 + row * 3;
			session.getConsole().drawLine(start, yPut, end, yPut, 2, null, false, period.hue);
		}
	}

	/**
	 * Called by each DayAction with that cell's day; empty here, so subclasses override it to
	 * react to a selection.
	 */
	protected void onDaySelected(Date day) {
	}

}
