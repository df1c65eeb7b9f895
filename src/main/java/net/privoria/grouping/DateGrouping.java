/*
 * Groups entities by the value of a date field truncated to a chosen precision. It can instead
 * group by week, and it can skip dates earlier than a begin date. The precision, byWeek and
 * beginDate fields are package-visible; SetPrecisionAction, ByWeekAction and BeginDateAccessor set
 * them from the console actions built in addActions, and save and load persist them. The group key
 * is the date's millisecond time as a double, which format turns back into a Date. isValid stays
 * false until a precision has been chosen.
 */
package net.privoria.grouping;

import java.util.Collections;
import java.util.Date;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.date.edit.support.DateEditionField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.world.PeriodNotion;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BeginTranslation;
import net.privoria.genuine.translation.world.WeekTranslation;
import net.privoria.genuine.ui.action.Action;

public class DateGrouping extends PathGrouping {

	private final DateField field;
	
	/**
	 * Stays null until a precision is picked; while it is null, addActions offers the precision
	 * choices and isValid reports false.
	 */
	DatePrecision precision;
	/**
	 * Set together with DAY precision by ByWeekAction and cleared by SetPrecisionAction.
	 */
	boolean byWeek;
	Date beginDate;

	public DateGrouping(final Stack path, final DateField field) {

		super(path);

		this.field = field;
	}

	protected boolean isByWeek() {

		return this.byWeek;
	}

	@Override
	public ITranslation getFieldTranslation() {

		// Week mode is checked before precision because ByWeekAction also sets DAY, and the label
		// must say week rather than day.
		if(this.isByWeek()) {

			return new ConcatenateTranslation(this.field, WeekTranslation.INSTANCE);
		}

		if(this.precision == null) {

			return this.field;
		}

		return new ConcatenateTranslation(this.field, this.precision.getForDateTranslation());
	}

	@Override
	public ITranslation getDetailLabel() {

		if(this.precision == null) {

			return null;
		}

		if(this.isByWeek()) {

			return WeekTranslation.INSTANCE;
		}

		return this.precision.getForDateTranslation();
	}

	public DateField getDateField() {
		return this.field;
	}
	
	@Override
	public void prepare(final ISession session, final Iterable values){

	}
	
	@Override
	public void addActions(final ISession session, final Action action) {

		if(this.precision == null) {

			// period

			session.getConsole().subSection(PeriodNotion.INSTANCE);

			// precisions

			for(final DatePrecision precision : new DatePrecision[] {DatePrecision.YEAR, DatePrecision.MONTH, DatePrecision.DAY}) {

				// A precision for which isGreater reports more than the field's maximum precision
				// is not offered; the week choice is tied to DAY, so it disappears along with it.
				if(precision.isGreater(this.field.getMaximumPrecision())) {
					
					continue;
				}
				
				if(precision == DatePrecision.DAY) {

					session.getConsole().actionChoose(new ByWeekAction(this, action), WeekTranslation.INSTANCE);
				}
				
				session.getConsole().actionChoose(new SetPrecisionAction(this, action, precision), precision.getForDateTranslation());
			}
		}

		// set begin

		session.getConsole().sectionField(BeginTranslation.INSTANCE);

		// The begin date is edited through BeginDateAccessor at day precision, and the edit writes
		// straight into beginDate.
		session.getConsole().actionAsField(new DateEditionField(action, this.field.getQuery(), new BeginDateAccessor(this, session), DatePrecision.DAY, DatePrecision.DAY, false, null, null, BeginTranslation.INSTANCE, BeginTranslation.INSTANCE));

		if(this.beginDate != null) {

			// The current begin date is displayed only when one has been set.
			session.getConsole().value(session.getDateManager().convert(session.getLocaleTag(), DatePrecision.DAY, this.beginDate, false, false, null, null, null));
		}

		session.getConsole().section();

	}
	
	@Override
	protected Iterable groupValues(final ISession session, final Entity entity) {

		Date date = (Date)this.field.getValue(session, entity);

		if(date == null) {
			
			return Collections.emptyList();
		}
		
		if(this.beginDate != null) {
			
			// Only dates strictly earlier than the begin date are dropped; a date equal to it is
			// kept.
			if(this.beginDate.getTime() > date.getTime()) {
				
				return Collections.emptyList();
			}
		}
		
		if(this.precision == null) {

			// With no precision, each distinct millisecond value forms its own group.
			return Collections.singleton((double)date.getTime());
		}

		final IDateManager manager = session.getDateManager();

		if(this.isByWeek()) {

			// Working on a copy keeps the field's own Date object from being changed by
			// setFirstDayOfWeekBefore, which adjusts the Date it is given.
			date = new Date(date.getTime());
			
			manager.setFirstDayOfWeekBefore(date);
		}

		// The date is truncated to the precision and passed through toTime, so every date inside
		// the same period yields the same key.
		return Collections.singleton(this.toTime(manager.getAbsoluteTime(date, this.precision)));
	}
	
	@Override
	public String format(final ISession session, final double time) {

		// In week mode the precision is DAY, so a group is shown as the date of its week's first
		// day.
		return DateManager.convert(session.getDateManager(), session.getLocaleTag(), this.precision, new Date((long)this.toTime(time)));
	}

	/**
	 * Identity here; groupValues and format both route through this protected hook, so a subclass
	 * can change how keys map to times.
	 */
	protected double toTime(final double time) {

		return time;
	}
	
	@Override
	public final void save(final INodeSaver saver, final boolean ignoreNotCreatedObjects) {

		saver.setString("type", this.field.getQuery().getDateModule().getSerial().getCode());

		saver.setPointer("field", this.field);

		super.save(saver, ignoreNotCreatedObjects);

		saver.setBoolean("by_week", this.byWeek);

		DatePrecision.saveValue(saver, this.precision);

		saver.setDate("begin_date", this.beginDate);
	}
	
	@Override
	public void load(final INodeLoader loader) {
		
		super.load(loader);
		
		// A file without a by_week entry reads as false.
		this.byWeek = loader.getBooleanOrFalse("by_week");

		this.precision = DatePrecision.loadValue(loader);

		// beginDate is null when no begin date was saved.
		this.beginDate = loader.getDate("begin_date");
	}
	
	@Override
	public boolean isValid() {

		// super
		
		if(!super.isValid()) {
			
			return false;
		}
		
		// field
		
		if(this.field == null) {
			
			return false;
		}

		if(this.field.isNotCreated()) {
			
			return false;
		}

		// precision
		
		if(this.precision == null) {
			
			return false;
		}

		return true;
	}

	@Override
	public AbstractField getField() {
		return this.getDateField();
	}
}
