/*
 * Counts the elapsed units of a fixed precision between two date terms. Options add one unit, drop
 * the sign, and leave out chosen weekdays, listed dates and the date ranges of a period entity.
 * evaluate evaluates both terms, orders them, and asks getDuration for the span; when a period is
 * set, it subtracts getDuration of every clipped range of the related records. getDuration
 * rebuilds day counts from whole weeks plus a weekday walk, and for greater precisions it
 * subtracts excluded milliseconds day by day. The small field and action classes edit the
 * package-private fields directly, and save and load use matching node names.
 */
package net.privoria.arithmetic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.model.Entity;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.DateField;
import net.privoria.date.DateRange;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.date.edit.support.DateEditionField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.action.Action;

public abstract class TwoDatesDuration extends net.privoria.conditional.AbstractField {

	public static final Translation DAYS_OFF = new Translation("days off", "jours de congés");

	public static Serial serialOf(DatePrecision precision) {
		// The precision code with an s appended is combined with a fixed twodates serial, so each
		// precision gets its own serial; DaysBetweenDates uses this for DAY.
		return new Serial(new Serial(precision.getCode() + "s"), new Serial("twodates"));
	}
	
	public static ITranslation titleOf(DatePrecision precision) {
		// Plural title of the form "<unit> between two dates", built from the precision's notion.
		return Translations.xBetweenTwoY(precision.getNotion(), PredefinedNotions.DATE).plural();
	}
	
	/**
	 * Fixed at construction. It sets the unit passed to getDifference, which exclusion branches
	 * run, which options are displayed, and which result sentence is used.
	 */
	private final DatePrecision precision;
	
	public TwoDatesDuration(Serial serial, ComputationContext context, DatePrecision precision) {
		super(serial, context);
		
		this.precision = precision;
		
		// Weekday indices, as produced by getDayOfWeek and shown by the 0 to 6 loop in
		// displayDetail. Only membership matters, because save writes the indices in index order.
		this.excludedDays = new LinkedHashSet<>();
		// Raw list of Date values. isExcluded matches an entry only when its time equals the start
		// of a day from getAbsoluteTime exactly.
		this.excludedDates = new ArrayList<>();
	}

	// Fields
	
	protected DatePrecision getPrecision() {
		return this.precision;
	}

	/**
	 * Both terms share this field's storage. They are not final because SwapDatesAction exchanges
	 * them.
	 */
	PreciseDateAggregate from = new PreciseDateAggregate(this.getStorage(), true);
	PreciseDateAggregate to = new PreciseDateAggregate(this.getStorage(), true);
	
	/**
	 * When true, the sign of the result is dropped after any negation. load defaults it to true
	 * when the key is absent.
	 */
	boolean absolute;
	
	/**
	 * When true, one unit of the precision is added to the later date before measuring, so the
	 * last unit is counted inclusively.
	 */
	boolean addLast;
	
	final Set excludedDays;
	final List excludedDates;
	
	/**
	 * Entity whose primary date field supplies the ranges that evaluate subtracts. Null means no
	 * period exclusion.
	 */
	Entity excludedPeriod;
	
	// Terms
	
	public Term getFrom() {
		return this.from;
	}

	public Term getTo() {
		return this.to;
	}
	
