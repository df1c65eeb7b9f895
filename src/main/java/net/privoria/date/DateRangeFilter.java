/*
 * Keeps a date interval chosen for one date field and tests records against it. begin and end come
 * from the editors that buildView shows or from load, and evaluate reads the end through
 * getEffectiveEnd, which caches an end pushed forward by one unit when that end counts as
 * included. When beginNow is set, prepare replaces begin with the session's current time before
 * evaluation and drops the cached end. A valid range without the birthday exclusion is tested for
 * overlap with the field's first occurrence range; otherwise the field's own value must lie
 * between the bounds.
 */
package net.privoria.date;

import java.util.Date;
import java.util.Iterator;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.Visibility;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.world.BeginTranslation;
import net.privoria.genuine.translation.world.BirthdayTranslation;
import net.privoria.genuine.translation.world.EndTranslation;
import net.privoria.genuine.translation.world.IncludedTranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.NowTranslation;
import net.privoria.genuine.ui.action.Action;

public class DateRangeFilter extends FilledOrEmptyFilter {

	/**
	 * Field whose values are filtered; it also builds the edit actions, formats the dates for the
	 * view and supplies the occurrence ranges.
	 */
	private final DateField owner;
	
	private final boolean editable;
	
	PreciseDate begin;
	PreciseDate end;
	/**
	 * End that evaluate uses, computed lazily by getEffectiveEnd; null means not yet computed, and
	 * reset and prepare clear it so it is recomputed.
	 */
	PreciseDate effectiveEnd;
	
	/**
	 * When true, evaluate skips the occurrence-range test and compares the field's value directly.
	 */
	boolean birthdayExcluded;
	
	/**
	 * When true, begin follows the current time: prepare overwrites it, save does not write it,
	 * and the view shows plain text instead of a begin editor.
	 */
	boolean beginNow;
	
	/**
	 * When false on a field coarser than seconds, the end is widened to cover its whole unit; see
	 * needsEndAdjustment.
	 */
	boolean endingNotIncluded;

	public DateRangeFilter(DateField owner, boolean editable) {
		this.owner = owner;
		this.editable = editable;
	}
	
	public DateField getOwner() {
		return this.owner;
	}

	protected boolean isEditable() {
		return this.editable;
	}

	@Override
	public void prepare(ISession session) {
		// Millisecond precision makes begin the exact moment of preparation; the cached end is
		// dropped so getEffectiveEnd recomputes it against the new begin.
		if (this.beginNow) {
			this.begin = new PreciseDate(session.getDateManager().getCurrentDate().getTime(), DatePrecision.MILLISECOND);
			this.effectiveEnd = null;
		}
	}
	
	@Override
	public void prepareFor(ISession session, Entity entity) {
		// nothing to do
	}

