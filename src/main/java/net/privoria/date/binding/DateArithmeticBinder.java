/*
 * Adds a calendar offset and a duration to a base date, or subtracts them, depending on the
 * Operation given at construction. There are five sections: a base date, whole years, months, days
 * and a duration in seconds. All of them are built on the field's storage and are shown,
 * described, turned into nodes, saved and loaded in that same order. Evaluation resolves the base
 * date, builds a new PreciseDate from it, applies years, months and days through the session's
 * date manager, then shifts by the duration in milliseconds, and writes the result into the value
 * node.
 */
package net.privoria.date.binding;

import java.util.Date;

import net.privoria.a.j.ComputationContext;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.duration.criteria.DurationValue;
import net.privoria.gauge.DoubleValue;
import net.privoria.gauge.Operation;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.translation.world.DurationTranslation;
import net.privoria.genuine.translation.world.MonthsTranslation;
import net.privoria.genuine.translation.world.YearsTranslation;
import net.privoria.genuine.ui.action.Action;

public class DateArithmeticBinder extends AbstractField {

	/**
	 * The operation supplies the serial, so each operation gets its own field identity.
	 */
	public DateArithmeticBinder(ComputationContext context, Operation operation) {
		super(operation.getSerial(), context);
		this.operation = operation;
		// Every section uses getStorage(), so all five share this field's storage.
		this.dateSection = new PreciseDateAggregate(getStorage(), true);
		this.yearsSection = new DoubleValue(getStorage(), false);
		this.monthsSection = new DoubleValue(getStorage(), false);
		this.daysSection = new DoubleValue(getStorage(), false);
		this.durationSection = new DurationValue(getStorage(), true, false);
	}

	
	private final Operation operation;
	
	protected Operation getOperation() {
		return this.operation;
	}
	
	
	//
	// DATE SECTION
	//
	
	private final PreciseDateAggregate dateSection;
	
	public PreciseDateAggregate getDateSection() {
		return this.dateSection;
	}
	
	
	//
	// DATE SECTIONS
	//
	
	private final DoubleValue yearsSection;
	private final DoubleValue monthsSection;
	private final DoubleValue daysSection;
	
	public DoubleValue getYearsSection() {
		return this.yearsSection;
	}
	
	public DoubleValue getMonthsSection() {
		return this.monthsSection;
	}
	
	public DoubleValue getDaysSection() {
		return this.daysSection;
	}
	
	
	//
	// DURATION SECTION
	//
	
	private final DurationValue durationSection;
	
	public DurationValue getDurationSection() {
		return this.durationSection;
	}
	
	
	//
	// FIELD
	//
	
	@Override
	public ITranslation getTermTitle() {
		return getOperation().getTranslation();
	}	

	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected ITranslation getResultText() {
		// Only addition and subtraction have a result sentence; any other operation yields null.
		switch (getOperation()) {
		case ADDITION:
			return PredefinedSentences.SENTENCE148;
		case SUBTRACTION:
			return PredefinedSentences.SENTENCE149;
		default:
			return null;
		}
	}

	@Override
	public boolean hasValue() {
		// The base date must be complete before any offset is considered.
		if (!getDateSection().isComplete()) {
			return false;
		}
		// Rejects only when all four offsets are empty, so a single offset such as 2 months is
		// enough to pass this check.
		if (getYearsSection().isEmpty() && getMonthsSection().isEmpty() && getDaysSection().isEmpty() && getDurationSection().isEmpty()) {
			return false;
		}
		// Each section, empty or not, must then report itself complete; one incomplete section
		// makes the whole field valueless.
		if (!getYearsSection().isComplete()) {
			return false;
		}
		if (!getMonthsSection().isComplete()) {
			return false;
		}
		if (!getDaysSection().isComplete()) {
			return false;
		}
		if (!getDurationSection().isComplete()) {
			return false;
		}
		return true;
	}

