/*
 * Adapts the maximum bound of a NumberRange to IValueAccessor, so an editor reads and writes that
 * field directly; setValue requires a Double or null.
 */
package net.privoria.gauge;

import net.privoria.genuine.IValueAccessor;

class MaximumAccessor implements IValueAccessor {

	final NumberRange owner;
	
	MaximumAccessor(NumberRange owner) {
		this.owner = owner;
	}
	
	public Double getMaximum() {
		return this.owner.maximum;
	}
	
	public void setMaximum(Double maximum) {
		this.owner.maximum = maximum;
	}
	@Override
	public void setValue(Object value) {
		this.setMaximum((Double)value);
	}

	@Override
	public Object getValue() {
		return this.getMaximum();
	}

}
