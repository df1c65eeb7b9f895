package net.privoria.genuine.date;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.NumberField;

/**
 * Edition of the part of a date at one precision: a field for its value, then the predefined
 * values to choose from. Each definition registers itself with its date manager.
 */
public abstract class DateDefinition {

	/**
	 * A predefined value and its label, for example "March" for month 3.
	 */
	public static class Item {

		private final ITranslation translation;

		private final int value;

		public Item(final ITranslation translation, final int value) {
			this.translation = translation;
			this.value = value;
		}

		public ITranslation getTranslation() {
			return this.translation;
		}

		public int getValue() {
			return this.value;
		}
	}

	private final DateManager dateManager;

	private final DatePrecision precision;

	protected DateDefinition(final DateManager dateManager, final DatePrecision precision) {
		this.dateManager = dateManager;
		this.precision = precision;
		dateManager.addDefinition(this);
	}

	public DateManager getDateManager() {
		return this.dateManager;
	}

	public DatePrecision getPrecision() {
		return this.precision;
	}

	protected abstract Iterable getPredefinedValues(Localization localization, String localeTag);

	protected Item buildItem(final int value) {
		return new Item(new LiteralTranslation(value), value);
	}

	/**
	 * The value of this precision's part, or null while the date is coarser than this precision.
	 */
	protected abstract Integer getValue(PreciseDate date);

	protected abstract void setValue(PreciseDate date, Double value);

	protected Integer getValue(final PreciseDate date, final DateItem item) {
		if (date.getPrecision() == null || this.precision.isGreater(date.getPrecision())) {
			return null;
		}
		return this.dateManager.getValue(date, item);
	}

	/**
	 * A value that the date manager accepts makes the date at least as precise as this
	 * definition. A null value leaves the date as it is.
	 */
	protected void setValue(final PreciseDate date, final DateItem item, final Double value) {
		if (value == null) {
			return;
		}
		if (this.dateManager.setValue(date, item, value.intValue()) && this.precision.isGreater(date.getPrecision())) {
			date.setPrecision(this.precision);
		}
	}

	public void buildForEdition(final ISession session, final Action action, final PreciseDate date, final DatePrecision minimumPrecision) {
		session.getConsole().sectionField(this.precision);
		this.buildForEditionInternal(session, action, date, minimumPrecision);
		final Integer current = date.isEmpty() ? null : this.getValue(date);
		for (final Item item : (Iterable<Item>) this.getPredefinedValues(session.getLocalization(), session.getLocaleTag())) {
			if (current != null && current == item.getValue()) {
				session.getConsole().textChosen(item.getTranslation());
			}
			else {
				session.getConsole().actionChoose(new ShortAction(action) {
					@Override
					protected void executeInternal(final ISession session) {
						DateDefinition.this.setValue(date, (double) item.getValue());
					}
				}, item.getTranslation());
			}
		}
	}

	protected void buildForEditionInternal(final ISession session, final Action action, final PreciseDate date, final DatePrecision missing) {
		session.getConsole().field(new NumberField(true, 0) {
			@Override
			public Double getValue() {
				final Integer value = date.isEmpty() ? null : DateDefinition.this.getValue(date);
				return value == null ? null : (double) value;
			}

			@Override
			public void setValue(final Double value) {
				DateDefinition.this.setValue(date, value);
			}
		});
	}
}
