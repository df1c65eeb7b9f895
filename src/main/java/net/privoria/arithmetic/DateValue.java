/*
 * Produces a number from one calendar item of a date. Editing has two steps: the user picks a
 * DateItem, then fills a date term. Evaluation asks the session's date manager for that item's
 * value in the evaluated date and writes it to the value node. Once an item is chosen, the item
 * also serves as the field's title. The item and the date term are saved and loaded together, with
 * the date term under a child node named term.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class DateValue extends AbstractField {

	public static final ITranslation TITLE = Translations.subjectObjectSingular(PredefinedNotions.DATE, PredefinedNotions.VALUE).singular();

	public static final Serial SERIAL = new Serial("date_value");

	public DateValue(final ComputationContext context) {
		super(SERIAL, context);
		
		// Time-of-day items are not offered
		this.item.setHidden(DateItem.HOUR);
		this.item.setHidden(DateItem.AM_PM);
	}

	// Fields
	
	private final PreciseDateAggregate term = new PreciseDateAggregate(this.getStorage(), true);
	
	protected PreciseDateAggregate getDateTerm() {
		return this.term;
	}
	
	/**
	 * The selected DateItem. While it is null, hasValue is false, displayDetail shows only the
	 * item selector, and evaluate writes nothing.
	 */
	private final Enumeration item = new Enumeration(DateItem.class, new Serial("item"));
		
	// Title
	
	@Override
	public ITranslation getTermTitle() {
		// The chosen item is cast to ITranslation, so its own label replaces the generic
		// date-value title as soon as one is picked.
		return this.item.getValue() != null ? (ITranslation)item.getValue() : TITLE;
	}

	// Inner
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	// Detail
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {

		// Until an item is chosen, only the item selector is shown; after that, the date term
		// editor takes its place.
		if(this.item.getValue() == null) {

			// Ask for item selection
			this.item.buildForEdition(session, parent, null, null, null, null);	
			
		}
		else {
			
			session.getConsole().section();
			
			// An empty date term is preceded by a hint naming the calculation's type notion.
			if(this.getDateTerm().isEmpty()) {
				session.getConsole().textDecoration(this.getDateTerm().getContext().getCalculation().getTypeNotion().singular());
			}
			
			this.getDateTerm().showOpenableWithContent(session, parent, context, this);
			
		}
		
	}
		
	// General information
	
	@Override
	public boolean hasValue() {
		// Both parts are required: a complete date term and a chosen item. Either one missing
		// means there is no value.
		if(!this.getDateTerm().isComplete()) {
			return false;
		}
		if(this.item.getValue() == null) {
			return false;
		}
		return true;
	}

	// Storage node

	@Override
	public void save(INodeSaver node, boolean detailed) {
		
		super.save(node, detailed);
		
		this.item.save(node);
		// The date term goes under a child node named term, and load reads the same name, so the
		// two names must stay in step.
		this.getDateTerm().save(node.addNode("term"), detailed);
		
	}

	@Override
	public void load(INodeLoader node) {
		
		super.load(node);

		this.item.load(node);
		this.getDateTerm().load(node.getNode("term"));
		
	}

	// Evaluate
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE160;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode valueNode) {
		if(this.item.getValue() == null) {
			return;
		}
		// The term is evaluated before its date is read. A null date leaves the value node unset
		// rather than writing zero.
		this.term.evaluate(session, context);
		PreciseDate date = this.term.getDate();
		if(date == null) {
			return;
		}
		// The date manager extracts the chosen item's number from the evaluated date, and that
		// number becomes the numeric result.
		valueNode.setNumberValue(session, session.getDateManager().getValue(date, (DateItem)this.item.getValue()));
	}

	// Users
	
	@Override
	public void displayValue(ISession session, Term referential, int level, NodeContext context, boolean required) {
		session.getConsole().information(this.getTermTitle());
		this.term.describe(session, referential, level + 1, context, required);
	}

	// Construction
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode node = new TermNode(this.getTermTitle());
		this.term.addNode(session, node, context);
		return node;
	}

	
}
