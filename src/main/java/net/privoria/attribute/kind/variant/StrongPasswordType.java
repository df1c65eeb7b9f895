/*
 * A condition over one text term that reports whether that text mixes character classes. The same
 * text value backs the required password field shown by displayDetail. It also backs the
 * description, the term node and the "text" child that save writes and load reads back. hasValue
 * defers to whether that text is complete. evaluate resolves the text in the current context
 * before scanning it.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.TextValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

/**
 * True when the text of its single term holds at least one digit, one sign, one uppercase letter
 * and one lowercase letter. No text leaves the value unset.
 */
public class StrongPasswordType extends AbstractField {

	public static final ITranslation title = new Translation("strong password", "mot de passe fort");

	public static final Serial serial = new Serial("strong_password");

	/**
	 * This single value is shared by display, evaluation, description, term node, save and load.
	 */
	private final TextValue text = new TextValue(this.getStorage(), true);

	public StrongPasswordType(ComputationContext context) {
		super(serial, context);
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
		return PredefinedSentences.SENTENCE146;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE124);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		this.text.showRequiredField(session, action, context, PredefinedNotions.PASSWORD);
	}

	@Override
	public boolean hasValue() {
		return this.text.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		// The text is evaluated in this context before getText reads it.
		this.text.evaluate(session, context);
		String password = this.text.getText();
		// An empty string is not null: the loop does not run, every flag stays false and the
		// result is false.
		if (password == null)
			return;
		boolean digit = false;
		boolean sign = false;
		boolean upper = false;
		boolean lower = false;
		for (int i = 0; i < password.length(); i++) {
			char c = password.charAt(i);
			// Each character counts for only one class, tested in this order. A letter with no
			// case, being neither upper nor lower case nor whitespace, counts as a sign.
			// Whitespace counts for nothing.
			if (Character.isDigit(c))
				digit = true;
			else if (Character.isUpperCase(c))
				upper = true;
			else if (Character.isLowerCase(c))
				lower = true;
			else if (!Character.isWhitespace(c))
				sign = true;
		}
		// Example: "Abc1!" sets all four flags and gives true. "abc1!" has no uppercase letter and
		// gives false.
		value.setBooleanValue(session, digit && sign && upper && lower);
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().information(title);
		// The text is described one level deeper than the title, so it nests beneath it.
		this.text.describe(session, parent, level + 1, context, forExpression);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(title);
		this.text.addNode(session, result, context);
		return result;
	}

	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		// The text lives in a child named "text"; load reads that same name, so the two must
		// match.
		this.text.save(node.addNode("text"), embedded);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.text.load(node.getNode("text"));
	}

}
