/*
 * Presents the primitive's estimation-write neighbor mode as an on/off boolean field.
 */
package net.privoria.a.j.style;

import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.option.NeighborMode;

class EstimationWriteField extends BooleanField {
	final AbstractPrimitive owner;
	EstimationWriteField(AbstractPrimitive owner) {
		this.owner = owner;
	}
	@Override
	public boolean getValue() {
		return owner.estimationWrite.getValue() != NeighborMode.NONE;
	}
	@Override
	public void setValue(boolean flag) {
		// Checking stores NN1 whatever non-NONE mode was there before; any mode but NONE reads
		// back as true.
		owner.estimationWrite.setValue(flag ? NeighborMode.NN1 : NeighborMode.NONE);
	}
}
