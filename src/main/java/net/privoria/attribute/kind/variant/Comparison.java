/*
 * A binary comparison term: two operand holders of one numeric type are evaluated and compared by
 * that type, and the stored operator turns the result into a boolean. The title and operator are
 * set by the constructor. The operands are edited through the detail view and can be exchanged by
 * SwapComparisonOperandsAction, which writes the package-private left and right fields directly.
 * The operator's label is shown between the operands when the value is described and is used as
 * the caption of the tree node holding both operands. Saving and loading keep the operands under
 * child nodes named left and right.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueHolder;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.ranking.ValueComparator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Comparison extends AbstractField {
	
	private final ITranslation title;

	/**
	 * Holds a ComparisonOperator; every place that reads it casts getValue() to that type.
	 */
	private final Enumeration comparator;
	
	protected Enumeration getComparator() {
		return this.comparator;
	}
	
	private final AbstractNumericField type;
	
	/**
	 * Same object as type, held as a ValueComparator for evaluate.
	 */
	private final ValueComparator comparer;

	public Comparison(final ComputationContext aComputationContext, final Serial aSerial, final ITranslation aTitle, final AbstractNumericField aType, final ComparisonOperator aComparator) {
		super(aSerial, aComputationContext);
		this.title = aTitle;
		this.comparator = new Enumeration(ComparisonOperator.class, new Serial("comparator"));
		this.comparator.setValue(aComparator);
		// Both holders are built from one options object keyed on aType, so either operand takes
		// the same kind of value.
		final ContextOptions options = new ContextOptions(ValueKind.PRIMITIVE, aType, true, true); 
		this.left = new ValueHolder(options);
		this.right = new ValueHolder(options);
		this.comparer = aType;
		this.type = aType;
	}

	@Override
	public ITranslation getTermTitle() {
		return this.title;
	}

	@Override
	protected void displayDetail(final ISession aSession, final Action aOpenedAction, final NodeContext aNodeContext) {

		this.left.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.firstX(Term.termNotion).singular());
		
		this.right.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.secondX(Term.termNotion).singular());
		
		aSession.getConsole().section();
		
		// Swapping replaces the holder objects themselves, so the two required fields above change
		// places.
		aSession.getConsole().actionNotOpenable(new SwapComparisonOperandsAction(this, aOpenedAction));

	}

	@Override
	public void displayValue(final ISession aSession, final Term aRoot, final int aDepth, final NodeContext aNodeContext,
			final boolean aDisplaySeen) {
		
		this.left.describe(aSession, aRoot, aDepth + 1, aNodeContext, aDisplaySeen);
		
		aSession.getConsole().information(new LiteralTranslation(((ComparisonOperator) this.getComparator().getValue()).getLabel()));
		
		this.right.describe(aSession, aRoot, aDepth + 1, aNodeContext, aDisplaySeen);
		
	}

	@Override
	protected TermNode createTermNode(final ISession aSession, final NodeContext aNodeContext) {
		
		final TermNode result = new TermNode(new LiteralTranslation(((ComparisonOperator) this.getComparator().getValue()).getLabel()));
		
		this.left.addNode(aSession, result, aNodeContext);
		this.right.addNode(aSession, result, aNodeContext);
		
		return result;

	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE136;
	}

	@Override
	protected void buildTopic(final Topic aTopic) {
		aTopic.text(PredefinedSentences.SENTENCE123);
	}

	ValueHolder left;
	ValueHolder right;

	@Override
	public boolean hasValue() {
		// Both operands must be complete for the term to report a value.
		return this.left.isComplete() && this.right.isComplete();
	}

	@Override
	public void evaluate(final ISession aSession, final EvaluationContext aEvaluationContext, final ValueNode aValueNode) {
		
		// Left is evaluated first; if it yields null, the right side is never evaluated and
		// aValueNode gets no boolean.
		this.left.evaluate(aSession, aEvaluationContext);
		final Object leftValue = this.left.getValue();
		
		if (leftValue == null)
			return;

		this.right.evaluate(aSession, aEvaluationContext);
		final Object rightValue = this.right.getValue();
		
		if (rightValue == null)
			return;
		
		// The comparer's int result is handed to the operator's isSatisfiedBy, which decides the
		// boolean written to the node.
		final int comparison = this.comparer.compareRawValues(aSession, leftValue, rightValue);
		
		aValueNode.setBooleanValue(aSession, ((ComparisonOperator) this.getComparator().getValue()).isSatisfiedBy(comparison));
		
	}

	@Override
	public void save(final INodeSaver aNode, final boolean aDeep) {
		
		super.save(aNode, aDeep);
		
		// Each operand gets its own child node, and load reads them back under the same names.
		this.left.save(aNode.addNode("left"), aDeep);
		this.right.save(aNode.addNode("right"), aDeep);
		
	}

	@Override
	public void load(final INodeLoader aNode) {
		
		super.load(aNode);
		
		this.left.load(aNode.getNode("left"));
		this.right.load(aNode.getNode("right"));
		
	}

}
