/*
 * Lists the precisions a date can carry, ordered from coarsest (YEAR, ordinal 0) to finest
 * (MILLISECOND, ordinal 6). Each constant holds a code, which doubles as its serial, a notion used
 * for display, and two translations for date and duration text. The static helpers compare
 * precisions only by ordinal, so reordering the constants changes what they return. Null stands
 * for "no precision": it is accepted by the helpers and by the savers. Values are stored by code
 * through either a flat ILoader/ISaver pair or a node pair that uses the "precision" key.
 */
package net.privoria.genuine.date;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DayTranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.translation.world.HoursTranslation;
import net.privoria.genuine.translation.world.MillisecondsTranslation;
import net.privoria.genuine.translation.world.MinutesTranslation;
import net.privoria.genuine.translation.world.MonthTranslation;
import net.privoria.genuine.translation.world.MonthsTranslation;
import net.privoria.genuine.translation.world.SecondsTranslation;
import net.privoria.genuine.translation.world.YearTranslation;
import net.privoria.genuine.translation.world.YearsTranslation;

/**
 * Precision of a date
 */
public enum DatePrecision implements IWithSerial, ITranslation {

	/**
	 * Declaration order is the ordering every comparison below relies on: YEAR 0, MONTH 1, DAY 2,
	 * HOUR 3, MINUTE 4, SECOND 5, MILLISECOND 6.
	 */
	YEAR("year", PredefinedNotions.YEAR, YearTranslation.INSTANCE, YearsTranslation.INSTANCE),

	MONTH("month", PredefinedNotions.MONTH, MonthTranslation.INSTANCE, MonthsTranslation.INSTANCE),

	DAY("day", PredefinedNotions.DAY, DayTranslation.INSTANCE, DaysTranslation.INSTANCE),

	/**
	 * From HOUR down, the same plural translation fills both slots, so a duration of 1 hour still
	 * uses the plural form.
	 */
	HOUR("hour", PredefinedNotions.HOUR, HoursTranslation.INSTANCE, HoursTranslation.INSTANCE),

	MINUTE("minute", PredefinedNotions.MINUTE, MinutesTranslation.INSTANCE, MinutesTranslation.INSTANCE),
	
	SECOND("second", PredefinedNotions.SECOND, SecondsTranslation.INSTANCE, SecondsTranslation.INSTANCE),

	MILLISECOND("millisecond", PredefinedNotions.MILLISECOND, MillisecondsTranslation.INSTANCE, MillisecondsTranslation.INSTANCE);

	/**
	 * Returns the coarser of the two, meaning the lower ordinal, and ignores a null side. For
	 * example, DAY (2) against HOUR (3) gives DAY, and null against MONTH gives MONTH.
	 */
	public static final DatePrecision getMinimum(DatePrecision precision1, DatePrecision precision2) {
		if (precision1 == null) {
			if (precision2 == null) {
				return null;
			}
			return precision2;
		}
		if (precision2 == null) {
			return precision1;
		}
		if (precision1.ordinal() < precision2.ordinal()) {
			return precision1;
		}
		return precision2;
	}

	/**
	 * Mirror of getMinimum that keeps the finer precision, the higher ordinal. For example, DAY
	 * against HOUR gives HOUR.
	 */
	public static final DatePrecision getMaximum(DatePrecision precision1, DatePrecision precision2) {
		if (precision1 == null) {
			if (precision2 == null) {
				return null;
			}
			return precision2;
		}
		if (precision2 == null) {
			return precision1;
		}
		if (precision1.ordinal() > precision2.ordinal()) {
			return precision1;
		}
		return precision2;
	}

	/**
	 * A null precision is written as an explicit null string, so loadValue reads null back instead
	 * of losing its place in the value sequence.
	 */
	public static final void saveValue(ISaver saver, DatePrecision precision) {
		if (precision == null) {
			saver.doValue((String) null);
			return;
		}
		saver.doValue(precision.getCode());
	}

	/**
	 * Matches the stored code against every constant in turn. A code that no constant has gives
	 * null, not an exception.
	 */
	public static final DatePrecision loadValue(ILoader loader) {
		String code = loader.getString();
		if (code == null) {
			return null;
		}
		for (DatePrecision datePrecision : DatePrecision.values()) {
			if (datePrecision.getCode().equals(code)) {
				return datePrecision;
			}
		}
		return null;
	}

