/*
 * Rounds a numeric operand to a multiple of a step (the divider) using one of the RoundMode
 * styles. evaluate reads the dividend and passes it through roundValue, which divides by the step
 * in BigDecimal, rounds to a whole number and multiplies back. The step is edited through
 * RoundDivider, which writes divider directly; save and load persist the dividend, the step and
 * the mode.
 */
package net.privoria.arithmetic;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import net.privoria.a.j.ComputationContext;
import net.privoria.gauge.DoubleValue;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class Round extends AbstractField {

	public static final ITranslation title = Translations.roundedX(PredefinedNotions.VALUE).singular();

	public static final Serial serial = new Serial("round");

	/**
	 * Goes through the session's number manager and locale tag; the preview lines and displayValue
	 * both use it so numbers look the same.
	 */
	protected static final String formatNumber(ISession session, double d) {
		return session.getNumberManager().convert(session.getLocaleTag(), 5, d, false, true, null);
	}

	private final DoubleValue dividend = new DoubleValue(getStorage(), true);

	private final Enumeration mode = new Enumeration(RoundMode.class, new Serial("mode"), RoundMode.SCHOLAR);

	public DoubleValue getDividend() {
		return dividend;
	}

	public Round(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	public void setMode(RoundMode mode) {
		this.mode.setValue(mode);
	}

	/**
	 * The step the result snaps to, 1 by default so that plain rounding to integers applies. It is
	 * package-visible so RoundDivider can read and write it, and hasDivider accepts only values
	 * above zero.
	 */
	double divider = getDefaultDivider();

	/**
	 * BigDecimal form of divider, built lazily by roundValue. Every writer of divider (load,
	 * RoundDivider.setValue) resets it to null, or else roundValue would keep dividing by the old
	 * step.
	 */
	BigDecimal dividerValue;

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected void displayDetail(ISession session, Action anchor, NodeContext context) {
		dividend.showRequiredField(session, anchor, context, PredefinedNotions.NUMBER);
		session.getConsole().sectionField(PredefinedNotions.PRECISION);
		// A step that is not positive is flagged here, and it also makes hasValue false.
		if (this.hasDivider() == false) {
			session.getConsole().symbolError();
		}
		session.getConsole().field(new RoundDivider(this, 5, true));
		session.getConsole().sectionField(PredefinedNotions.MODE);
		mode.buildForEdition(session, anchor, null, null, null, null);
		// The samples at 0.5, 1.2, 1.5 and 1.8 times the step show how each mode breaks ties. With
		// step 1, SCHOLAR gives 1, 1, 2, 2; BANKER gives 0, 1, 2, 2; FLOOR gives 0, 1, 1, 1; and
		// CEIL gives 1, 2, 2, 2.
		if (this.hasDivider()) {
			session.getConsole().textInformation(this.formatResult(session, divider * 0.5));
			session.getConsole().textInformation(this.formatResult(session, divider * 1.2));
			session.getConsole().textInformation(this.formatResult(session, divider * 1.5));
			session.getConsole().textInformation(this.formatResult(session, divider * 1.8));
		}
	}

	protected ITranslation formatResult(ISession session, double d) {
		return new TranslationFormatted("$1 returns $2", "$1 retourne $2",
				new LiteralTranslation(formatNumber(session, d)),
				new LiteralTranslation(formatNumber(session, this.roundValue(d))));
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE184;
	}

	@Override
	public boolean hasValue() {
		return dividend.isComplete() && this.hasDivider();
	}

	protected boolean hasDivider() {
		return this.divider > 0;
	}

	protected double getDefaultDivider() {
		return 1;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode node) {
		// A missing dividend leaves the node unset instead of giving it a value.
		dividend.evaluate(session, context);
		Double value = dividend.getValue();
		if (value == null) {
			return;
		}
		node.setNumberValue(session, this.roundValue(value));
	}

	/**
	 * BigDecimal.valueOf goes through the double's decimal string, so a step of 0.1 divides as
	 * exactly 0.1. For example, 7.3 with step 0.5 gives 14.6, which HALF_UP rounds to 15, and 15
	 * times 0.5 is 7.5; FLOOR would give 14 and so 7.0.
	 */
	protected double roundValue(double value) {
		try {
			if (dividerValue == null) {
				this.dividerValue = BigDecimal.valueOf(divider);
			}
			BigDecimal big = BigDecimal.valueOf(value).divide(dividerValue, MathContext.DECIMAL128);
			RoundingMode rounding = null;
			switch ((RoundMode) mode.getValue()) {
			case CEIL:
				rounding = RoundingMode.CEILING;
				break;
			case SCHOLAR:
				rounding = RoundingMode.HALF_UP;
				break;
			case FLOOR:
				rounding = RoundingMode.FLOOR;
				break;
			case BANKER:
				rounding = RoundingMode.HALF_EVEN;
				break;
			default:
				rounding = RoundingMode.HALF_EVEN;
			}
			big = big.setScale(0, rounding);
			return big.multiply(dividerValue, MathContext.DECIMAL128).doubleValue();
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	@Override
	public void displayValue(ISession session, Term term, int decimal, NodeContext context, boolean conditionRelated) {
		session.getConsole().information(PredefinedNotions.ROUND);
		dividend.describe(session, term, decimal + 1, context, conditionRelated);
		// The step is printed only when it differs from the default, so plain rounding reads as
		// just the operand.
		if (divider != this.getDefaultDivider()) {
			session.getConsole().information(formatNumber(session, divider));
		}
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		TermNode result = new TermNode(PredefinedNotions.ROUND);
		dividend.addNode(session, result, context);
		return result;
	}

	@Override
	public void save(INodeSaver saver, boolean snapshot) {
		super.save(saver, snapshot);
		dividend.save(saver.addNode("dividend"), snapshot);
		// The step is written only when it is not the default. Load keeps the field's current
		// value when the key is absent, and for a fresh node that value is the default.
		if (divider != this.getDefaultDivider()) {
			saver.setDouble("divider", divider);
		}
		mode.save(saver);
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		dividend.load(loader.getNode("dividend"));
		Double d = loader.getDouble("divider");
		if (d != null) {
			divider = d.doubleValue();
			dividerValue = null;
		}
		mode.load(loader);
	}
}
