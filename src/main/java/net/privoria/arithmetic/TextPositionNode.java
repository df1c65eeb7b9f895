/*
 * Finds where one text occurs inside another and sets the node to that position. evaluate
 * evaluates the container, then the searched text, then asks the session's string manager for the
 * position, and it stops at the first missing piece. displayValue, createTermNode, save and load
 * all handle the two texts in the same container-then-content order.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class TextPositionNode extends AbstractField {

	public static final ITranslation title = Translations.subjectObjectSingular(PredefinedNotions.TEXT,
			PredefinedNotions.POSITION).singular();

	public static final Serial serial = new Serial("text_position");

	/**
	 * container is the text that is searched, and content is the text that is looked for.
	 */
	private final TextValue container = new TextValue(getStorage(), true);

	private final TextValue content = new TextValue(getStorage(), true);

	public TextPositionNode(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	@Override
	protected void displayDetail(ISession session, Action anchor, NodeContext context) {
		container.showRequiredField(session, anchor, context, Translations.firstX(Term.termNotion).singular());
		content.showRequiredField(session, anchor, context, Translations.secondX(Term.termNotion).singular());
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
		return PredefinedSentences.SENTENCE187;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE188);
		topic.text(PredefinedSentences.SENTENCE126);
	}

	@Override
	public boolean hasValue() {
		// Both texts must be complete before the node counts as having a value.
		return container.isComplete() && content.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// Every missing piece (container, search text or a match) returns early and leaves the
		// node unset, rather than setting a sentinel such as -1.
		container.evaluate(session, context);
		String text = container.getText();
		if (text == null) {
			return;
		}
		content.evaluate(session, context);
		String searched = content.getText();
		// Only null is rejected here. An empty search text goes to the string manager as it is,
		// whereas TextCountNode refuses it.
		if (searched == null) {
			return;
		}
		// This is the same locale-aware call that TextCountNode makes for its IGNORE_CASE search,
		// and it uses the session's locale tag.
		Integer n = session.getStringManager().position(session.getLocaleTag(), text, searched);
		if (n == null) {
			return;
		}
		node.setNumberValue(session, n);
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		container.describe(session, term, decimal + 1, context, conditionRelated);
		// A literal label, the same in both languages, sits between the two descriptions.
		session.getConsole().informationNoCapital(new Translation("position", "position"));
		content.describe(session, term, decimal + 1, context, conditionRelated);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(title);
		container.addNode(session, result, context);
		content.addNode(session, result, context);
		return result;
	}

	@Override
	public void save(INodeSaver saver, boolean snapshot) {
		// Only the two texts are stored, under container and content, because this node has no
		// other settings.
		super.save(saver, snapshot);
		container.save(saver.addNode("container"), snapshot);
		content.save(saver.addNode("content"), snapshot);
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		container.load(loader.getNode("container"));
		content.load(loader.getNode("content"));
	}

}
