/*
 * Supplies labels for the precision enumeration in NumberDurationEntity, turning each
 * DatePrecision into its duration wording.
 */
package net.privoria.duration.criteria.entity;

import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.translation.ITranslation;

class PrecisionTranslator extends Translator
{
	final NumberDurationEntity owner;

    PrecisionTranslator(NumberDurationEntity owner)
    {
        super();
        this.owner = owner;
    }

    public ITranslation getPrecisionTranslation(final DatePrecision precision)
    {
        return precision.getForDurationTranslation();
    }

	@Override
	public ITranslation getTranslation(final Object object)
	{
		// Every enumeration value passed here must be a DatePrecision, or the cast throws.
		return getPrecisionTranslation((DatePrecision)object);
	}
}
