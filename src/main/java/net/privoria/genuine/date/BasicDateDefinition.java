package net.privoria.genuine.date;

/**
 * Definition whose value is one date item, for example the month for MONTH.
 */
public abstract class BasicDateDefinition extends DateDefinition {

	private final DateItem item;

	protected BasicDateDefinition(final DateManager dateManager, final DatePrecision precision, final DateItem item) {
		super(dateManager, precision);
		this.item = item;
	}

	@Override
	protected Integer getValue(final PreciseDate date) {
		return this.getValue(date, this.item);
	}

	@Override
	protected void setValue(final PreciseDate date, final Double value) {
		this.setValue(date, this.item, value);
	}
}
