/*
 * Counts how many times one text occurs inside another and sets the node to that count. evaluate
 * cuts the container text after each hit and searches again. Case handling comes from the
 * strengthPolicy enumeration, and the whole-word rule comes from the wholeWord flag, which
 * WholeWordField edits. save and load persist both texts, the policy and the flag.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.option.MatchMode;
import net.privoria.form.support.TextValue;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.string.IStringManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class TextCountNode extends AbstractField {

	public static final ITranslation title = Translations.subjectObjectPlural(PredefinedNotions.TEXT,
			PredefinedNotions.NUMBER).singular();

	public static final Serial serial = new Serial("text_count");

	private final TextValue container = new TextValue(getStorage(), true);

	private final TextValue content = new TextValue(getStorage(), true);

	private final Enumeration strengthPolicy = new Enumeration(MatchMode.class, new Serial("strength_policy"),
			MatchMode.IGNORE_CASE);

	/**
	 * Package-visible so that WholeWordField can toggle it directly. It is stored as whole_word
	 * and reads back as false when the key is absent.
	 */
	boolean wholeWord;

	public TextCountNode(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	@Override
	protected void displayDetail(ISession session, Action anchor, NodeContext context) {
		container.showRequiredField(session, anchor, context, Translations.firstX(Term.termNotion).singular());
		content.showRequiredField(session, anchor, context, Translations.secondX(Term.termNotion).singular());
		session.getConsole().section();
		strengthPolicy.buildForEdition(session, anchor, null, null, MatchMode.EXACT, null);
		session.getConsole().section();
		session.getConsole().field(anchor, Translations.wholeX(PredefinedNotions.WORD).singular(),
				new WholeWordField(this));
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
		return PredefinedSentences.SENTENCE262;
	}

	@Override
	public boolean hasValue() {
		// Both texts are required here, even though evaluate treats a missing container as a count
		// of 0.
		return container.isComplete() && content.isComplete();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		container.evaluate(session, context);
		String remaining = container.getText();
		// No container text counts as zero matches, while a missing search text below leaves the
		// node unset.
		if (remaining == null) {
			node.setNumberValue(session, 0);
			return;
		}
		content.evaluate(session, context);
		String searched = content.getText();
		// An empty search text must stop here. indexOf would find it at 0, remaining would shrink
		// by nothing on each pass, and the loop would never end.
		if (ForString.isNullOrEmpty(searched)) {
			return;
		}
		double count = 0;
		// Only IGNORE_CASE selects the locale-aware search; every other MatchMode value uses the
		// exact String.indexOf loop below.
		boolean ignoreCase = strengthPolicy.getValue() == MatchMode.IGNORE_CASE;
		if (ignoreCase) {
			IStringManager sman = session.getStringManager();
			do {
				// Searches through the session's string manager with the locale tag, and a null
				// position ends the loop.
				Integer p = sman.position(session.getLocaleTag(), remaining, searched);
				if (p == null) {
					break;
				}
				// In whole-word mode a hit counts only when ForString.containsAlsoWholeWord
				// accepts the match at p, but the text is cut past every hit either way.
				if (wholeWord) {
					if (ForString.containsAlsoWholeWord(remaining, searched, p)) {
						count++;
					}
				} else {
					count++;
				}
				// Cutting past the end of the match keeps matches from overlapping, so "aaaa"
				// searched for "aa" counts 2, not 3.
				remaining = remaining.substring(p + searched.length());
			} while (true);
		} else {
			do {
				// Case-sensitive path with the same cut-and-repeat loop.
				int p = remaining.indexOf(searched);
				if (p < 0) {
					break;
				}
				if (wholeWord) {
					if (ForString.containsAlsoWholeWord(remaining, searched, p)) {
						count++;
					}
				} else {
					count++;
				}
				remaining = remaining.substring(p + searched.length());
			} while (true);
		}
		node.setNumberValue(session, count);
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		container.describe(session, term, decimal + 1, context, conditionRelated);
		session.getConsole().informationNoCapital(PredefinedNotions.NUMBER);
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
		super.save(saver, snapshot);
		container.save(saver.addNode("container"), snapshot);
		content.save(saver.addNode("content"), snapshot);
		strengthPolicy.save(saver);
		saver.setBoolean("whole_word", wholeWord);
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		container.load(loader.getNode("container"));
		content.load(loader.getNode("content"));
		strengthPolicy.load(loader);
		wholeWord = loader.getBooleanOrFalse("whole_word");
	}

}
