/*
 * Supplies the current weather temperature for the session's locale as a numeric term. Evaluation
 * asks the session's map manager for the reading and leaves the node unset when there is no map
 * manager or no reading. The term has no settings of its own: the detail view is empty, save and
 * load only delegate, and its topic shows a deprecated-feature notice.
 */
package net.privoria.arithmetic;

import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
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

public class WeatherTemperature extends AbstractField {

	public WeatherTemperature(ComputationContext parent) {
		super(weatherSerial, parent);
	}

	public static Serial weatherSerial = new Serial("weather_temperature");
	
	public static ITranslation weatherTranslation = new Translation("weather temperature", "météo température");

	@Override
	public ITranslation getTermTitle() {
		return weatherTranslation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {
	}
	
	@Override
	public boolean hasValue() {
		// Always true because there is nothing to configure; an unavailable reading only affects
		// evaluation.
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		
		IMapManager mapManager = session.getMapManager();
		if (mapManager == null) {
			return ;
		}
		
		// The session's locale tag is passed to the lookup.
		Float degree = mapManager.getWeatherTemperature(session.getLocaleTag());
		if (degree == null) {
			return ;
		}
		
		// The reading is passed on as is, with no unit conversion.
		node.setNumberValue(session, degree.floatValue());
	}
	
	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(weatherTranslation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(weatherTranslation);
	}

	@Override
	public void save(INodeSaver node, boolean complete) {
		// Only inherited state is stored, since the term has nothing of its own to persist.
		super.save(node, complete);
	}
	
	@Override
	public void load(INodeLoader node) {
		super.load(node);
	}
	
	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE190;
	}
	
	@Override
	protected final void buildTopic(Topic topic) {
		topic.text(GoogleDeprecatedFeatureTranslation.INSTANCE);
	}
		
}
