/*
 * Computes an encoded form of a text operand as a value in a conditional expression. The user
 * picks an encoding type, URL_PARAMETER by default, and a text operand in displayDetail. evaluate
 * resolves the type, evaluates the text and asks the type to encode it for the session, writing
 * the result to the value node. save stores the text under a "text" child node and the type on the
 * field's own node, and load reads them back from the same places.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.TextValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.ComputationContext;

public class EncodingField extends AbstractField {

	public static final Serial SERIAL = new Serial("encoding");

	public static final ITranslation LABEL = new Translation("encoding", "encodage");

	/**
	 * Holds the operand whose text is encoded. It shares this field's storage.
	 */
	private final TextValue text = new TextValue(this.getStorage(), true);

	private final Enumeration encodingType;

	public EncodingField(ComputationContext owner) {

		super(SERIAL, owner);

		this.encodingType = new Enumeration(EncodingType.class, new Serial("encoding_type"), EncodingType.URL_PARAMETER);
	}

	@Override
	public ITranslation getTermTitle() {
		return LABEL;
	}

	@Override
	public boolean isComplete() {
		// hasValue below carries the real readiness check.
		return false;
	}

	@Override
	public boolean hasValue() {

		// The field has a value only when the text operand is complete and an encoding type is
		// set.
		if (!this.text.isComplete()) {
			return false;
		}

		if (this.encodingType.getValue() == null) {
			return false;
		}

		return true;
	}
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE271;
	}

	@Override
	protected void displayDetail(ISession session, Action context, NodeContext nodeContext) {

		this.encodingType.buildForView(session, context, PredefinedNotions.TYPE, null);

		session.getConsole().section();

		this.text.showChoices(session, context, nodeContext, this);

	}

	@Override
	public void save(INodeSaver node, boolean preparing) {

		super.save(node, preparing);

		this.text.save(node.addNode("text"), preparing);

		this.encodingType.save(node);

	}

	@Override
	public void load(INodeLoader node) {

		super.load(node);

		this.text.load(node.getNode("text"));

		this.encodingType.load(node);

	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {

		// Without a session there is nothing to encode for, so the node is left as it was.
		if (session == null) {
			return;
		}

		// The type is resolved before the text, so the operand is not evaluated when no type is
		// set.
		EncodingType encodingType = (EncodingType)this.encodingType.getValue();
		if (encodingType == null) {
			return;
		}

		this.text.evaluate(session, context);

		String text = this.text.getText();
		if (text == null) {
			return;
		}

		// Encoding may depend on the session. A null result leaves the node untouched rather than
		// clearing it.
		String encoded = encodingType.encode(session, text);
		if (encoded == null) {
			return;
		}

		node.setTextValue(encoded);
	}

	@Override
	public void displayValue(ISession session, Term requester, int location, NodeContext context, boolean button) {

		// The label comes first and the operand is described one level deeper, matching
		// createTermNode.
		session.getConsole().information(LABEL);

		this.text.describe(session, requester, location + 1, context, button);

	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {

		// The text operand is added as a child of the label, as displayValue shows it under the label.
		TermNode result = new TermNode(LABEL);
		this.text.addNode(session, result, context);
		return result;
	}

}
