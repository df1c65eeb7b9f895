/*
 * Number field bound directly to the owner's maximum. Clearing it stores null, which removes the
 * upper bound; the value is not compared with the minimum here.
 */
package net.privoria.gauge;

import net.privoria.genuine.ui.field.NumberField;

class MaximumField
        extends NumberField {
    final GaugeNumber owner;

    MaximumField(GaugeNumber owner, int decimals, boolean withThousands) {
        super(decimals, withThousands);
        this.owner = owner;
    }

    @Override
    public Double getValue() {
        return owner.maximum;
    }

    @Override
    public void setValue(Double value) {
        owner.maximum = value;
    }
}
