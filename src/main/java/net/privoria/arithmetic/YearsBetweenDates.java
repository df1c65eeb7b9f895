/*
 * Duration term measuring the span between two dates in years, computed by the superclass at YEAR
 * precision.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;

public class YearsBetweenDates extends TwoDatesDuration {

	public YearsBetweenDates(ComputationContext parent) {
		// yearSerial is declared below, but static fields are set at class initialization, before
		// any constructor runs.
		super(yearSerial, parent, DatePrecision.YEAR);
	}

	public static final ITranslation yearTranslation = titleOf(DatePrecision.YEAR);
	
	public static final Serial yearSerial = serialOf(DatePrecision.YEAR);
	
	@Override
	public ITranslation getTermTitle() {
		return yearTranslation;
	}
	
}