	/**
	 * For a null precision nothing is written under "precision", unlike the flat saver, which
	 * writes an explicit null.
	 */
	public static final void saveValue(INodeSaver saver, DatePrecision precision) {
		if (precision == null) {
			return;
		}
		saver.setString("precision", precision.getCode());
	}

	/**
	 * Accepts a null loader and returns null. Otherwise it matches the code exactly as the flat
	 * loadValue does.
	 */
	public static final DatePrecision loadValue(INodeLoader loader) {
		if (loader == null) {
			return null;
		}
		String code = loader.getString("precision");
		if (code == null) {
			return null;
		}
		for (DatePrecision datePrecision : DatePrecision.values()) {
			if (datePrecision.getCode().equals(code)) {
				return datePrecision;
			}
		}
		return null;
	}

	/**
	 * Steps one level coarser: HOUR (3) gives DAY (2), and YEAR gives null. A null argument throws
	 * a NullPointerException at ordinal().
	 */
	public static DatePrecision getLower(DatePrecision precision) {
		int ordinal = precision.ordinal();
		if (ordinal == 0) {
			return null;
		}
		return DatePrecision.values()[ordinal - 1];
	}

	/**
	 * Only YEAR, MONTH and DAY choose a singular form, and only when duration is exactly 1. For
	 * example, 0 or 2 years both give YearsTranslation. A null precision throws in the switch. The
	 * final return is reached by no current constant.
	 */
	public static ITranslation getDurationTranslation(int duration, DatePrecision precision) {
		switch (precision) {
		case YEAR: {
			if (duration == 1) {
				return YearTranslation.INSTANCE;
			}
			return YearsTranslation.INSTANCE;
		}
		case MONTH: {
			if (duration == 1) {
				return MonthTranslation.INSTANCE;
			}
			return MonthsTranslation.INSTANCE;
		}
		case DAY: {
			if (duration == 1) {
				return DayTranslation.INSTANCE;
			}
			return DaysTranslation.INSTANCE;
		}
		case HOUR: {
			return HoursTranslation.INSTANCE;
		}
		case MINUTE: {
			return MinutesTranslation.INSTANCE;
		}
		case SECOND: {
			return SecondsTranslation.INSTANCE;
		}
		case MILLISECOND: {
			return MillisecondsTranslation.INSTANCE;
		}
		}
		return null;
	}

	/**
	 * The serial is built from the same code string that saveValue writes, so both identify the
	 * constant the same way.
	 */
	private DatePrecision(String code, Notion notion, ITranslation forDateTranslation, ITranslation forDurationTranslation) {
		this.code = code;
		this.serial = new Serial(code);
		this.notion = notion;
		this.forDateTranslation = forDateTranslation;
		this.forDurationTranslation = forDurationTranslation;
	}

	//
	// Serialization
	//

	private final String code;

	private final Serial serial;

	public String getCode() {
		return this.code;
	}

	@Override
	public Serial getSerial() {
		return this.serial;
	}

	//
	// Notion
	//
	
	private final Notion notion;
	
	public Notion getNotion() {
		return notion;
	}

	/**
	 * For YEAR, MONTH and DAY this holds the singular form, which getDurationTranslation also
	 * returns for a duration of 1.
	 */
	private final ITranslation forDateTranslation;

	public ITranslation getForDateTranslation() {
		return this.forDateTranslation;
	}

	private final ITranslation forDurationTranslation;

	public ITranslation getForDurationTranslation() {
		return this.forDurationTranslation;
	}

	/**
	 * True when this precision is finer than the other. For example, MILLISECOND.isGreater(DAY) is
	 * true and DAY.isGreater(DAY) is false. A null other counts as coarser than everything.
	 */
	public boolean isGreater(DatePrecision otherPrecision) {
		if (otherPrecision == null) {
			return true;
		}
		return this.ordinal() > otherPrecision.ordinal();
	}

	//
	// Translation
	//

	@Override
	public String translate(Localization localization) {
		// The display name comes from the notion, not from either stored translation.
		return notion.translate(localization);
	}

}
