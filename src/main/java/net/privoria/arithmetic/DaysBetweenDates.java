/*
 * Fixes the two-dates duration to day precision, so evaluation counts days between the two dates.
 * The serial and title come from TwoDatesDuration's shared per-precision helpers.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;

public class DaysBetweenDates extends TwoDatesDuration {

	public static final ITranslation TITLE = TwoDatesDuration.titleOf(DatePrecision.DAY);

	public static final Serial SERIAL = TwoDatesDuration.serialOf(DatePrecision.DAY);

	public DaysBetweenDates(ComputationContext context) {
		super(SERIAL, context, DatePrecision.DAY);
	}

	@Override
	public ITranslation getTermTitle() {
		return TITLE;
	}

}
