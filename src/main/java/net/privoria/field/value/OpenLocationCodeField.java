/*
 * Encodes a place as an Open Location Code. evaluate evaluates the PlaceHolder operand, takes its
 * place, and passes the latitude and longitude to the library's OpenLocationCode constructor,
 * writing getCode to the value node. displayValue and createTermNode show the notion and delegate
 * to the operand, which getTerm exposes.
 */
package net.privoria.field.value;

import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.gps.PlaceHolder;
import com.google.openlocationcode.OpenLocationCode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class OpenLocationCodeField extends TermedField {
	
	public static final Serial serial = new Serial("openLocationCode");

	/**
	 * Serves as the term title; its name is the same in both languages.
	 */
	public static final Notion notion = new Notion("Open Location Code", "Open Location Code", Notion.FRGender.MASCULINE);
	
	private final PlaceHolder placeField = new PlaceHolder(getStorage());
	
	public OpenLocationCodeField(ComputationContext context) {
		super(serial, context);
	}

	@Override
	public ITranslation getTermTitle() {
		return notion;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	public PlaceHolder getPlaceField() {
		return this.placeField;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Without a session the operand cannot be evaluated, so the node stays unset.
		if (session == null)
			return;	
		this.getPlaceField().evaluate(session, context);
		Place place = this.getPlaceField().getPlace();
		// A missing place leaves the node unset.
		if (place == null)
			return;
		// The latitude and longitude constructor produces a code of the library's default length.
		node.setTextValue(new OpenLocationCode(place.getLatitude(), place.getLongitude()).getCode());
	}

	@Override
	protected void displayValue(ISession session, Term term, int depth, NodeContext context, boolean itemInLast) {
		session.getConsole().information(notion);
		this.getPlaceField().describe(session, term, depth + 1, context, itemInLast);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(notion);
		this.getPlaceField().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getPlaceField();
	}
}