	@Override
	protected void displayDetail(ISession session, Action target, NodeContext context) {
		getDateSection().showRequiredField(session, target, context, DateTranslation.INSTANCE);
		getYearsSection().showRequiredField(session, target, context, YearsTranslation.INSTANCE);
		getMonthsSection().showRequiredField(session, target, context, MonthsTranslation.INSTANCE);
		getDaysSection().showRequiredField(session, target, context, DaysTranslation.INSTANCE);
		getDurationSection().showRequiredField(session, target, context, DurationTranslation.INSTANCE);
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// The date section must be evaluated before getDate is read, or a stale or null date would
		// be used.
		getDateSection().evaluate(session, context);
		if (getDateSection().getDate() == null) {
			return;
		}
		// The offsets below mutate this new object, and the finished object is what gets stored in
		// the value node.
		PreciseDate date = new PreciseDate(getDateSection().getDate());
		// Any operation other than SUBTRACTION adds, because addDatePart only negates when this
		// flag is true.
		boolean sub = getOperation() == Operation.SUBTRACTION;
		// Applied in the order years, months, days, each skipped if its section is empty or
		// evaluates to null.
		addDatePart(session, context, date, sub, DateItem.YEAR, getYearsSection());
		addDatePart(session, context, date, sub, DateItem.MONTH, getMonthsSection());
		addDatePart(session, context, date, sub, DateItem.DAY_OF_MONTH, getDaysSection());
		if (!getDurationSection().isEmpty()) {
			getDurationSection().evaluate(session, context);
			Double duration = getDurationSection().getValue();
			if (duration != null) {
				// duration is in seconds
				long d = (long)(duration * 1000d);
				// Any other operation leaves the time unchanged by the duration.
				switch (getOperation()) {
				case ADDITION:
					date.setTime(date.getTime() + d);
					break;
				case SUBTRACTION:
					date.setTime(date.getTime() - d);
					break;
				default:
					break;
				}
			}
		}
		value.setDateValue(session, date);
	}
	
	/**
	 * Shifts the date by a whole number of calendar units: an empty section or a null value
	 * changes nothing, and intValue truncates toward zero, so 2.7 becomes 2 and -1.5 becomes -1.
	 * For subtraction, 2 months becomes -2 before it is passed to the date manager, which mutates
	 * the date in place.
	 */
	protected void addDatePart(ISession session, EvaluationContext context, Date date, boolean sub, DateItem item, DoubleValue part) {
		if (part.isEmpty()) {
			return;
		}
		part.evaluate(session, context);
		Double value = part.getValue();
		if (value == null) {
			return;
		}
		int i = value.intValue();
		if (sub) {
			i = -i;
		}
		session.getDateManager().addValue(date, item, i);
	}
	
	@Override
	protected void displayValue(ISession session, Term term, int depth, NodeContext context, boolean detail) {
		// Sections are described one level deeper than this term, so they nest under it.
		getDateSection().describe(session, term, depth + 1, context, detail);
		session.getConsole().information(getOperation().getTranslation());
		// Each non-empty part prints its value followed by the plural of its unit notion, for
		// example the years value and then the years plural.
		describeDatePart(session, term, depth, context, detail, getYearsSection(), PredefinedNotions.YEAR);
		describeDatePart(session, term, depth, context, detail, getMonthsSection(), PredefinedNotions.MONTH);
		describeDatePart(session, term, depth, context, detail, getDaysSection(), PredefinedNotions.DAY);
		getDurationSection().describe(session, term, depth + 1, context, detail);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The node's children are added in the same order as the sections are shown and saved.
		TermNode result = new TermNode(PredefinedNotions.DURATION);
		getDateSection().addNode(session, result, context);
		this.yearsSection.addNode(session, result, context);
		this.monthsSection.addNode(session, result, context);
		this.daysSection.addNode(session, result, context);
		this.durationSection.addNode(session, result, context);
		return result;
	}
	
	/**
	 * Empty parts print nothing at all, neither a value nor a unit.
	 */
	protected void describeDatePart(ISession session, Term term, int depth, NodeContext context, boolean detail, DoubleValue part, INotion notion) {
		if (part.isEmpty()) {
			return;
		}
		part.describe(session, term, depth + 1, context, detail);
		session.getConsole().informationDetail(notion.plural());
	}
	
	
	//
	// SAVE
	//

	@Override
	public void save(INodeSaver node, boolean complete) {
		// Each section is stored under a fixed child name, and load reads the same names, so
		// renaming one here without the other would lose stored values.
		super.save(node, complete);
		getDateSection().save(node.addNode("date"), complete);
		getYearsSection().save(node.addNode("years"), complete);
		getMonthsSection().save(node.addNode("months"), complete);
		getDaysSection().save(node.addNode("days"), complete);
		getDurationSection().save(node.addNode("duration"), complete);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		getDateSection().load(node.getNode("date"));
		getYearsSection().load(node.getNode("years"));
		getMonthsSection().load(node.getNode("months"));
		getDaysSection().load(node.getNode("days"));
		getDurationSection().load(node.getNode("duration"));
	}
}