	@Override
	protected boolean isFilterable() {
		// Returns true only while both bounds are empty.
		if (this.begin != null) {
			return false;
		}
		if (this.end != null) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void reset() {
		// beginNow and endingNotIncluded are left as they are.
		this.begin = null;
		this.end = null;
		this.effectiveEnd = null;
		this.birthdayExcluded = false;
	}
	
	protected boolean isRangeValid(ISession session) {
		if (this.begin == null) {
			return false;
		}
		if (this.end == null) {
			return false;
		}
		// A begin after the end makes the range invalid, so evaluate falls back to comparing the
		// field's own value.
		if (session.getDateManager().compare(this.begin, this.end) > 0) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isInverted() {
		if (isEditable()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void buildView(ISession session, Action parent, FilterChangeListener callback) {
		if (!this.beginNow) {
			session.getConsole().actionAsField(this.getOwner().createEditAction(session, parent, new BeginDateAccessor(this, callback), this.getOwner().beginObject));
		}
		else {
			session.getConsole().textNormal();
		}
		session.getConsole().decoration(BeginTranslation.INSTANCE);
		if (this.begin != null) {
			session.getConsole().value(this.getOwner().formatDate(session, this.begin, false, false, false, Visibility.NONE));
		}
		// The error is only shown: an inverted range stays stored, and evaluate treats it as
		// invalid.
		if (this.begin != null && this.end != null && session.getDateManager().compare(this.begin, this.end) > 0) {
			session.getConsole().textMessage(MessageType.ERROR, InvalidTranslation.INSTANCE);
		}

		session.getConsole().actionAsField(this.getOwner().createEditAction(session, parent, new EndDateAccessor(this, callback), this.getOwner().endObject));
		session.getConsole().decoration(EndTranslation.INSTANCE);
		if (this.end != null) {
			session.getConsole().value(this.getOwner().formatDate(session, this.end, false, false, false, Visibility.NONE));
		}

		// Copying begin into end is offered only while begin is set and end is empty.
		if (this.begin != null && this.end == null) {
			session.getConsole().actionChoose(new CopyBeginToEndAction(this, parent, callback));
		}
		
		// The inclusion choice matters only when the field is coarser than seconds, the same test
		// that needsEndAdjustment makes.
		if (isRangeValid(session) && DatePrecision.SECOND.isGreater(this.getOwner().getMaximumPrecision())) {
			session.getConsole().field(parent, IncludedTranslation.INSTANCE, new EndingNotIncludedField(this, callback));
		}

		if (isRangeValid(session) && this.getOwner().isBirthday()) {
			session.getConsole().field(parent, BirthdayTranslation.INSTANCE, new BirthdayExcludedField(this, callback));
		}
	}

	@Override
	public void showNegation(ISession session, Action parent, FilterChangeListener callback) {
		super.showNegation(session, parent, callback);

		session.getConsole().section();
		session.getConsole().field(
			parent, 
			new ConcatenateTranslation(BeginTranslation.INSTANCE, NowTranslation.INSTANCE),
			new BeginNowField(this));
	}
	
	/**
	 * True for a valid range on a field whose maximum precision is coarser than a second, unless
	 * the end was marked not included.
	 */
	public boolean needsEndAdjustment(ISession session) {
		if (isRangeValid(session)) {
			if (DatePrecision.SECOND.isGreater(this.getOwner().getMaximumPrecision())) {
				return !this.endingNotIncluded;
			}
		}
		return false;
	}
	
	public PreciseDate getEffectiveEnd(ISession session) {
		if (this.end == null) {
			return null;
		}
		if (this.effectiveEnd == null) {
			// Example: at day precision with an included end on the 5th, the effective end becomes
			// the 6th, so evaluate, which rejects occurrences starting at or after it, keeps those
			// starting on the 5th.
			if (needsEndAdjustment(session)) {
				// an included end covers its whole unit of precision
				DateItem dateItem = DateItem.getItem(this.end.getPrecisionOrMilliseconds());
				this.effectiveEnd = this.end.copy();
				session.getDateManager().addValue(this.effectiveEnd, dateItem, 1);
			}
			else {
				this.effectiveEnd = this.end.copy();
			}
		}
		return this.effectiveEnd;
	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	@Override
	public boolean evaluate(ISession session, Entity entity) {
		PreciseDate begin = this.begin;
		// May already be widened by one unit; see getEffectiveEnd.
		PreciseDate end = getEffectiveEnd(session);
		if (isRangeValid(session) && !this.birthdayExcluded) {
			// Only the first range that the field returns for the window is tested; an empty
			// iterator means no occurrence, so no match.
			Iterator iterator = this.getOwner().getRanges(session, entity, begin, end).iterator();
			if (iterator.hasNext()) {
				DateRange range = (DateRange) iterator.next();
				// An occurrence ending at or before begin, or starting at or after the effective
				// end, misses; touching edges do not count. Each bound counts from the start of its
				// unit of precision, whatever finer time it holds.
				if (begin != null && range.end <= session.getDateManager().getAbsoluteTime(begin, begin.getPrecisionOrMilliseconds())) {
					return false;
				}
				if (end != null && range.start >= session.getDateManager().getAbsoluteTime(end, end.getPrecisionOrMilliseconds())) {
					return false;
				}
				return true;
			}
			else {
				return false;
			}
		}
		else {
			// Fallback for an invalid range or an excluded birthday: a record without a value
			// never matches, an empty bound sets no limit, and the value must be neither before
			// begin nor after the effective end.
			PreciseDate date = (PreciseDate) this.getOwner().getValue(session, entity);
			if (date == null) {
				return false;
			}
			if (begin != null) {
				if (session.getDateManager().compare(date, begin) < 0) {
					return false;
				}
			}
			if (end != null) {
				if (session.getDateManager().compare(date, end) > 0) {
					return false;
				}
			}
			return true;
		}
	}
	
	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		// Stored dates are read back at the field's maximum precision, whatever precision they had
		// when saved.
		Date begin = loader.getDate("begin");
		if (begin != null) {
			this.begin = new PreciseDate(begin, this.getOwner().getMaximumPrecision());
		}
		Date end = loader.getDate("end");
		if (end != null) {
			this.end = new PreciseDate(end, this.getOwner().getMaximumPrecision());
		}
		this.endingNotIncluded = loader.getBooleanOrFalse("ending_not_included");
		this.beginNow = loader.getBooleanOrFalse("beginNow");
	}
	
	@Override
	public void save(INodeSaver saver, boolean full) {
		super.save(saver, full);
		// A begin that follows the current time is not saved; load then leaves begin null until
		// prepare sets it.
		if (!this.beginNow) {
			saver.setDate("begin", this.begin); 
		}
		saver.setDate("end", this.end);
		// Flags are written only when true, matching load's default of false.
		if (this.endingNotIncluded) {
			saver.setBoolean("ending_not_included", this.endingNotIncluded);
		}
		if (this.beginNow) {
			saver.setBoolean("beginNow", this.beginNow);
		}
	}

	@Override
	public AbstractField getFilterSource() {
		return this.getOwner();
	}
}
