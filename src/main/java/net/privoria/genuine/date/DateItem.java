package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;

/**
 * One part of a date that a date manager reads, sets or adds to. MONTH counts from 1, and HOUR is
 * the hour on a 12-hour clock, with AM_PM 0 for am and 1 for pm.
 */
public enum DateItem implements IWithSerial, ITranslation {

	YEAR("year", PredefinedNotions.YEAR),
	MONTH("month", PredefinedNotions.MONTH),
	WEEK("week", PredefinedNotions.WEEK),
	DAY_OF_MONTH("day_of_month", new Translation("day of month", "jour du mois")),
	DAY_OF_YEAR("day_of_year", new Translation("day of year", "jour de l'ann\u00e9e")),
	AM_PM("am_pm", new LiteralTranslation("am / pm")),
	HOUR("hour", new Translation("hour (1-12)", "heure (1-12)")),
	HOUR_OF_DAY("hour_of_day", PredefinedNotions.HOUR),
	MINUTE("minute", PredefinedNotions.MINUTE),
	SECOND("second", PredefinedNotions.SECOND),
	MILLISECOND("millisecond", PredefinedNotions.MILLISECOND);

	/**
	 * The part that a date of this precision ends with: DAY gives DAY_OF_MONTH and HOUR gives
	 * HOUR_OF_DAY.
	 */
	public static DateItem getItem(final DatePrecision precision) {
		switch (precision) {
		case YEAR:
			return YEAR;
		case MONTH:
			return MONTH;
		case DAY:
			return DAY_OF_MONTH;
		case HOUR:
			return HOUR_OF_DAY;
		case MINUTE:
			return MINUTE;
		case SECOND:
			return SECOND;
		default:
			return MILLISECOND;
		}
	}

	private final Serial serial;

	private final ITranslation name;

	DateItem(final String code, final ITranslation name) {
		this.serial = new Serial(code);
		this.name = name;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	@Override
	public String translate(final Localization localization) {
		return this.name.translate(localization);
	}
}
