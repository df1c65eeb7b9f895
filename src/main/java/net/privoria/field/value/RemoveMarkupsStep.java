/*
 * Strips style markup from the text of one inner TextValue term. evaluate evaluates that term and
 * passes its text through the environment's markup set filter, and the explicit-spaces flag sets a
 * boolean argument of that filter. The flag is edited through ExplicitSpacesField in displayDetail
 * and is persisted alongside the term by save and load.
 */
package net.privoria.field.value;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextNotion;
import net.privoria.form.support.TextValue;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class RemoveMarkupsStep extends AbstractField {
	
	public static final Serial serial = new Serial("remove_markups");
	
	public static final ITranslation cleaningTitle = Translations.xPluralsY(TextNotion.STYLE_MARKUP_NOTION, PredefinedNotions.CLEANING).singular();
	
	/**
	 * Created with the step's storage and kept for the step's whole life; display, value checks,
	 * persistence and evaluation all delegate to it.
	 */
	private final TextValue term;
	
	/**
	 * Passed inverted: evaluate sends !markupExplicitSpaces to filterText, so true here means
	 * false there.
	 */
	boolean markupExplicitSpaces;
	
	public RemoveMarkupsStep(ComputationContext context) {
		super(serial, context);
		this.term = new TextValue(getStorage(), true);
	}
	
	@Override
	public ITranslation getTermTitle() {
		return cleaningTitle;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE241;
	}

	@Override
	protected final void displayDetail(ISession session, Action action, NodeContext context) {
		// The term's label is shown only once the term has content.
		if(!getTerm().isEmpty())
			session.getConsole().textDecoration(getTerm().getContent().getLabel());
		getTerm().showChoices(session, action, context, this);
		session.getConsole().section().field(action, Translations.explicitX(PredefinedNotions.SPACE).plural(), new ExplicitSpacesField(this));
	}

	@Override
	public final boolean hasValue() {
		// The step has a value only when its inner term is complete, even though isComplete on the
		// step itself always returns false.
		return getTerm().isComplete();
	}

	@Override
	public final void save(INodeSaver parent, boolean complete) {
		super.save(parent, complete);
		// The term goes into a child node named "term" while the flag is stored on the parent;
		// load reads both from the same places.
		getTerm().save(parent.addNode("term"), complete);
		parent.setBoolean("markup_explicit_spaces", markupExplicitSpaces);
	}

	@Override
	public final void load(INodeLoader node) {
		super.load(node);
		getTerm().load(node.getNode("term"));
		markupExplicitSpaces = node.getBooleanOrFalse("markup_explicit_spaces");
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode result) {
		
		// Without a session nothing is evaluated and the result node is left untouched; a null
		// text from the term has the same effect.
		if(session == null)
			return;
		
		getTerm().evaluate(session, context);
		String value = getTerm().getText();
		if(value == null)
			return;
		
		result.setTextValue(getStorage().getEnvironment().getMarkupSet().filterText(value, !markupExplicitSpaces));
		
	}

	@Override
	public void displayValue(ISession session, Term item, int level, NodeContext context, boolean displayFooter) {
		session.getConsole().information(cleaningTitle);
		// The term is described one level deeper than the title line.
		getTerm().describe(session, item, level + 1, context, displayFooter);
	}
	
	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(cleaningTitle);
		getTerm().addNode(session, result, context);
		return result;
	}

	/*
	 * 
	 * Properties
	 * 
	 */
	
	public TextValue getTerm() {
		return term;
	}
	
}
