/*
 * Boolean condition over two dates, each held in its own PreciseDateAggregate, which also handles
 * its editor, text, tree node and storage. evaluate resolves the first date and then the second
 * against the evaluation context and compares their getTime values. The text description and the
 * tree node both present the two dates around the word before, and save and load keep them under
 * the node names first and second.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.date.PreciseDateAggregate;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

/**
 * True when the first date is strictly before the second. A missing date leaves the value unset.
 */
public class BeforeDateType extends AbstractField {

	public static final ITranslation dateFormat = new Translation("date before", "date avant");

	public static final Serial serial = new Serial("before_date");

	private static final ITranslation beforeTranslation = new Translation("before", "avant");

	private final PreciseDateAggregate first = new PreciseDateAggregate(this.getStorage(), true);

	private final PreciseDateAggregate second = new PreciseDateAggregate(this.getStorage(), true);

	public BeforeDateType(ComputationContext context) {
		super(serial, context);
	}

	@Override
	public ITranslation getTermTitle() {
		return dateFormat;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE135;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE123);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		this.first.showRequiredField(session, action, context, Translations.firstX(Term.termNotion).singular());
		this.second.showRequiredField(session, action, context, Translations.secondX(Term.termNotion).singular());
	}

	@Override
	public boolean hasValue() {
		// Both aggregates must be complete before there is a value; neither date is optional here.
		return this.first.isComplete() && this.second.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		this.first.evaluate(session, context);
		PreciseDate firstDate = this.first.getDate();
		// Returning here leaves the node unset, and the second date is then never evaluated at
		// all.
		if (firstDate == null)
			return;
		this.second.evaluate(session, context);
		PreciseDate secondDate = this.second.getDate();
		if (secondDate == null)
			return;
		// The comparison is strict, so two dates with the same getTime value give false rather
		// than true.
		value.setBooleanValue(session, firstDate.getTime() < secondDate.getTime());
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		this.first.describe(session, parent, level + 1, context, forExpression);
		// Printing the word between the two descriptions makes the text read as first date,
		// before, second date.
		session.getConsole().information(beforeTranslation);
		this.second.describe(session, parent, level + 1, context, forExpression);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The node is labelled with the word before and gets the first date as its child ahead of
		// the second.
		TermNode result = new TermNode(beforeTranslation);
		this.first.addNode(session, result, context);
		this.second.addNode(session, result, context);
		return result;
	}

	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		// These node names must match the names that load reads back.
		this.first.save(node.addNode("first"), embedded);
		this.second.save(node.addNode("second"), embedded);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.first.load(node.getNode("first"));
		this.second.load(node.getNode("second"));
	}

}
