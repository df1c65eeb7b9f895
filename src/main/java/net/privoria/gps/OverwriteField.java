/*
 * A check box that reads and writes the owner's overwrite flag directly. applyPlaces checks that
 * flag to decide whether already filled positions are replaced.
 */
package net.privoria.gps;

import net.privoria.genuine.ui.field.BooleanField;

class OverwriteField extends BooleanField {

	OverwriteField(GpsPositionAction owner) {
		super();
		this.owner = owner;
	}

	final GpsPositionAction owner;

	@Override
	public boolean getValue() {
		return this.owner.overwrite;
	}

	@Override
	public void setValue(boolean value) {
		this.owner.overwrite = value;
	}

}
