/*
 * Condition term for the current location, labelled here. evaluate clears the stored place, asks
 * the session's map manager for the current place through a PlaceAccessor that writes into that
 * field, and copies any place found into the value node. It shows only its label, with no detail.
 */
package net.privoria.place;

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
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class PlaceField extends AbstractField {
	
	public final static Serial SERIAL = new Serial("here");

	public final static ITranslation TRANSLATION = new Translation("here", "ici");

	public PlaceField(ComputationContext fatherContext) {
		super(SERIAL, fatherContext);
	}
	
	@Override
	protected void displayDetail(ISession session, Action parentAction, NodeContext nodeContext) {
		// nothing
	}

	@Override
	public ITranslation getTermTitle() {
		return TRANSLATION;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE191;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE106);
	}
	
	@Override
	public boolean hasValue() {
		return true;
	}
	
	/**
	 * Shared with PlaceAccessor, which sets it; it holds the result of the latest evaluate only.
	 */
	protected Place place;
	
	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode node) {
		// Without a session or map manager, evaluation returns early and the node gets no value.
		if (session == null)
			return;
		if (session.getMapManager() == null)
			return;
		// Cleared first so a place from an earlier evaluation is not reported again if the manager
		// sets nothing.
		this.place = null;
		session.getMapManager().getCurrentPlace(new PlaceAccessor(this));
		// Only a place written before getCurrentPlace returns is seen here; otherwise the node
		// stays unset.
		if (this.place == null)
			return;
		node.setPlaceValue(session, this.place);
	}
	
	@Override
	public void displayValue(ISession session, Term parentTerm, int level, NodeContext nodeContext, boolean isComplement) {
		session.getConsole().value(TRANSLATION);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(TRANSLATION);
	}
	
}
