/*
 * A text-containment term: it evaluates a container text and a content text, then asks the
 * selected MatchPolicy whether the content matches within the container. Case handling comes from
 * a MatchMode choice. In the detail view, the two texts are edited as required fields and the two
 * policies as enumeration choices. Evaluation writes a boolean into the value node, using the
 * session's string manager and locale tag for the match. The texts are saved as child nodes, while
 * both policies are stored on the term's own node.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ComputationContext;
import net.privoria.form.support.TextValue;
import net.privoria.option.MatchMode;
import net.privoria.option.MatchPolicy;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class ContainsCriterion extends AbstractField {
	
	/**
	 * Formatted title with one placeholder, used both as the term title and as the caption of its
	 * tree node.
	 */
	public final static ITranslation CONTAINS_FORMAT = new TranslationFormatted("contains $1", "contient $1", PredefinedNotions.TEXT);
	
	/**
	 * Bare word placed between the two texts when the value is described.
	 */
	public final static ITranslation CONTAINS = new Translation("contains", "contient");

	public final static Serial SERIAL = new Serial("contains");

	public ContainsCriterion(final ComputationContext aComputationContext) {
		super(SERIAL, aComputationContext);
	}

	/**
	 * Instance initializers run after the superclass constructor, so getStorage() is read from an
	 * already built base.
	 */
	private final TextValue container = new TextValue(this.getStorage(), true);
	
	private final TextValue content = new TextValue(this.getStorage(), true);
	
	/**
	 * Defaults to ANYWHERE until the user or a loaded node picks another policy.
	 */
	private final Enumeration matchPolicy = new Enumeration(MatchPolicy.class, new Serial("match_policy"), MatchPolicy.ANYWHERE);
	
	/**
	 * Defaults to IGNORE_CASE, the only mode that makes evaluate pass ignoreCase as true.
	 */
	private final Enumeration strengthPolicy = new Enumeration(MatchMode.class, new Serial("strength_policy"), MatchMode.IGNORE_CASE);
	
	@Override
	protected void displayDetail(final ISession aSession, final Action aOpenedAction, final NodeContext aNodeContext) {
		
		this.container.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.firstX(Term.termNotion).singular());

		this.content.showRequiredField(aSession, aOpenedAction, aNodeContext, Translations.secondX(Term.termNotion).singular());
		
		aSession.getConsole().section();
		
		this.matchPolicy.buildForEdition(aSession, aOpenedAction, null, null, null, null);
		
		aSession.getConsole().section();

		this.strengthPolicy.buildForEdition(aSession, aOpenedAction, null, null, MatchMode.EXACT, null);

	}

	@Override
	public ITranslation getTermTitle() {
		return CONTAINS_FORMAT;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE137;
	}

	@Override
	public boolean hasValue() {
		// Only the two texts must be complete; the policies are not checked.
		return this.container.isComplete() && this.content.isComplete();
	}

	@Override
	public void evaluate(final ISession aSession, final EvaluationContext aEvaluationContext, final ValueNode aValueNode) {
		
		this.container.evaluate(aSession, aEvaluationContext);
		
		final String container = this.container.getText();
		
		// A missing container makes the term false, while a missing content below returns before
		// any boolean is written.
		if (container == null) {
			aValueNode.setBooleanValue(aSession, false);
			return;
		}

		this.content.evaluate(aSession, aEvaluationContext);
		
		final String content = this.content.getText();
		
		if (content == null)
			return;
		
		// Any other mode, such as EXACT, passes ignoreCase as false.
		final boolean ignoreCase = this.strengthPolicy.getValue() == MatchMode.IGNORE_CASE;
		
		// For example, with ANYWHERE and IGNORE_CASE the policy receives ignoreCase true, followed
		// by the container and then the content.
		aValueNode.setBooleanValue(aSession, ((MatchPolicy) this.matchPolicy.getValue()).matches(aSession.getStringManager(), aSession.getLocaleTag(), ignoreCase, container, content));
		
	}

	@Override
	public void displayValue(final ISession aSession, final Term aRoot, final int aDepth, final NodeContext aNodeContext,
			final boolean aDisplaySeen) {
		
		this.container.describe(aSession, aRoot, aDepth + 1, aNodeContext, aDisplaySeen);
		
		aSession.getConsole().informationNoCapital(CONTAINS);
		
		this.content.describe(aSession, aRoot, aDepth + 1, aNodeContext, aDisplaySeen);
		
	}

	@Override
	protected TermNode createTermNode(final ISession aSession, final NodeContext aNodeContext) {
	
		final TermNode result = new TermNode(CONTAINS_FORMAT);
		
		this.container.addNode(aSession, result, aNodeContext);
		this.content.addNode(aSession, result, aNodeContext);
		
		return result;

	}

	@Override
	public void save(final INodeSaver aNode, final boolean aDeep) {
		
		super.save(aNode, aDeep);
		
		// The texts get their own child nodes, whereas the enumerations are written straight onto
		// aNode; load reads each back from the same place.
		this.container.save(aNode.addNode("container"), aDeep);
		this.content.save(aNode.addNode("content"), aDeep);
		this.matchPolicy.save(aNode);
		this.strengthPolicy.save(aNode);
		
	}

	@Override
	public void load(final INodeLoader aNode) {
		
		super.load(aNode);
		
		this.container.load(aNode.getNode("container"));
		this.content.load(aNode.getNode("content"));
		this.matchPolicy.load(aNode);
		this.strengthPolicy.load(aNode);
		
	}

}
