/*
 * Converts a text term into a number. evaluate trims the text and parses it through the session's
 * number manager, setting the node only when parsing succeeds; the text is exposed as the single
 * term for display and for the term tree.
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
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;

public class TextValueNode extends TermedField {

	public static final ITranslation title = Translations.subjectObjectSingular(PredefinedNotions.TEXT,
			PredefinedNotions.VALUE).singular();

	public static final Serial serial = new Serial("text_value");

	private final TextValue text = new TextValue(getStorage(), true);

	public TextValue getText() {
		return text;
	}

	public TextValueNode(ComputationContext computationContext) {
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
		return PredefinedSentences.SENTENCE189;
	}

	@Override
	protected void buildTopic(Topic topic) {
		// Shares its topic sentence with SineNode and SquareRootNode.
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		text.evaluate(session, context);
		String value = text.getText();
		// A missing text leaves the node unset.
		if (value == null) {
			return;
		}
		// Surrounding whitespace is removed first, so padded input still parses.
		value = ForString.trim(value);
		// Parsing uses the session's locale tag, so the accepted number format follows that
		// locale. Text the number manager cannot read yields null, and the node stays unset.
		Double n = session.getNumberManager().convert(session.getLocaleTag(), value, null);
		if (n == null) {
			return;
		}
		node.setNumberValue(session, n);
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		session.getConsole().information(title);
		text.describe(session, term, decimal + 1, context, conditionRelated);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		// The term tree has the title as its label and the text as its only child.
		TermNode result = new TermNode(title);
		text.addNode(session, result, context);
		return result;
	}

	@Override
	public Term getTerm() {
		return this.getText();
	}

}
