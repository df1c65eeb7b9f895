/*
 * Supplies the device's current humidity reading as a numeric term. Evaluation and the detail view
 * both ask the session's map manager for the sensor value. If there is no map manager or no
 * reading, evaluation leaves the node unset and the detail view shows nothing.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.option.CalculationTiming;

public class AmbientHumidity extends AbstractField {

	public AmbientHumidity(ComputationContext parent) {
		super(ambientHumiditySerial, parent);
	}

	public static Serial ambientHumiditySerial = new Serial("ambient_humidity");
	
	public static ITranslation ambientHumidityTranslation = new Translation("humidity", "humidité");
	
	@Override
	public ITranslation getTermTitle() {
		return ambientHumidityTranslation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}
	
	@Override
	public CalculationTiming createEditor() {
		return CalculationTiming.AT_CREATION;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// With no map manager or no reading the node is never set, so callers get no result rather
		// than zero.
		if (session.getMapManager() == null) {
			return ;
		}
		Float humidity = session.getMapManager().getSensorHumidity();
		if (humidity == null) {
			return ;
		}
		node.setNumberValue(session, humidity.floatValue());
	}
	
	@Override
	public boolean hasValue() {
		// Reports a value unconditionally because the term has no settings that could be left
		// unfilled; a missing reading only shows up at evaluation.
		return true;
	}
	
	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(ambientHumidityTranslation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(ambientHumidityTranslation);
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE277;
	}
	
	@Override
	protected final void buildTopic(Topic topic) {
	}
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {
		if (session.getMapManager() == null) {
			return ;
		}
		Float humidity = session.getMapManager().getSensorHumidity();
		if (humidity == null) {
			return ;
		}
		// Shows the live reading formatted for the session's locale as plain text, not as an
		// editable field.
		session.getConsole().textNormal().value(
			session.getNumberManager().convert(session.getLocaleTag(), 1, humidity.doubleValue(), false, false, null));
	}
	
}
