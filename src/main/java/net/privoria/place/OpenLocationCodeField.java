/*
 * Condition term that turns an Open Location Code typed by the user into a place value. evaluate
 * decodes the input's text with the Open Location Code library and sets the node to the centre of
 * the decoded area. Display and term-node building both show the NOTION label followed by the
 * input.
 */
package net.privoria.place;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.TextValue;
import net.privoria.forjava.ForString;
import com.google.openlocationcode.OpenLocationCode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

public class OpenLocationCodeField extends TermedField {
	
	public final static Serial SERIAL = new Serial("openLocationCode");

	public final static Notion NOTION = new Notion("Open Location Code", "Open Location Code", Notion.FRGender.MASCULINE);

	public OpenLocationCodeField(ComputationContext fatherContext) {
		super(SERIAL, fatherContext);
	}

	@Override
	public ITranslation getTermTitle() {
		return NOTION;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	/**
	 * Field initialisers run after the super constructor, so getStorage is already available from
	 * the parent when this input is created.
	 */
	private final TextValue codeInput = new TextValue(getStorage(), true);

	public TextValue getCodeInput() {
		return this.codeInput;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext evaluationContext, ValueNode node) {
		if (session == null)
			return;
		// The input must be evaluated before getText so the text reflects this evaluation context.
		this.getCodeInput().evaluate(session, evaluationContext);
		String code = this.getCodeInput().getText();
		// An empty or null code leaves the node without a place.
		if (ForString.isNullOrEmpty(code))
			return;
		// Any Throwable from parsing or decoding is caught, so a bad code leaves the node without
		// a place rather than failing evaluation.
		try {
			OpenLocationCode olc = new OpenLocationCode(code);
			OpenLocationCode.CodeArea area = olc.decode();
			node.setPlaceValue(session, new Place(area.getCenterLatitude(), area.getCenterLongitude()));
		} catch (Throwable e) {
			// invalid code: no value
		}
	}

	@Override
	protected void displayValue(ISession session, Term parentTerm, int level,
			NodeContext nodeContext, boolean isComplement) {
		session.getConsole().information(NOTION);
		this.getCodeInput().describe(session, parentTerm, level + 1, nodeContext, isComplement);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		TermNode result = new TermNode(NOTION);
		this.getCodeInput().addNode(session, result, nodeContext);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getCodeInput();
	}
	
}
