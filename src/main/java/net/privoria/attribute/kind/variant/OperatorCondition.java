/*
 * Condition that combines a list of child terms with an operator such as AND or OR. The operator
 * is stored in an Enumeration and asked for a BooleanValue evaluator. Each child evaluates into
 * that evaluator in turn until the evaluator reports itself assigned, and the evaluator's value,
 * if any, becomes the result. Children are created in a boolean primitive context, and the
 * operator also supplies the title, the result text and the separator.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.bool.Operator;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermList;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

public class OperatorCondition extends TermList {

	private final Enumeration operator;

	private final BooleanValue evaluator;

	public OperatorCondition(ComputationContext parent, Operator operator) {
		super(operator.getSerial(), parent);
		this.operator = new Enumeration(Operator.class, new Serial("operator"));
		this.operator.setValue(operator);
		// The evaluator is built once here, from the operator just stored, and is reset and reused
		// on each evaluate call.
		this.evaluator = ((Operator) getOperator().getValue()).createEvaluator(getModel());
	}

	protected Enumeration getOperator() {
		return operator;
	}

	@Override
	public final ITranslation getTermTitle() {
		return ((Operator) getOperator().getValue()).getLabel();
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		switch ((Operator) getOperator().getValue()) {
		case AND:
			return PredefinedSentences.SENTENCE140;
		case OR:
			return PredefinedSentences.SENTENCE141;
		default:
			return null;
		}
	}

	@Override
	protected boolean isPair() {
		return false;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		evaluator.reset();
		for (Term term : (Iterable<Term>) getTerms()) {
			// Stops as soon as the evaluator holds a settled value, so the remaining terms are not
			// evaluated.
			if (evaluator.isAssigned())
				break;
			term.evaluate(session, context, evaluator);
		}
		Boolean result = evaluator.getValueOrNull();
		// With no terms, or no settled value after all of them, the value node is left unset.
		if (result != null)
			value.setBooleanValue(session, result);
	}

	@Override
	protected ITranslation getSeparator() {
		switch ((Operator) getOperator().getValue()) {
		case AND:
			return Operator.AND;
		case OR:
			return Operator.OR;
		// Operators other than AND and OR get no separator, just as they get no result text.
		default:
			return null;
		}
	}
	
	@Override
	protected ComputationContext getChildContext() {
		return new ContextOptions(ValueKind.PRIMITIVE, getStorage().getBooleanModule(), true, true);
	}

}
