/*
 * Draws a random whole number between a minimum and a maximum each time the field is evaluated.
 * The maximum is required. The minimum may be left empty, in which case hasValue checks only the
 * maximum and evaluate uses 0. Both inputs are evaluated before the draw, drawn under a tree node
 * with the title, and saved under child nodes "minimum" and "maximum".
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
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class RandomNumber extends AbstractField {
	
	public static Serial serial = new Serial("random");

	public static ITranslation title = Translations.randomX(PredefinedNotions.NUMBER).singular();

	/**
	 * Unlike the maximum, this input is created with false as its second argument, and an empty
	 * minimum is treated as 0 during evaluation.
	 */
	private final DoubleValue minimumInput = new DoubleValue(getStorage(), false);

	private final DoubleValue maximumInput = new DoubleValue(getStorage(), true);

	public RandomNumber(ComputationContext context) {
		super(serial, context);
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
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		minimumInput.showRequiredField(session, action, context, PredefinedNotions.MINIMUM);
		maximumInput.showRequiredField(session, action, context, PredefinedNotions.MAXIMUM);
	}

	@Override
	public boolean hasValue() {
		// the minimum is optional
		if (minimumInput.isEmpty())
			return maximumInput.isComplete();
		// Once a minimum is entered, both inputs must be complete.
		return minimumInput.isComplete() && maximumInput.isComplete();
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		minimumInput.evaluate(session, context);
		Double minimumValue = this.minimumInput.getValue();
		if (minimumValue == null)
			minimumValue = 0D;
		maximumInput.evaluate(session, context);
		Double maximumValue = maximumInput.getValue();
		// A missing maximum, or a minimum greater than the maximum (checked next), leaves the
		// result node unset; equal bounds always give that bound rounded.
		if (maximumValue == null)
			return;
		if (minimumValue > maximumValue)
			return;
		// Math.random is in [0, 1), so the scaled value lies in [min, max) and Math.round turns it
		// into the nearest long. For minimum 1 and maximum 6 the results run from 1 to 6, but 1
		// and 6 each cover only half as wide a range as 2 to 5, so they come up half as often.
		// Fractional bounds still give whole numbers.
		node.setNumberValue(session, Math.round(Math.random() * (maximumValue - minimumValue) + minimumValue));
	}

	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		session.getConsole().information(title);
		this.minimumInput.describe(session, context, level + 1, root, parameter);
		this.maximumInput.describe(session, context, level + 1, root, parameter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		final TermNode node = new TermNode(title);
		this.minimumInput.addNode(session, node, context);
		this.maximumInput.addNode(session, node, context);
		return node;
	}

	@Override
	public void save(INodeSaver parent, boolean export) {
		super.save(parent, export);
		minimumInput.save(parent.addNode("minimum"), export);
		maximumInput.save(parent.addNode("maximum"), export);
	}
	
	@Override
	public void load(INodeLoader parent) {
		super.load(parent);
		minimumInput.load(parent.getNode("minimum"));
		maximumInput.load(parent.getNode("maximum"));
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE183;
	}

	@Override
	protected final void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE106);
	}

}
