/*
 * Duration term measuring the span between two dates in months; the shared superclass does the
 * computation at MONTH precision.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;

public class MonthsBetweenDates extends TwoDatesDuration {
	
	/**
	 * Title and serial both derive from MONTH, matching the precision the constructor passes.
	 */
	public static final ITranslation translation = titleOf(DatePrecision.MONTH);
		
	public static final Serial serial = serialOf(DatePrecision.MONTH);
	
	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	public MonthsBetweenDates(ComputationContext context) {
		super(serial, context, DatePrecision.MONTH);
	}
	
}
