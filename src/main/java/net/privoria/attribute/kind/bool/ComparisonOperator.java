package net.privoria.attribute.kind.bool;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.translation.ITranslation;

/**
 * Relation a comparison tests between two values. The label is the relation's sign, and
 * isSatisfiedBy reads the sign of a compare result: negative when the left value sorts first.
 */
public enum ComparisonOperator implements IWithSerial, ITranslation {

	EQUAL(new Serial("equal"), "="),
	DIFFERENT(new Serial("different"), "\u2260"),
	GREATER(new Serial("greater"), ">"),
	GREATER_OR_EQUAL(new Serial("greater_or_equal"), "\u2265"),
	LESS(new Serial("less"), "<"),
	LESS_OR_EQUAL(new Serial("less_or_equal"), "\u2264");

	private final Serial serial;
	private final String label;

	private ComparisonOperator(Serial serial, String label) {
		this.serial = serial;
		this.label = label;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	public String getLabel() {
		return this.label;
	}

	public boolean isSatisfiedBy(int comparison) {
		switch (this) {
		case EQUAL:
			return comparison == 0;
		case DIFFERENT:
			return comparison != 0;
		case GREATER:
			return comparison > 0;
		case GREATER_OR_EQUAL:
			return comparison >= 0;
		case LESS:
			return comparison < 0;
		default:
			return comparison <= 0;
		}
	}

	@Override
	public String translate(Localization localization) {
		// The sign reads the same in every language.
		return this.label;
	}

}
