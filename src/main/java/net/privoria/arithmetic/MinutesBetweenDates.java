/*
 * Duration term measuring the span between two dates in minutes; the shared superclass does the
 * computation at MINUTE precision.
 */
package net.privoria.arithmetic;

import net.privoria.a.j.ComputationContext;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;

public class MinutesBetweenDates extends TwoDatesDuration {
	
	/**
	 * Title and serial both derive from MINUTE, matching the precision the constructor passes.
	 */
	public static final ITranslation translation = titleOf(DatePrecision.MINUTE);
		
	public static final Serial serial = serialOf(DatePrecision.MINUTE);
	
	@Override
	public ITranslation getTermTitle() {
		return translation;
	}
	
	public MinutesBetweenDates(ComputationContext context) {
		super(serial, context, DatePrecision.MINUTE);
	}
	
}
