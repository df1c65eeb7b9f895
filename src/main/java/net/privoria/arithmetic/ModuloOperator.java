/*
 * Computes the remainder of a dividend divided by a divisor, both DoubleValue inputs kept in this
 * field's storage. They are shown as required fields and must both be complete for hasValue. They
 * are evaluated dividend first and saved under the child nodes "dividend" and "divisor". The text
 * rendering puts "mod" between the two operands; the term tree uses "mod" as the root with both
 * operands as children.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.gauge.DoubleValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class ModuloOperator extends AbstractField {
	
	public static final ITranslation translation = new Translation("modulo", "modulo");
	
	public static final Serial serial = new Serial("modulo");
	
	/**
	 * Dividend and divisor share the field's storage; the true flag is passed through to
	 * DoubleValue as it is.
	 */
	private final DoubleValue dividend = new DoubleValue(this.getStorage(), true);
		
	private final DoubleValue divisor = new DoubleValue(this.getStorage(), true);
		
	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE221;
	}
	
	public ModuloOperator(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext nodeContext) {
		this.dividend.showRequiredField(session, action, nodeContext, new Translation("dividend", "dividende"));
		this.divisor.showRequiredField(session, action, nodeContext, new Translation("divisor", "diviseur"));
	}

	@Override
	public boolean hasValue() {
		// Both operands must be complete before the operator reports a value.
		return this.dividend.isComplete() && this.divisor.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		
		this.dividend.evaluate(session, evaluationContext);
		Double dividend = this.dividend.getValue();
		// A missing dividend returns before the divisor is evaluated at all, leaving valueNode
		// unwritten.
		if (dividend == null) return;
		
		this.divisor.evaluate(session, evaluationContext);
		Double divisor = this.divisor.getValue();
		// A missing divisor also leaves valueNode unwritten.
		if (divisor == null) return;
		
		try {
			// Java's % on doubles keeps the sign of the dividend: 7 % 3 gives 1, -7 % 3 gives -1
			// and 7.5 % 2 gives 1.5; a zero divisor gives NaN rather than throwing.
			valueNode.setNumberValue(session, dividend % divisor);
		}
		catch (Throwable exception) {
			// Anything thrown while computing or storing the result is rethrown wrapped in an
			// unchecked RuntimeException.
			throw new RuntimeException(exception);
		}
		
	}
	
	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		// Infix order: dividend, then "mod", then divisor, each described one level down.
		this.dividend.describe(session, term, index + 1, context, parentheses);
		session.getConsole().information(new LiteralTranslation("mod"));
		this.divisor.describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// "mod" is the root label; the dividend is added before the divisor, so child order
		// matches operand order.
		TermNode translation = new TermNode(new LiteralTranslation("mod"));
		this.dividend.addNode(session, translation, context);
		this.divisor.addNode(session, translation, context);
		return translation;
	}

	@Override
	public void save(INodeSaver nodeSaver, boolean forUndo) {
		super.save(nodeSaver, forUndo);
		// The child node names must match those read in load, or the operands will not be
		// restored.
		this.dividend.save(nodeSaver.addNode("dividend"), forUndo);
		this.divisor.save(nodeSaver.addNode("divisor"), forUndo);
	}

	@Override
	public void load(INodeLoader nodeLoader) {
		super.load(nodeLoader);
		this.dividend.load(nodeLoader.getNode("dividend"));
		this.divisor.load(nodeLoader.getNode("divisor"));
	}

}
