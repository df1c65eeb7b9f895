/*
 * Fetches a value from JSON at a web address. Two text values, a URL and a path, are edited as
 * required fields, evaluated in turn and passed to the session's viewer manager, whose result
 * becomes the term's text. The field reports a value only when both texts are complete. Evaluation
 * stops early when the viewer manager is absent or cannot read JSON, or when either text evaluates
 * to null or empty. Both texts are saved and loaded under the url and path child nodes, and both
 * appear in the description and the term tree.
 */
package net.privoria.field.value;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.form.support.TextValue;

public class WebValue
	extends AbstractField
	{

	public static final Serial WEB_SERIAL = new Serial("web_value");
	/**
	 * Formatted title whose placeholder takes the value notion, in two languages.
	 */
	public static final ITranslation WEB_TRANSLATION = new TranslationFormatted("$1 from Web", "$1 \u00e0 partir du Web", PredefinedNotions.VALUE);

	/**
	 * Despite their constant-style names these are per-instance values, each created from this
	 * field's storage.
	 */
	private final TextValue URL_VALUE = new TextValue(getStorage(), true);
	private final TextValue PATH_VALUE = new TextValue(getStorage(), true);

	public WebValue(ComputationContext aSource)
		{
		super(WEB_SERIAL, aSource);
		}

	@Override
	protected void displayDetail(ISession aSession, Action aAction, NodeContext aContext)
		{
		URL_VALUE.showRequiredField(aSession, aAction, aContext, PredefinedNotions.URL);
		PATH_VALUE.showRequiredField(aSession, aAction, aContext, PredefinedNotions.PATH);
		}

	@Override
	public ITranslation getTermTitle()
		{
		return WEB_TRANSLATION;
		}

	@Override
	public boolean isComplete()
		{
		return false;
		}

	@Override
	public boolean hasValue()
		{
		// Both parts are required, so one complete text alone does not count as a value.
		return URL_VALUE.isComplete() && PATH_VALUE.isComplete();
		}

	@Override
	public void evaluate(ISession aSession, EvaluationContext aContext, ValueNode aTerm)
		{
		// Capability checks come before any evaluation, so the URL and path terms are never
		// evaluated when JSON reading is unavailable.
		if (aSession.getViewerManager() == null)
			return;
		if (!aSession.getViewerManager().canReadJson())
			return;
		URL_VALUE.evaluate(aSession, aContext);
		String url = URL_VALUE.getText();
		if (ForString.isNullOrEmpty(url))
			return;
		// The path is evaluated only after a non-empty URL is found, which saves work when the URL
		// is missing.
		PATH_VALUE.evaluate(aSession, aContext);
		String path = PATH_VALUE.getText();
		if (ForString.isNullOrEmpty(path))
			return;
		String text = aSession.getViewerManager().readJson(url, path);
		// A null result leaves the node as it was; an empty string would still be set as the
		// value.
		if (text == null)
			return;
		aTerm.setTextValue(text);
		}

	@Override
	public void displayValue(ISession aSession, Term aTerm, int aStep, NodeContext aContext, boolean aEditable)
		{
		aSession.getConsole().information(WEB_TRANSLATION);
		// Both parts are described one step deeper than the title, in URL then path order,
		// matching the tree built below.
		URL_VALUE.describe(aSession, aTerm, aStep + 1, aContext, aEditable);
		PATH_VALUE.describe(aSession, aTerm, aStep + 1, aContext, aEditable);
		}

	@Override
	protected ITranslation getResultText()
		{
		return PredefinedSentences.SENTENCE263;
		}

	@Override
	protected TermNode createTermNode(ISession aSession, NodeContext aContext)
		{
		TermNode result = new TermNode(WEB_TRANSLATION);
		URL_VALUE.addNode(aSession, result, aContext);
		PATH_VALUE.addNode(aSession, result, aContext);
		return result;
		}

	@Override
	public void save(INodeSaver aNode, boolean aFull)
		{
		super.save(aNode, aFull);
		// These child node names must match the ones read in load, or saved values would not come
		// back.
		URL_VALUE.save(aNode.addNode("url"), aFull);
		PATH_VALUE.save(aNode.addNode("path"), aFull);
		}

	@Override
	public void load(INodeLoader aNode)
		{
		super.load(aNode);
		URL_VALUE.load(aNode.getNode("url"));
		PATH_VALUE.load(aNode.getNode("path"));
		}

	@Override
	protected final void buildTopic(Topic aTopic)
		{
		aTopic.text(PredefinedSentences.SENTENCE264);
		}

	}
