/*
 * Supplies the current weather conditions text from the session's map manager as a term value. The
 * field has no settings of its own: nothing is shown in detail, it always reports a value, and
 * save and load only defer to the base class. Evaluation leaves the value node untouched when the
 * map manager or its conditions text is null. The help topic gives a fixed translated text.
 */
package net.privoria.field.value;

import net.privoria.genuine.IMapManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.GoogleDeprecatedFeatureTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;

public class WeatherConditions
	extends AbstractField
	{

	public WeatherConditions(ComputationContext aSource)
		{
		super(WEATHER_SERIAL, aSource);
		}

	/**
	 * Serial passed to the base constructor to identify this kind of field.
	 */
	public static Serial WEATHER_SERIAL = new Serial("weather_conditions");
	public static ITranslation WEATHER_TRANSLATION = new Translation("weather conditions", "m\u00e9t\u00e9o conditions");

	@Override
	public ITranslation getTermTitle()
		{
		return WEATHER_TRANSLATION;
		}

	@Override
	public boolean isComplete()
		{
		return false;
		}

	@Override
	protected void displayDetail(ISession aSession, Action aAction, NodeContext aContext)
		{
		// Nothing to display
		}

	@Override
	public boolean hasValue()
		{
		// Always true because there is nothing for the user to fill in, even though evaluation may
		// still produce no text.
		return true;
		}

	@Override
	public void evaluate(ISession aSession, EvaluationContext aContext, ValueNode aTerm)
		{
		// The session is dereferenced at once, so callers must pass a non-null session here.
		IMapManager mapManager = aSession.getMapManager();
		if (mapManager == null)
			return;
		String weatherConditions = mapManager.getWeatherConditions();
		if (weatherConditions == null)
			return;
		aTerm.setTextValue(weatherConditions);
		}

	@Override
	public void displayValue(ISession aSession, Term aTerm, int aStep, NodeContext aContext, boolean aEditable)
		{
		// Only the title is printed, with no nested description, because the field has no
		// sub-terms.
		aSession.getConsole().information(WEATHER_TRANSLATION);
		}

	@Override
	protected TermNode createTermNode(ISession aSession, NodeContext aContext)
		{
		// The node gets no children for the same reason.
		return new TermNode(WEATHER_TRANSLATION);
		}

	@Override
	protected ITranslation getResultText()
		{
		return PredefinedSentences.SENTENCE205;
		}

	@Override
	public void save(INodeSaver aNode, boolean aFull)
		{
		super.save(aNode, aFull);
		}

	@Override
	public void load(INodeLoader aNode)
		{
		super.load(aNode);
		}

	@Override
	protected final void buildTopic(Topic aTopic)
		{
		aTopic.text(GoogleDeprecatedFeatureTranslation.INSTANCE);
		}

	}
