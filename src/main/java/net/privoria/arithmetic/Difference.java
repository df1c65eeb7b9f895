/*
 * Computes the relative change from a start number to an end number, in percent of the start, as
 * one field of a formula. Both inputs are shown as required fields labelled from and to. They are
 * drawn under a tree node carrying the title and saved under child nodes named "from" and "to".
 * Evaluation stops without setting a result when the start is missing or zero, or when the end is
 * missing. The end is evaluated only after the start has passed both checks.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class Difference extends AbstractField {
	
	public static final ITranslation title = new Translation("difference", "différence");
	
	public static final Serial serial = new Serial("difference");

	private final DoubleValue start = new DoubleValue(getStorage(), true);

	private final DoubleValue end = new DoubleValue(getStorage(), true);

	public Difference(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		start.showRequiredField(session, action, context, PredefinedTranslations.FROM);
		end.showRequiredField(session, action, context, PredefinedTranslations.TO);
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE178;
	}

	@Override
	public boolean hasValue() {
		return start.isComplete() && end.isComplete();
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		start.evaluate(session, context);
		Double firstValue = start.getValue();
		if (firstValue == null)
			return;
		// A zero start would divide by zero, so no result is produced rather than an infinite or
		// NaN value.
		if (firstValue == 0D)
			return;
		end.evaluate(session, context);
		Double secondValue = end.getValue();
		// For start 80 and end 100 the result is (100 − 80) / 80 × 100 = 25; swapping them gives
		// (80 − 100) / 100 × 100 = −20, so the result is not symmetric.
		if (secondValue == null)
			return;
		// change from start to end, in percent of start
		node.setNumberValue(session, (secondValue - firstValue) / firstValue * 100D);
	}

	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		session.getConsole().information(title);
		start.describe(session, context, level + 1, root, parameter);
		end.describe(session, context, level + 1, root, parameter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		final TermNode node = new TermNode(title);
		start.addNode(session, node, context);
		end.addNode(session, node, context);
		return node;
	}

	/**
	 * Keys differ from the field names: start is stored as "from" and end as "to", and load reads
	 * the same keys.
	 */
	@Override
	public void save(INodeSaver parent, boolean export) {
		super.save(parent, export);
		start.save(parent.addNode("from"), export);
		end.save(parent.addNode("to"), export);
	}

	@Override
	public void load(INodeLoader parent) {
		super.load(parent);
		start.load(parent.getNode("from"));
		end.load(parent.getNode("to"));
	}

}