	// Inner
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	// Detail
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {

		this.from.showAsField(session, parent, context, Translations.firstX(Term.termNotion).singular());
		this.to.showAsField(session, parent, context, Translations.secondX(Term.termNotion).singular());
	
		session.getConsole().section();
		
		session.getConsole().field(parent, Translations.absoluteX(PredefinedNotions.VALUE).singular(), new AbsoluteField(this));
		
		session.getConsole().field(parent, new ConcatenateTranslation(PredefinedTranslations.ADD, Translations.doTheXSingular(Translations.lastX(this.getPrecision().getNotion()))), new AddLastField(this));
		session.getConsole().actionNotOpenable(new SwapDatesAction(this, parent));

		// Weekday and date exclusions are offered at day precision or greater, which matches the
		// precisions where getDuration applies them.
		if(this.getPrecision() == DatePrecision.DAY || this.getPrecision().isGreater(DatePrecision.DAY)) {
			
			// Remove nulls and sort
			for(Iterator iterator = this.excludedDates.iterator(); iterator.hasNext(); ) {
				if(iterator.next() == null) {
					iterator.remove();
				}
			}
			Collections.sort(this.excludedDates);
			
			// Display exclusions
			session.getConsole().sectionField(DAYS_OFF);
			// With all seven weekdays excluded every day is off, so a warning is shown. At day
			// precision the duration then becomes zero, since the week count uses 7 - 7 and every
			// listed date falls on an excluded weekday.
			if(this.excludedDays.size() == 7) {
				session.getConsole().symbolWarning();
			}
			for(int i = 0; i < 7; i++) {
				session.getConsole().field(parent, session.getDateManager().getDayName(session.getLocaleTag(), i), new ExcludedDayField(this, i));
			}
			for(int i = 0; i < this.excludedDates.size(); i++) {
				
				// Each excluded date gets an editor bound to its list index, followed by its
				// day-precision text.
				session.getConsole().actionOpenable(this.createDayAction(session, parent, i));
				session.getConsole().value(session.getDateManager().convert(session.getLocaleTag(), DatePrecision.DAY, (Date)this.excludedDates.get(i), false, false, null, null, null));
				
			}
			session.getConsole().actionRight(new AddItemAction(this, parent, parent));
			
		}
		
		// Period exclusion is offered only for precisions greater than month.
		if(this.getPrecision().isGreater(DatePrecision.MONTH)) {

			session.getConsole().subSection(Translations.excluded(PredefinedNotions.PERIOD).plural());
			if(this.excludedPeriod == null) {
				session.getConsole().textChosen();
			}
			else {
				session.getConsole().actionChoose(new ClearValueAction(this, parent));
			}
			session.getConsole().information(NoneTranslation.INSTANCE);
			// Choices behave like radio buttons, matched by identity. The current period is shown
			// as chosen and every other period gets a SetValueAction; the none entry above is
			// chosen when excludedPeriod is null and is reset through ClearValueAction.
			for(Entity temporalPeriod : (Iterable<Entity>)this.getSelectablePeriods(session, context)) {
				if(temporalPeriod == this.excludedPeriod) {
					session.getConsole().textChosen();
				}
				else {
					session.getConsole().actionChoose(new SetValueAction(this, parent, temporalPeriod));
				}
				session.getConsole().information(temporalPeriod);
			}
			
		}
		
	}
	
	protected Action createDayAction(ISession session, Action parent, int index) {
		// The accessor ties the editor to one slot of excludedDates. A date picker is used when
		// the date manager offers one; otherwise a day-precision text field is used.
		PreciseDateAccessor productionDate = new PreciseDateAccessor(this, index);
		if(session.getDateManager().hasDatePicker()) {
			return new DatePickerAction(this, parent, productionDate);
		}
		else {
			return new DateEditionField(parent, this.getStorage(), productionDate, DatePrecision.DAY, DatePrecision.DAY, false, null, null, DateTranslation.INSTANCE, index);			
		}
	}
	
	// General information
	
	@Override
	protected final ITranslation getResultText() {
		switch(this.getPrecision()) {
		case YEAR: return PredefinedSentences.SENTENCE162;
		case MONTH: return PredefinedSentences.SENTENCE163;
		case DAY: return PredefinedSentences.SENTENCE164;
		case HOUR: return PredefinedSentences.SENTENCE165;
		case MINUTE: return PredefinedSentences.SENTENCE166;
		// Precisions without a sentence, such as second, get a null result text.
		default: return null;
		}
	}

