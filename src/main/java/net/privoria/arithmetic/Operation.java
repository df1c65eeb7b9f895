/*
 * Applies one arithmetic or aggregate operator to a list of child terms. The operator is fixed at
 * construction and decides the title, the result text, pairing, the separator and the child
 * context. A single aggregator view, created from the calculation, collects each child's value
 * during evaluation and then computes the result. Depending on the operator, a missing child value
 * is either skipped or stops the result.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermList;
import net.privoria.conditional.ValueNode;
import net.privoria.conditional.ValueSource;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.ui.action.Action;

public class Operation extends TermList {

	/**
	 * The operator must be set before the aggregator is created, because createView and
	 * getChildContext read it.
	 */
	public Operation(ComputationContext parent, net.privoria.gauge.Operation operator) {
		super(operator.getSerial(), parent);
		this.operator.setValue(operator);
		this.aggregator = this.getChildContext().getCalculation().createView((net.privoria.gauge.Operation) this.getOperator().getValue());
	}
	
	private final Enumeration operator = new Enumeration(net.privoria.gauge.Operation.class, new Serial("operator"));

	protected Enumeration getOperator() {
		return this.operator;
	}
	
	/**
	 * Created once in the constructor and reused; evaluate resets it before each run.
	 */
	private final ValueSource aggregator;
	
	protected ValueSource getAggregator() {
		return this.aggregator;
	}
	
	@Override
	public final ITranslation getTermTitle() {
		return ((net.privoria.gauge.Operation) this.getOperator().getValue()).getTranslation();
	}
	
	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected ITranslation getResultText() {
		switch ((net.privoria.gauge.Operation) this.getOperator().getValue()) {
		case MINIMUM :
			return PredefinedSentences.SENTENCE211;
		case MAXIMUM :
			return PredefinedSentences.SENTENCE212;
		case AVERAGE :
			return PredefinedSentences.SENTENCE213;
		case MEDIAN :
			return PredefinedSentences.SENTENCE280;
		case TOTAL :
			return PredefinedSentences.SENTENCE223;
		default :
			return PredefinedSentences.SENTENCE157;
		}
	}
	
	@Override
	protected void buildTopic(Topic topic) {
		// Pair operators, subtraction and division, get a different help sentence from list
		// operators.
		if (this.isPair()) {
			topic.text(PredefinedSentences.SENTENCE123);
		} else {
			topic.text(PredefinedSentences.SENTENCE128);
		}
		topic.text(PredefinedSentences.SENTENCE109);
	}
	
	@Override
	protected boolean isPair() {
		// Subtraction and division are the pair operators, and all others accept a list of terms;
		// the child context passes this flag on.
		switch ((net.privoria.gauge.Operation) this.getOperator().getValue()) {
		case ADDITION :
		case TOTAL :
			return false;
		case SUBTRACTION :
			return true;
		case MULTIPLICATION :
			return false;
		case DIVISION :
			return true;
		default :
			return false;
		}
	}

	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {
		switch ((net.privoria.gauge.Operation) this.getOperator().getValue()) {
		case MINIMUM :
		case MAXIMUM :
			// Minimum and maximum seal the context before the inherited detail view is built.
			context.setSealed(true);
			break;
		default :
			break;
		}
		super.displayDetail(session, parent, context);
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		
		// Clears the values collected by the previous evaluation, since the aggregator is shared
		// across runs.
		this.getAggregator().reset();
		
		int iterator = 0;
		for (Term localTerm : (Iterable<Term>) this.getTerms()) {
					
			// A child that produces a value is expected to raise the change count by exactly one.
			long hash = this.getAggregator().getChangeCount();
			
			localTerm.evaluate(session, context, this.getAggregator());
			
			// the term produced no value
			if (hash + 1l != this.getAggregator().getChangeCount()) {
				// Example: for 10 − missing − 3 a missing first term ends evaluation, but a later
				// missing term is skipped and 10 and 3 are still combined. For multiplication or
				// division any missing term ends evaluation, and other operators skip missing
				// terms.
				switch ((net.privoria.gauge.Operation) this.getOperator().getValue()) {
				case SUBTRACTION :
					if (iterator == 0) {
						return ;
					}
					break;
				case MULTIPLICATION :
				case DIVISION :
					return ;
				default :
					break;
				}
			}
			
			iterator++;
		}
		
		Object value = this.getAggregator().compute();
		// A null result leaves the node unset; otherwise the calculation writes the value into the
		// node.
		if (value != null) {
			this.getModel().getCalculation().updateView(session, node, value);
		}
	}
	
	@Override
	protected ITranslation getSeparator() {
		Character symbol = ((net.privoria.gauge.Operation) this.getOperator().getValue()).getSymbol();
		// Operators without a symbol get no separator between terms.
		if (symbol == null) {
			return null;
		}
		return new LiteralTranslation(symbol.charValue());
	}
	
	@Override
	protected ComputationContext getChildContext() {
		// A new context is built on every call, typed for primitive values and carrying the pair
		// flag.
		return new ContextOptions(
				ValueKind.PRIMITIVE,
				this.getModel().getCalculation(),
				this.isPair(),
				true);
	}
	
}
