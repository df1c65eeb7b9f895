package net.privoria.duration.criteria;

import net.privoria.filter.FilterChangeListener;
import net.privoria.genuine.IValueAccessor;

/**
 * Exposes DurationRange.minimum as a generic value for an editor field. Every write also calls the
 * filter's change listener.
 */
class MinimumAccessor implements IValueAccessor
{
	final FilterChangeListener listener;
	final DurationRange range;

	MinimumAccessor(final DurationRange range, final FilterChangeListener listener)
	{
		super();

		this.range = range;
		this.listener = listener;
	}

	public Double getMinimum()
	{
		return range.minimum;
	}

	/**
	 * The listener is called on every set, even when the new value equals the old one or is null.
	 */
	public void setMinimum(final Double value)
	{
		range.minimum = value;
		listener.onChanged();
	}

	@Override
	public void setValue(final Object object)
	{
		// Values coming from the editor must be Double or null, or the cast throws.
		setMinimum((Double)object);
	}

	@Override
	public Object getValue()
	{
		return getMinimum();
	}
}