	@Override
	protected final void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE130);
	}

	// Value
	
	@Override
	public boolean hasValue() {
		
		// Only the two terms decide completeness; the options and exclusions never block a value.
		if(!this.from.isComplete()) {
			return false;
		}
		
		if(!this.to.isComplete()) {
			return false;
		}
		
		return true;
		
	}
	
	// Evaluate
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {
		
		// Each term is evaluated just before its date is read. A null date at either end leaves
		// the value node unset, and to is not evaluated at all when from is null.
		this.from.evaluate(session, context);
		PreciseDate fromDate = this.from.getDate();
		if(fromDate == null) {
			return;
		}
		this.to.evaluate(session, context);
		PreciseDate toDate = this.to.getDate();
		if(toDate == null) {
			return;
		}
		
		// The extra unit always goes on the later date, so the span grows by one unit whichever
		// order the terms are in; equal dates take the else branch and extend from. The date is
		// copied before addValue. Example at day precision, from the 1st to the 3rd: 2 becomes 3.
		if(this.addLast) {
			if(fromDate.getTime() < toDate.getTime()) {
				toDate = toDate.copy();
				session.getDateManager().addValue(toDate, DateItem.getItem(this.precision), 1);
			}
			else {
				fromDate = fromDate.copy();
				session.getDateManager().addValue(fromDate, DateItem.getItem(this.precision), 1);
			}
		}
		
		// Swap values in case from is after to
		boolean inverted = fromDate.getTime() < toDate.getTime();
		PreciseDate earliest;
		PreciseDate latest;
		if(inverted) {
			earliest = fromDate;
			latest = toDate;
		}
		else {
			earliest = toDate;
			latest = fromDate;
		}
		
		// Get the result
		long result = this.getDuration(session, earliest, latest);
		
		// Exclude periods
		if(this.excludedPeriod != null && this.excludedPeriod.getPrimaryField() != null) {
			// Each related record's ranges from the primary date field are clipped to the span and
			// measured with getDuration, so weekday and date exclusions also apply inside them.
			// Ranges wholly outside the span are skipped. Example: for a span from the 1st to the
			// 10th, a range from the 8th to the 15th is measured as the 8th to the 10th.
			long excluded = 0;
			DateField field = this.excludedPeriod.getPrimaryField();
			for(Item entity : (Iterable<Item>)this.getEntities(session, context)) {
				Iterable<DateRange> ranges = field.getRanges(session, entity, earliest, latest);
				// Two scratch dates are reused for every range, with the range bounds copied in as
				// times.
				PreciseDate from = new PreciseDate(0L, DatePrecision.MILLISECOND);
				PreciseDate to = new PreciseDate(0L, DatePrecision.MILLISECOND);
				for(DateRange range : ranges) {
					from.setTime(range.start);
					to.setTime(range.end);
					if(to.getTime() < earliest.getTime() || latest.getTime() < from.getTime()) {
						continue;
					}
					if(from.getTime() < earliest.getTime()) {
						from.setTime(earliest.getTime());
					}
					if(latest.getTime() < to.getTime()) {
						to.setTime(latest.getTime());
					}
					excluded += this.getDuration(session, from, to);
				}
			}
			// Ranges are not merged, so a day covered by two records' ranges is subtracted twice.
			result -= excluded;
		}
		
		if(inverted) {
			result *= -1;
		}
		
		// Applied after negation, so absolute overrides the sign set by the term order.
		if(this.absolute) {
			result = Math.abs(result);
		}
		
		valueNode.setNumberValue(session, result);
		
	}

	/**
	 * Active model entities with a primary date field, excluding the notion at position 0 of the
	 * context by identity.
	 */
	protected Iterable getSelectablePeriods(ISession session, NodeContext context) {
		List temporalPeriods = new ArrayList();
		for(Entity temporalPeriod : (Iterable<Entity>)Model.listActive(this.getStorage())) {
			if(temporalPeriod == context.peekNotion(0)) {
				continue;
			}
			if(temporalPeriod.getPrimaryField() == null) {
				continue;
			}
			temporalPeriods.add(temporalPeriod);
		}		
		return temporalPeriods;
	}

	/**
	 * A link field of the current record pointing at excludedPeriod is preferred, using its
	 * calculated values. Without one, every visible record of excludedPeriod is used.
	 */
	protected Iterable getEntities(ISession session, EvaluationContext context) {
		Item entity = context.peekNode();
		for(AbstractField field : (Iterable<AbstractField>)AbstractForm.getFields(entity, session)) {
			LinkField linkField = field.asLinkField();
			if(linkField == null || linkField.getAbstractDefinition() != this.excludedPeriod) {
				continue;
			}
			// The first link field defined on excludedPeriod wins, and its calculated values for
			// the current node are the records used.
			return linkField.getCalculatedValues(session, entity);					
		}
		return entity.getBinder().getVisibleEntities(this.excludedPeriod);
	}
	
	/**
	 * Scratch date moved a day at a time by getDuration's day walk; its time also drives that
	 * loop's increment.
	 */
	private final Date tempDate = new Date();
	
	protected long getDuration(ISession session, PreciseDate from, PreciseDate to) {
		
		// Start from the unsigned difference in the precision unit. Exclusions then either rebuild
		// this count (day precision) or subtract from it (greater precisions).
		long difference = Math.abs(session.getDateManager().getDifference(from, to, this.getPrecision()));
		
		// Decrement for excluded days in case of days
		if(this.getPrecision() == DatePrecision.DAY) {
			if(!this.excludedDays.isEmpty() || !this.excludedDates.isEmpty()) {
				
				// firstDate and secondDate keep the original bounds, while from becomes a copy
				// that is moved forward by whole weeks.
				PreciseDate firstDate = from;
				PreciseDate secondDate = to;
				from = firstDate.copy();
				int toDayIndex = session.getDateManager().getDayOfWeek(secondDate);
				// Each full week contains every weekday once, so it adds 7 minus the excluded
				// count. Example: a difference of 10 with two weekdays excluded gives weeks 1 and
				// result 5, then from moves 7 days and 3 days are left to walk.
				int includedCount = 7 - this.excludedDays.size();
				long weeks = difference / 7;
				long result = weeks * includedCount;
				session.getDateManager().addValue(from, DateItem.DAY_OF_MONTH, (int)weeks * 7);
				int fromDayIndex = session.getDateManager().getDayOfWeek(from);
				// The walk goes from the advanced start's weekday to the end's weekday, counting
				// each weekday it leaves but not the one it arrives on, so the end day is never
				// counted. In the example, starting on a Monday with none of Monday to Wednesday
				// excluded, it counts three days and result becomes 8. When the weekdays already
				// match, nothing is walked.
				if(fromDayIndex != toDayIndex) {
					Integer previousDayIndex = null;
					while(true) {
						if(previousDayIndex == null) {
							// Arrival, no number to count 
						}
						else {
							if(!this.excludedDays.contains(previousDayIndex)) {
								result++;
							}
						}
						previousDayIndex = fromDayIndex;
						if(fromDayIndex == toDayIndex) {
							break;
						}
						fromDayIndex++;
						// Wraps 6 back to 0 so the walk can cross the end of the week.
						fromDayIndex %= 7;
					}
				}
				
				// Subtract excluded dates in range not already covered by excluded days
				for(Date excluded : (List<Date>)this.excludedDates) {
					// Dates on an already excluded weekday are skipped so they are not subtracted
					// twice. The end day is not counted by the walk, so it is left out here too.
					int excludedDayIndex = session.getDateManager().getDayOfWeek(excluded);
					if(this.excludedDays.contains(excludedDayIndex)) {
						continue;
					}
					// The window runs from firstDate's exact time up to the start of the end's
					// day. A listed date on the starting day is therefore counted only when from
					// is exactly at or before its start-of-day time.
					if(firstDate.getTime() > excluded.getTime() || excluded.getTime() >= session.getDateManager().getAbsoluteTime(secondDate, DatePrecision.DAY)) {
						continue;
					}
					result--;
				}
				
				// The rebuilt count replaces the raw difference entirely.
				difference = result;
				
			}
		}
		
		// Remove days off
		if(this.getPrecision().isGreater(DatePrecision.DAY) && (!this.excludedDays.isEmpty() || !this.excludedDates.isEmpty())) {
						
			// Same day: nothing is left if that day is excluded
			IDateManager dateManager = session.getDateManager();
			if(dateManager.getAbsoluteTime(from, DatePrecision.DAY) == dateManager.getAbsoluteTime(to, DatePrecision.DAY)) {
				if(this.isExcluded(dateManager, from)) {
					difference = 0;
				}
			}
			else {
				
				long excludedDifference = 0;
				
				// Rest of the first day if excluded
				PreciseDate fromCopy = from.copy();
				// nextDay is the start of the day after from, found by adding one day to a copy
				// and truncating to the day.
				dateManager.addValue(fromCopy, DateItem.DAY_OF_YEAR, 1);
				Date nextDay = new Date(dateManager.getAbsoluteTime(fromCopy, DatePrecision.DAY));
				if(this.isExcluded(dateManager, from)) {
					// If from's day is excluded, the time from from up to midnight is subtracted;
					// from at 18:00 adds 21600000 ms.
					excludedDifference += nextDay.getTime() - from.getTime();
				}
				
				// Continue adding days
				long toTime = dateManager.getAbsoluteTime(to, DatePrecision.DAY);
				// Steps one day at a time from nextDay up to, but not including, the start of to's
				// day. The next time comes from tempDate after addValue, so each day's length
				// follows the date manager rather than a fixed 86400000.
				for(
						long time = nextDay.getTime(); 
						time < toTime; 
						time = this.tempDate.getTime()) {
					
					this.tempDate.setTime(time);
					boolean excludedDay = this.isExcluded(dateManager, this.tempDate);
					dateManager.addValue(this.tempDate, DateItem.DAY_OF_YEAR, 1);
					if(excludedDay) {
						excludedDifference += this.tempDate.getTime() - time;
					}
					
				}
				
				// Elapsed part of the last day if excluded
				if(this.isExcluded(dateManager, to)) {
					// Time elapsed since the start of to's day; to at 06:00 adds 21600000 ms.
					excludedDifference += to.getTime() - dateManager.getAbsoluteTime(to, DatePrecision.DAY);
				}
				
				long millisecondDifference = excludedDifference;
				// The cases fall through to convert milliseconds: HOUR divides by 3600000 in
				// total, MINUTE by 60000 and SECOND by 1000. Integer division truncates, so
				// 5400000 ms at hour precision removes only 1.
				switch(this.getPrecision()) {
				case DAY: break;
				case HOUR: 
					millisecondDifference /= 60L; // Continue
				case MINUTE: 
					millisecondDifference /= 60L; // Continue
				case SECOND: 
					millisecondDifference /= 1000L;
					break;
				default: break;
				}
				difference -= millisecondDifference;
				
			}
			
		}
		
		return difference;
	}

	protected boolean isExcluded(IDateManager dateManager, Date date) {
		// A date counts as excluded if its weekday is excluded, or if its start-of-day time equals
		// a listed date exactly.
		if(this.excludedDays.contains(dateManager.getDayOfWeek(date))) {
			return true;
		}
		long time = dateManager.getAbsoluteTime(date, DatePrecision.DAY);
		for(Date excludedDate : (List<Date>)this.excludedDates) {
			if(excludedDate.getTime() == time) {
				return true;
			}
		}
		return false;
	}
	
	// User
	
	@Override
	public void displayValue(ISession session, Term referential, int level, NodeContext context, boolean required) {
		this.from.describe(session, referential, level + 1, context, required);
		session.getConsole().information(new LiteralTranslation("-"));
		this.to.describe(session, referential, level + 1, context, required);
	}

	// Construction
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode node = new TermNode(new LiteralTranslation("-"));
		this.from.addNode(session, node, context);
		this.to.addNode(session, node, context);
		return node;
	}

	// Storage node

	@Override
	public void save(INodeSaver node, boolean detailed) {
		
		super.save(node, detailed);
	
		this.from.save(node.addNode("from"), detailed);
		this.to.save(node.addNode("to"), detailed);
		
		node.setBoolean("absolute", this.absolute);
		node.setBoolean("add_last", this.addLast);
		
		// Weekdays are written in index order, one excluded_day node per index; load reads them
		// back from the same node name.
		for(int i = 0; i < 7; i++) {
			if(this.excludedDays.contains(i)) {
				node.addNode("excluded_day").setInteger("index", i);
			}
		}
		for(Date excludedDate : (List<Date>)this.excludedDates) {
			node.addNode("excluded_date").setDate("date", excludedDate);
		}
		// The pointer is left out only when saving in detailed form a non-null period whose
		// isNotCreated is true.
		if(!detailed || this.excludedPeriod == null || !this.excludedPeriod.isNotCreated()) {
			node.setPointer("excluded_period_entities", this.excludedPeriod);
		}
	
	}

	@Override
	public void load(INodeLoader node) {
	
		super.load(node);
	
		this.from.load(node.getNode("from"));
		this.to.load(node.getNode("to"));
		
		// An absent absolute key defaults to true, while add_last defaults to false.
		Boolean absolute = node.getBoolean("absolute");
		if(absolute == null) {
			absolute = true;
		}
		this.absolute = absolute;
		
		this.addLast = node.getBooleanOrFalse("add_last");
		
		// Loaded weekdays and dates are added to the existing collections without clearing them;
		// on a fresh instance both start empty. Entries without an index or date are skipped.
		for(INodeLoader excludedDayNode : (Iterable<INodeLoader>) node.getNodes("excluded_day")) {
			Integer index = excludedDayNode.getInteger("index");
			if(index == null) {
				continue;
			}
			this.excludedDays.add(index);
		}
		for(INodeLoader excludedDateNode : (Iterable<INodeLoader>) node.getNodes("excluded_date")) {
			Date date = excludedDateNode.getDate("date");
			if(date == null) {
				continue;
			}
			this.excludedDates.add(date);
		}
		this.excludedPeriod = (Entity)node.getPointer("excluded_period_entities");
	
	}

}
