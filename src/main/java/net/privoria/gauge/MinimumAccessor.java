/*
 * Adapts the minimum bound of a NumberRange to IValueAccessor, so an editor reads and writes that
 * field directly; setValue requires a Double or null.
 */
package net.privoria.gauge;

import net.privoria.genuine.IValueAccessor;

class MinimumAccessor implements IValueAccessor {

	final NumberRange owner;
	
	MinimumAccessor(NumberRange owner) {
		this.owner = owner;
	}
	
	public Double getMinimum() {
		return this.owner.minimum;
	}
	
	public void setMinimum(Double minimum) {
		this.owner.minimum = minimum;
	}
	@Override
	public void setValue(Object value) {
		this.setMinimum((Double)value);
	}

	@Override
	public Object getValue() {
		return this.getMinimum();
	}

}
