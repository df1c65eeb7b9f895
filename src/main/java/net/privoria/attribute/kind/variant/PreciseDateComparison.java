/*
 * A comparison term for values of one numeric type, with an operator the user can change. When the
 * type is the storage's date module, a date precision to ignore can also be chosen. Evaluation
 * takes each operand's value, resets the ignored date items through applyPrecision, compares the
 * two values with the type, and lets the operator turn the result into a boolean. The
 * package-private fields are shared with ComparatorChoiceAction, SetComparatorAction,
 * ClearPrecisionAction and SwapDateOperandsAction, which edit them from the detail view. Saving
 * and loading use the same order and places for operands, operator and precision.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.chart.Entity;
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
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.action.Action;

public class PreciseDateComparison extends AbstractField {
	
	private static final Serial SERIAL = new Serial("comparison");

	/**
	 * Prefixes the common comparison serial with the type's serial, so comparisons over different
	 * types get different serials.
	 */
	public static Serial serialFor(final AbstractNumericField aType) {
		return new Serial(aType.getSerial(), SERIAL);
	}

	final AbstractNumericField type;
	
	/**
	 * Starts as EQUAL in the constructor; setComparator and SetComparatorAction replace it.
	 */
	final Enumeration comparator = new Enumeration(ComparisonOperator.class, new Serial("comparator"));

	protected Enumeration getComparator() {
		return this.comparator;
	}
	
	public void setComparator(final ComparisonOperator aValue) {
		this.comparator.setValue(aValue);
	}
	
	private final ValueComparator comparer;
	
	/**
	 * Null means full precision; otherwise the named date item and all finer ones are zeroed
	 * before comparing.
	 */
	final Enumeration ignoredPrecision;
	
	public PreciseDateComparison(final ComputationContext aComputationContext, final AbstractNumericField aType) {
		super(serialFor(aType), aComputationContext);
		this.comparator.setValue(ComparisonOperator.EQUAL);
		final ContextOptions options = new ContextOptions(ValueKind.PRIMITIVE, aType, true, true); 
		this.left = new ValueHolder(options);
		this.right = new ValueHolder(options);
		this.comparer = aType;
		this.type = aType;
		this.ignoredPrecision = new Enumeration(DatePrecision.class, new Serial("ignored_date_precision"));
		// MILLISECOND is kept out of the choices; applyPrecision has no case for it, and its
		// default branch leaves the date as built.
		this.ignoredPrecision.setHidden(DatePrecision.MILLISECOND);
	}

	@Override
	protected void displayDetail(final ISession aSession, final Action aOpenedAction, final NodeContext aNodeContext) {

		this.left.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.firstX(Term.termNotion).singular());
		
		aSession.getConsole().section();
		
		// Opens the operator list and shows the current operator's label as its value; the opened
		// action serves both as this action's parent and as the parent of each choice.
		aSession.getConsole().actionOpenable(new ComparatorChoiceAction(this, aOpenedAction, aOpenedAction)).value(String.valueOf(((ComparisonOperator) this.comparator.getValue()).getLabel()));

		this.right.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.secondX(Term.termNotion).singular());
		
		aSession.getConsole().section();
		
		aSession.getConsole().actionNotOpenable(new SwapDateOperandsAction(this, aOpenedAction));
		
		// The ignore section appears only when the type is the storage's date module, so a
		// precision is offered only for that type.
		if (this.type == this.getStorage().getDateModule()) {
			
			aSession.getConsole().subSection(new Translation("ignore", "ignore"));
			
			// The clear choice is shown only while a precision is set.
			if (this.ignoredPrecision.getValue() != null)
				aSession.getConsole().actionChoose(new ClearPrecisionAction(this, aOpenedAction)).decoration(NoneTranslation.INSTANCE);
			
			this.ignoredPrecision.buildForView(aSession, aOpenedAction, Enumeration.NO_SECTION, null, null, null, new DatePrecisionTranslator(this));
			
		}
		
	}

	@Override
	public ITranslation getTermTitle() {
		return PredefinedNotions.COMPARISON;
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
		
		// Only the operands are checked; the operator and precision are not.
		if (!this.left.isComplete())
			return false;
		
		if (!this.right.isComplete())
			return false;
		
		return true;
		
	}

	public Term getLeft() {
		return this.left;
	}

	public Term getRight() {
		return this.right;
	}

	@Override
	public void evaluate(final ISession aSession, final EvaluationContext aEvaluationContext, final ValueNode aValueNode) {
		
		this.left.evaluate(aSession, aEvaluationContext);
		
		Object leftValue = this.left.getValue();
		
		// A null left value returns before the right side is evaluated, leaving the node without a
		// boolean.
		if (leftValue == null)
			return;
		
		// The cast relies on the operands being PreciseDate whenever a precision is set, which the
		// date-only ignore section provides.
		if (this.ignoredPrecision.getValue() != null)
			leftValue = this.applyPrecision(aSession, (PreciseDate) leftValue);

		this.right.evaluate(aSession, aEvaluationContext);

		Object rightValue = this.right.getValue();
		
		if (rightValue == null)
			return;
		
		if (this.ignoredPrecision.getValue() != null)
			rightValue = this.applyPrecision(aSession, (PreciseDate) rightValue);
		
		// compareRawValues yields a sign-style int that the operator tests. With EQUAL and HOUR ignored,
		// 09:15 and 17:40 on the same day compare as equal.
		final int comparison = this.comparer.compareRawValues(aSession, leftValue, rightValue);
		
		aValueNode.setBooleanValue(aSession, ((ComparisonOperator) this.getComparator().getValue()).isSatisfiedBy(comparison));
		
	}

	protected PreciseDate applyPrecision(final ISession aSession, final PreciseDate aDate) {
		
		// Returns the input as is when no precision is chosen.
		if (this.ignoredPrecision.getValue() == null)
			return aDate;
		
		final IDateManager dateManager = aSession.getDateManager();

		// Changes are made to a new PreciseDate built from aDate, and that new object is returned.
		final PreciseDate result = new PreciseDate(aDate);
		
		// Fall-through: resets the chosen item and every finer one
		switch ((DatePrecision) this.ignoredPrecision.getValue()) {
		
		// For example, MONTH enters at the month case and zeroes month, day of month, hour,
		// minute, second and millisecond, but keeps the year.
		case YEAR:
			dateManager.setValue(result, DateItem.YEAR, 0);
		
		case MONTH:
			dateManager.setValue(result, DateItem.MONTH, 0);
		
		case DAY:
			dateManager.setValue(result, DateItem.DAY_OF_MONTH, 0);
		
		case HOUR:
			dateManager.setValue(result, DateItem.HOUR_OF_DAY, 0);
		
		case MINUTE:
			dateManager.setValue(result, DateItem.MINUTE, 0);
		
		case SECOND:
			dateManager.setValue(result, DateItem.SECOND, 0);
			// This is the only place where the millisecond item is reset.
			dateManager.setValue(result, DateItem.MILLISECOND, 0);
			break;
			
		// Reached for any precision without a case, such as MILLISECOND, leaving the new date as
		// built.
		default:
			break;
		
		}
		
		return result;
		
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
	protected void showExtra(final ISession aSession, final Action aOpenedAction, final Entity aColumn, final int aCellWeight) {
		
		this.getLeft().addAction(aSession, aOpenedAction, aColumn, aCellWeight, null);
		// Only the right operand's action carries the operator label; the left one gets none.
		this.getRight().addAction(aSession, aOpenedAction, aColumn, aCellWeight, new LiteralTranslation(((ComparisonOperator) this.getComparator().getValue()).getLabel()));
		
	}

	@Override
	public void save(final INodeSaver aNode, final boolean aDeep) {
		
		super.save(aNode, aDeep);
		
		// The operands go into child nodes, while the comparator and precision are stored on aNode
		// itself; load follows the same order and places.
		this.left.save(aNode.addNode("left"), aDeep);
		this.comparator.save(aNode);
		this.right.save(aNode.addNode("right"), aDeep);
		this.ignoredPrecision.save(aNode);
		
	}

	@Override
	public void load(final INodeLoader aNode) {
		
		super.load(aNode);
		
		this.left.load(aNode.getNode("left"));
		this.comparator.load(aNode);
		this.right.load(aNode.getNode("right"));
		this.ignoredPrecision.load(aNode);
		
	}

}
