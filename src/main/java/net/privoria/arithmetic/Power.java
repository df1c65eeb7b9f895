/*
 * Raises a base to an exponent as one formula field. Two required number inputs, labelled base and
 * exponent, are evaluated in that order, and the exponent is read only when the base yields a
 * number. A missing value on either side leaves the result node unset. Inputs are drawn under a
 * tree node carrying the title, described as base ^ exponent on the console, and saved under child
 * nodes "base" and "exponent". setExponent lets code fix the exponent to a constant instead of an
 * edited input.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class Power extends AbstractField {
	
	public static Serial serial = new Serial("pow");
	
	public static ITranslation title = new Translation("power", "puissance");

	public static Translation baseLabel = new Translation("base", "base");

	public static Translation exponentLabel = new Translation("exponent", "exposant");

	private final DoubleValue baseInput = new DoubleValue(getStorage(), true);

	private final DoubleValue exponentInput = new DoubleValue(getStorage(), true);
	
	public Power(ComputationContext context) {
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
		baseInput.showRequiredField(session, action, context, baseLabel);
		exponentInput.showRequiredField(session, action, context, exponentLabel);
	}

	// replaces the exponent with a literal value
	public void setExponent(double exponent) {
		// The LiteralField is created against this field's model; for example, setExponent(2)
		// turns the field into the square of the base.
		LiteralField literal = new LiteralField(getModel());
		literal.setValue(exponent);
		this.exponentInput.setContent(literal);
	}

	@Override
	public boolean hasValue() {
		return baseInput.isComplete() && exponentInput.isComplete();
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		baseInput.evaluate(session, context);
		Double baseValue = this.baseInput.getValue();
		if (baseValue == null)
			return;
		exponentInput.evaluate(session, context);
		Double exponentValue = exponentInput.getValue();
		if (exponentValue == null)
			return;
		// Math.pow follows Java's rules: 2 and 10 give 1024, 0 and −1 give Infinity, and a
		// negative base with a fractional exponent, such as −8 and 1/3, gives NaN. These results
		// are passed to the node unchanged.
		node.setNumberValue(session, Math.pow(baseValue, exponentValue));
	}

	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		this.baseInput.describe(session, context, level + 1, root, parameter);
		session.getConsole().information("^");
		this.exponentInput.describe(session, context, level + 1, root, parameter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		final TermNode node = new TermNode(title);
		this.baseInput.addNode(session, node, context);
		this.exponentInput.addNode(session, node, context);
		return node;
	}

	/**
	 * "base" and "exponent" are the child keys load reads back, so the two methods must change
	 * together.
	 */
	@Override
	public void save(INodeSaver parent, boolean export) {
		super.save(parent, export);
		baseInput.save(parent.addNode("base"), export);
		exponentInput.save(parent.addNode("exponent"), export);
	}
	
	@Override
	public void load(INodeLoader parent) {
		super.load(parent);
		baseInput.load(parent.getNode("base"));
		exponentInput.load(parent.getNode("exponent"));
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE182;
	}

	@Override
	protected final void buildTopic(Topic topic) {
		// nothing to do here
	}

}
