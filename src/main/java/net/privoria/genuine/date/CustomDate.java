package net.privoria.genuine.date;

import java.util.Locale;

/**
 * Date formats that the user can choose in place of the regional one. Each holds a locale of its
 * own, which stands for the format: its language is the locale tag that selects it, and a date
 * manager recognizes the format by that very locale object.
 */
public enum CustomDate {

	ISO("iso", "yyyy-MM-dd", "HH:mm:ss"),
	DAY_MONTH_YEAR("dmy", "dd/MM/yyyy", "HH:mm"),
	MONTH_DAY_YEAR("mdy", "MM/dd/yyyy", "hh:mm a"),
	DAY_MONTH_YEAR_DOTTED("dmyd", "dd.MM.yyyy", "HH:mm"),
	YEAR_MONTH_DAY("ymd", "yyyy/MM/dd", "HH:mm");

	private final Locale locale;

	private final String dateFormat;

	private final String timeFormat;

	CustomDate(final String language, final String dateFormat, final String timeFormat) {
		this.locale = new Locale(language);
		this.dateFormat = dateFormat;
		this.timeFormat = timeFormat;
	}

	public Locale getLocale() {
		return this.locale;
	}

	public String getDateFormat() {
		return this.dateFormat;
	}

	public String getTimeFormat() {
		return this.timeFormat;
	}

	/**
	 * The format at this index of values(), or null out of range.
	 */
	public static CustomDate getCustomDate(final int index) {
		if (index < 0 || index >= values().length) {
			return null;
		}
		return values()[index];
	}

	public static CustomDate getCustomDate(final String localeTag) {
		for (final CustomDate customDate : values()) {
			if (customDate.locale.getLanguage().equals(localeTag)) {
				return customDate;
			}
		}
		return null;
	}

	public static CustomDate getCustomDate(final Locale locale) {
		for (final CustomDate customDate : values()) {
			if (customDate.locale == locale) {
				return customDate;
			}
		}
		return null;
	}
}
