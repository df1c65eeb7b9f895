/*
 * Defines how an hour-precision date offers fixed choices and edit widgets, switching on the date
 * manager's usesAmPm for the locale. In 12-hour mode the user edits DateItem.HOUR plus an AM_PM
 * flag, where 0 means am and 1 means pm. In 24-hour mode the user edits HOUR_OF_DAY directly. The
 * generic getValue and setValue overrides always use HOUR_OF_DAY, whatever the locale.
 */
package net.privoria.genuine.date;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.field.NumberField;

public class HourDateDefinition extends DateDefinition {

	/**
	 * Package-private, so it is built from a DateManager in the same package, with HOUR precision
	 * fixed.
	 */
	HourDateDefinition(DateManager dateManager) {
		super(dateManager, DatePrecision.HOUR);
	}

	@Override
	protected Iterable getPredefinedValues(Localization localization, String localeTag) {

		List list = new ArrayList<>();

		// One counter runs across both halves, so each item's value equals its hour of day. For
		// example, "12 am" is 0, "1 am" is 1, "12 pm" is 12 and "11 pm" is 23.
		int value = 0;

		if (this.getDateManager().usesAmPm(localeTag)) {

			for (String firstChoice : new String[] { "am", "pm" }) {

				for (int i = 0; i < 12; i++) {

					int real;

					// Index 0 is shown as 12, following the 12-hour clock, while its stored value
					// stays 0 or 12.
					if (i == 0) {
						real = 12;
					} else {
						real = i;
					}

					list.add(new Item(new LiteralTranslation(String.valueOf(real) + " " + firstChoice), value++));

				}

			}

		} else {

			for (int i = 0; i < 24; i++) {
				// In 24-hour mode each item comes from the inherited buildItem with values 0 to
				// 23.
				list.add(this.buildItem(i));
			}

		}

		return list;

	}

	@Override
	protected void buildForEditionInternal(ISession session, Action action, PreciseDate date, DatePrecision missing) {

		if (this.getDateManager().usesAmPm(session.getLocaleTag())) {

			session.getConsole().field(new NumberField(true, 0) {

				@Override
				public Double getValue() {
					// An empty date, meaning time 0 or no precision, leaves the field blank
					// instead of showing a stale hour.
					if (date.isEmpty()) {
						return null;
					}
					Integer value = HourDateDefinition.this.getValue(date, DateItem.HOUR);
					if (value == null) {
						return null;
					}
					return (double) value;
				}

				@Override
				public void setValue(Double d) {
					HourDateDefinition.this.setValue(date, DateItem.HOUR, d);
				}

			});

			// While AM_PM has no value, two separate choose actions set it to 0 or 1. Once it is
			// set, a single toggle replaces them.
			if (HourDateDefinition.this.getValue(date, DateItem.AM_PM) == null) {

				session.getConsole().actionChoose(new ShortAction(action) {

					@Override
					protected void executeInternal(ISession session) {
						HourDateDefinition.this.setValue(date, DateItem.AM_PM, 0d);
					}

				}).information("am");

				session.getConsole().actionChoose(new ShortAction(action) {

					@Override
					protected void executeInternal(ISession session) {
						HourDateDefinition.this.setValue(date, DateItem.AM_PM, 1d);
					}

				}).information("pm");

			} else {

				session.getConsole().fieldNoCapital(action, new LiteralTranslation("pm"), new LiteralTranslation("am"), new BooleanField() {

					@Override
					public boolean getValue() {
						// True means pm, that is AM_PM equal to 1. This branch is only built after
						// AM_PM was found non-null.
						return HourDateDefinition.this.getValue(date, DateItem.AM_PM) == 1;
					}

					@Override
					public void setValue(boolean value) {
						if (value) {
							HourDateDefinition.this.setValue(date, DateItem.AM_PM, 1d);
						} else {
							HourDateDefinition.this.setValue(date, DateItem.AM_PM, 0d);
						}
					}

				});

			}

		} else {

			// The 24-hour field reads and writes HOUR_OF_DAY, so its values run from 0 to 23.
			session.getConsole().field(new NumberField(true, 0) {

				@Override
				public Double getValue() {
					if (date.isEmpty()) {
						return null;
					}
					Integer value = HourDateDefinition.this.getValue(date, DateItem.HOUR_OF_DAY);
					if (value == null) {
						return null;
					}
					return (double) value;
				}

				@Override
				public void setValue(Double d) {
					HourDateDefinition.this.setValue(date, DateItem.HOUR_OF_DAY, d);
				}

			});

		}

	}

	/**
	 * Generic access ignores 12-hour mode and always works on HOUR_OF_DAY (0 to 23).
	 */
	@Override
	protected Integer getValue(PreciseDate date) {
		return this.getValue(date, DateItem.HOUR_OF_DAY);
	}

	@Override
	protected void setValue(PreciseDate date, Double d) {
		this.setValue(date, DateItem.HOUR_OF_DAY, d);
	}

}
