package net.privoria.duration.criteria;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.IValueAccessor;

/**
 * Exposes DurationRange.maximum as a generic value for an editor field. Every write also calls the
 * filter's change listener.
 */
class MaximumAccessor implements IValueAccessor
{
	final FilterChangeListener listener;
	final DurationRange range;

	MaximumAccessor(final DurationRange range, final FilterChangeListener listener)
	{
		super();

		this.range = range;
		this.listener = listener;
	}

	public Double getMaximum()
	{
		return range.maximum;
	}

	/**
	 * The listener is called on every set, even when the new value equals the old one or is null.
	 */
	public void setMaximum(final Double value)
	{
		range.maximum = value;
		listener.onChanged();
	}

	@Override
	public void setValue(final Object object)
	{
		// Values coming from the editor must be Double or null, or the cast throws.
		setMaximum((Double)object);
	}

	@Override
	public Object getValue()
	{
		return getMaximum();
	}
}
