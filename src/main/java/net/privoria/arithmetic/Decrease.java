/*
 * Computes a value lowered by a percentage of itself, as one field of a larger formula. The value
 * and the percentage are two stored number inputs. They are shown for editing, drawn as a "-%"
 * tree node with both inputs under it, and saved to and loaded from child nodes named "value" and
 * "percentage". Evaluation reads the value first and reads the percentage only when the value is
 * present.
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
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class Decrease extends AbstractField {	

	public static final ITranslation title = new Translation("decrease", "diminution");
	
	public static final Serial serial = new Serial("decrease");

	/**
	 * Base amount; when it yields no number, evaluate returns and leaves the result node unset.
	 */
	private final DoubleValue value = new DoubleValue(getStorage(), true);

	/**
	 * Percentage taken off, in percent units, so 15 means fifteen percent; 100 gives zero and
	 * anything above 100 gives a negative result.
	 */
	private final DoubleValue percentage = new DoubleValue(getStorage(), true);

	public Decrease(ComputationContext context) {
		super(serial, context);
	}

	public DoubleValue getValue() {
		return value;
	}

	public DoubleValue getPercentage() {
		return percentage;
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		value.showRequiredField(session, action, context, PredefinedNotions.VALUE);
		percentage.showRequiredField(session, action, context, PredefinedNotions.PERCENTAGE);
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
		return PredefinedSentences.SENTENCE177;
	}

	/**
	 * Needs both inputs complete, although evaluate can still produce a result when only the value
	 * is present.
	 */
	@Override
	public boolean hasValue() {
		return value.isComplete() && percentage.isComplete();
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		value.evaluate(session, context);
		Double firstValue = value.getValue();
		if (firstValue == null)
			return;
		percentage.evaluate(session, context);
		Double secondValue = percentage.getValue();
		// without a percentage the value is left unchanged
		if (secondValue == null) {
			node.setNumberValue(session, firstValue);
			return;
		}
		// For a value of 200 and a percentage of 15: 200 × (1 − 15 × 0.01) = 200 × 0.85 = 170.
		node.setNumberValue(session, firstValue * (1D - secondValue * 0.01D));
	}

	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		value.describe(session, context, level + 1, root, parameter);
		session.getConsole().information(new LiteralTranslation("-"));
		percentage.describe(session, context, level + 1, root, parameter);
		session.getConsole().information(new LiteralTranslation("%"));
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		final TermNode node = new TermNode(new LiteralTranslation("-%"));
		value.addNode(session, node, context);
		percentage.addNode(session, node, context);
		return node;
	}

	/**
	 * The child node names written here are the ones load reads back, so both methods must change
	 * together.
	 */
	@Override
	public void save(INodeSaver parent, boolean export) {
		super.save(parent, export);
		value.save(parent.addNode("value"), export);
		percentage.save(parent.addNode("percentage"), export);
	}

	@Override
	public void load(INodeLoader parent) {
		super.load(parent);
		value.load(parent.getNode("value"));
		percentage.load(parent.getNode("percentage"));
	}

}
