/*
 * Computes the distance between two places as a numeric term of a formula. Two PlaceHolder
 * sub-fields, from and to, are shown to the user as required inputs and evaluated in that order.
 * They are saved under the child nodes "from" and "to", and both appear in the text rendering and
 * the term tree. A value is written into the supplied ValueNode only when both places resolve.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.gps.GpsPositionType;
import net.privoria.gps.PlaceHolder;

public class DistanceOperator extends AbstractField {
	
	public static Serial serial = new Serial("distance");
	
	public static ITranslation name = Translations.xBetweenTwoY(PredefinedNotions.DISTANCE, GpsPositionType.NOTION).singular();
	
	@Override
	public ITranslation getTermTitle() {
		return name;
	}
	
	/**
	 * Always false for this operator; whether its inputs are filled in is reported by hasValue
	 * instead.
	 */
	@Override
	public boolean isComplete() {
		return false;
	}

	/**
	 * Field initialisers run after the superclass constructor has returned, so getStorage() is
	 * called on a fully constructed base; both placeholders share that one storage.
	 */
	private final PlaceHolder from = new PlaceHolder(this.getStorage());
	private final PlaceHolder to = new PlaceHolder(this.getStorage());
	
	public DistanceOperator(ComputationContext context) {
		super(serial, context);
	}

	@Override
	protected void displayDetail(ISession session, Action parentAction, NodeContext context) {
		from.showRequiredField(session, parentAction, context, Translations.firstX(Term.termNotion).singular());
		to.showRequiredField(session, parentAction, context, Translations.secondX(Term.termNotion).singular());
	}

	@Override
	public boolean hasValue() {
		// Both endpoints must be complete; with either place missing the operator has no value.
		return from.isComplete() && to.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode valueNode) {
		// The first place is resolved and checked before the second is touched, so a missing
		// 'from' skips evaluating 'to' entirely and leaves valueNode unwritten.
		from.evaluate(session, evaluationContext);
		Place place1 = from.getPlace();
		if (place1 == null) return;
		to.evaluate(session, evaluationContext);
		Place place2 = to.getPlace();
		if (place2 == null) return;
		valueNode.setNumberValue(session, Place.getDistance(place1, place2));
	}

	@Override
	public void displayValue(ISession session, Term term, int index, NodeContext context, boolean parentheses) {
		session.getConsole().information(PredefinedNotions.DISTANCE);
		// Both endpoints are described at index + 1, one level below this operator's own title.
		from.describe(session, term, index + 1, context, parentheses);
		to.describe(session, term, index + 1, context, parentheses);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(PredefinedNotions.DISTANCE);
		from.addNode(session, result, context);
		to.addNode(session, result, context);
		return result;
	}

	@Override
	protected final ITranslation getResultText() {
		return PredefinedSentences.SENTENCE167;
	}

	@Override
	public void save(INodeSaver nodeSaver, boolean forUndo) {
		super.save(nodeSaver, forUndo);
		// The child node names "from" and "to" must match those read in load, or the saved places
		// will not be restored.
		from.save(nodeSaver.addNode("from"), forUndo);
		to.save(nodeSaver.addNode("to"), forUndo);
	}

	@Override
	public void load(INodeLoader nodeLoader) {
		super.load(nodeLoader);
		from.load(nodeLoader.getNode("from"));
		to.load(nodeLoader.getNode("to"));
	}

}
