/*
 * Access filter that accepts a field only when NumberType.asNumberValue resolves it, so null
 * fields and fields typed by any other type instance are rejected.
 */
package net.privoria.gauge;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;

class NumberFilter extends AccessFilter {

	final NumberType numberType;
	
	NumberFilter(NumberType numberType, Model model) {
		super(model);
		this.numberType = numberType;
	}

	// Accepts only fields whose primitive belongs to this number type
	@Override
	public boolean matches(AbstractField numberField) {
		GaugeNumber number = this.numberType.asNumberValue(numberField);
		if(number == null) {
			return false;
		}
		return true;
	}
	
}
