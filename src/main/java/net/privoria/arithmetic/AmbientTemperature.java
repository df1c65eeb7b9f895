/*
 * Supplies the device's current temperature reading as a numeric term, in Celsius or Fahrenheit.
 * The unit flag is toggled through a boolean field in the detail view and is saved and loaded with
 * the term. The conversion helper applies it both when evaluating and when showing the live
 * reading. Without a map manager or a reading, evaluation leaves the node unset.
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
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.option.CalculationTiming;

public class AmbientTemperature extends AbstractField {

	public AmbientTemperature(ComputationContext parent) {
		super(ambientTemperatureSerial, parent);
	}
	
	public final static LiteralTranslation celsiusUnit = new LiteralTranslation("°C");
	
	public final static LiteralTranslation fahrenheitUnit = new LiteralTranslation("°F");
	
	public static Serial ambientTemperatureSerial = new Serial("ambient_temperature");
	
	public static ITranslation ambientTemperatureTranslation = new Translation("temperature", "température");
	
	@Override
	public ITranslation getTermTitle() {
		return ambientTemperatureTranslation;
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
		if (session.getMapManager() == null) {
			return ;
		}
		// The helper returns null for a missing reading, so one check covers both the missing
		// sensor value and the converted result.
		Double degree = this.convertTemperature(session.getMapManager().getSensorTemperature());
		if (degree == null) {
			return ;
		}
		node.setNumberValue(session, degree.doubleValue());
	}
	
	@Override
	public boolean hasValue() {
		// Always true because the unit flag has a default, so no setting can be missing.
		return true;
	}
	
	private static String fahrenheitKey = "farenheit";
	
	/**
	 * False means Celsius; it starts false and is also read as false when a saved node lacks the
	 * key.
	 */
	protected boolean fahrenheit;
	
	@Override
	public void save(INodeSaver node, boolean complete) {
		super.save(node, complete);
		// The flag is written under its own key after the inherited state, so the chosen unit
		// survives a save and load.
		node.setBoolean(fahrenheitKey, this.fahrenheit);
	}
	
	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.fahrenheit = node.getBooleanOrFalse(fahrenheitKey);
	}
	
	@Override
	public void displayValue(ISession session, Term localTerm, int position, NodeContext context, boolean todo) {
		session.getConsole().information(ambientTemperatureTranslation);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(ambientTemperatureTranslation);
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE276;
	}
	
	@Override
	protected final void buildTopic(Topic topic) {
	}
	
	@Override
	protected void displayDetail(ISession session, Action parent, NodeContext context) {
		// The unit toggle is shown before the map manager check, so the unit can be set even when
		// no reading is available.
		session.getConsole().field(parent, fahrenheitUnit, celsiusUnit, new FahrenheitField(this));
		if (session.getMapManager() == null) {
			return ;
		}
		Float degree = session.getMapManager().getSensorTemperature();
		if (degree == null) {
			return ;
		}
		session.getConsole().textNormal().value(
				session.getNumberManager().convert(session.getLocaleTag(), 1, this.convertTemperature(degree), false, false, null));
	}
	
	// the sensor reports Celsius; converts to Fahrenheit when that unit is chosen
	protected Double convertTemperature(Float degree) {
		if (degree == null) {
			return null;
		}
		if (this.fahrenheit) {
			// Example: 25 °C gives 9/5 × 25 + 32 = 77 °F, and 0 °C gives 32 °F.
			return 9.0 / 5.0 * degree + 32.0;
		}
		return degree.doubleValue();
	}
	
}
