/*
 * Boolean field that reads and writes the owner's left aligned flag directly; getAlignment turns
 * it into LEFT or RIGHT.
 */
package net.privoria.gauge;

import net.privoria.genuine.ui.field.BooleanField;

class LeftAlignedField
        extends BooleanField {
    final GaugeNumber owner;

    LeftAlignedField(GaugeNumber owner) {
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return owner.leftAligned;
    }

    @Override
    public void setValue(boolean value) {
        owner.leftAligned = value;
    }
}
