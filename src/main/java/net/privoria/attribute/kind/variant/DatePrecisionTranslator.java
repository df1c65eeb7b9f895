/*
 * Supplies the label for each DatePrecision choice in a date comparison's ignore section, using
 * the precision's own notion.
 */
package net.privoria.attribute.kind.variant;

import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;

class DatePrecisionTranslator extends Translator {
	
	final PreciseDateComparison comparison;
	
	DatePrecisionTranslator(final PreciseDateComparison aComparison) {
		super();
		this.comparison = aComparison;
	}
	
	public ITranslation translatePrecision(final DatePrecision aPrecision) {
		return aPrecision.getNotion();
	}

	@Override
	public ITranslation getTranslation(final Object aValue) {
		// Values passed here must be DatePrecision, or the cast fails.
		return this.translatePrecision((DatePrecision) aValue);
	}

}
