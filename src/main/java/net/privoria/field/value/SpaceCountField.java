/*
 * Number editor for SpacesStep.count that clamps input to 0–100 and reads null as 0 (250 becomes
 * 100). It also clears the step's cache so evaluate rebuilds the string.
 */
package net.privoria.field.value;

import net.privoria.genuine.ui.field.NumberField;

class SpaceCountField extends NumberField {

	final SpacesStep owner;

	SpaceCountField(SpacesStep owner, int size) {
		super(size);
		this.owner = owner;
	}

	@Override
	public Double getValue() {
		return (double) owner.count;
	}

	@Override
	public void setValue(Double value) {
		if(value == null)
			owner.count = 0;
		else
			owner.count = Math.min(Math.max(value.intValue(), 0), 100);
		owner.cache = null;
	}

}
