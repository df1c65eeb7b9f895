package net.privoria.a.j.bool;

import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;

/**
 * How the conditions of a list combine: all of them (AND) or any of them (OR). Each operator
 * makes the boolean value that accumulates the results.
 */
public enum Operator implements IWithSerial, ITranslation {

	AND(new Serial("and"), PredefinedTranslations.AND),

	OR(new Serial("or"), PredefinedTranslations.OR);

	private final Serial serial;

	private final ITranslation translation;

	Operator(Serial serial, ITranslation translation) {
		this.serial = serial;
		this.translation = translation;
	}

	@Override
	public Serial getSerial() {
		return serial;
	}

	@Override
	public String translate(Localization localization) {
		return translation.translate(localization);
	}

	public ITranslation getTranslation() {
		return translation;
	}

	public ITranslation getLabel() {
		return translation;
	}

	/**
	 * AND stops at the first false result, OR at the first true one.
	 */
	public BooleanValue createEvaluator(ComputationContext context) {
		if (this == AND) {
			return new AndBoolean(context.getQuery());
		}
		return new OrBoolean(context.getQuery());
	}

}
