/*
 * Reports the longitude of a place as a number inside a formula. Its one input, a PlaceHolder, is
 * evaluated and then asked for its Place. When no place results, the result node gets nothing;
 * otherwise it gets the place's longitude. getTerm exposes the same holder, and it is the only
 * child of the tree node shown under the title.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.gps.PlaceHolder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;

public class Longitude extends TermedField {
	
	public static final ITranslation title = PredefinedNotions.LONGITUDE;
	
	public static final Serial serial = new Serial("longitude");
	
	/**
	 * Shares this field's storage; getPlaceInput and getTerm both return this same object.
	 */
	private final PlaceHolder placeInput = new PlaceHolder(getStorage());
	
	public Longitude(ComputationContext context) {
		super(serial, context);
	}
	
	public PlaceHolder getPlaceInput() {
		return placeInput;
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
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE181;
	}

	@Override
	protected void buildTopic(Topic topic) {
		// Uses the same topic sentence as Latitude.
		topic.text(PredefinedSentences.SENTENCE124);
	}
	
	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Evaluated before getPlace is read, so the place comes from this evaluation context.
		placeInput.evaluate(session, context);
		Place place = placeInput.getPlace();
		if (place == null)
			return;
		node.setNumberValue(session, place.getLongitude());
	}
	
	@Override
	public void displayValue(ISession session, Term context, int level, NodeContext root, boolean parameter) {
		session.getConsole().information(title);
		this.placeInput.describe(session, context, level + 1, root, parameter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		final TermNode node = new TermNode(title);
		this.placeInput.addNode(session, node, context);
		return node;
	}

	@Override
	public Term getTerm() {
		return getPlaceInput();
	}

}
