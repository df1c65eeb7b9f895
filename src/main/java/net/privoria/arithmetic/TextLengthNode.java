/*
 * Evaluates a single text term to its character count, and exposes that text as its only term for
 * display and for the term tree.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.TermedField;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;

/**
 * Returns the length of a text, or zero when there is no text.
 */
public class TextLengthNode extends TermedField {

	public static final Serial serial = new Serial("text_length");

	public static final ITranslation title = Translations.subjectObjectSingular(PredefinedNotions.TEXT,
			PredefinedNotions.LENGTH).singular();

	private final TextValue text = new TextValue(getStorage(), true);

	public TextValue getText() {
		return text;
	}

	public TextLengthNode(ComputationContext computationContext) {
		super(serial, computationContext);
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
		return PredefinedSentences.SENTENCE186;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Without a session nothing is evaluated and the node stays unset, whereas a null text
		// below gives 0.
		if (session == null) {
			return;
		}
		this.getText().evaluate(session, context);
		String value = this.getText().getText();
		long n;
		if (value == null) {
			n = 0;
		} else {
			// String.length counts UTF-16 code units. So "été" gives 3, but a character outside
			// the Basic Multilingual Plane, such as many emoji, adds 2.
			n = value.length();
		}
		node.setNumberValue(session, n);
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		// The title is printed ahead of the text it measures.
		session.getConsole().information(title);
		this.getText().describe(session, term, decimal + 1, context, conditionRelated);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The term tree has the title as its label and the text as its only child.
		TermNode result = new TermNode(title);
		this.getText().addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getText();
	}

}
