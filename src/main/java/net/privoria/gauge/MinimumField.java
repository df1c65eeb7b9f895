/*
 * Number field bound directly to the owner's minimum. Clearing it stores null, which removes the
 * lower bound; the value is not compared with the maximum here.
 */
package net.privoria.gauge;

import net.privoria.genuine.ui.field.NumberField;

class MinimumField
        extends NumberField {
    final GaugeNumber owner;

    MinimumField(GaugeNumber owner, int decimals, boolean withThousands) {
        super(decimals, withThousands);
        this.owner = owner;
    }

    @Override
    public Double getValue() {
        return owner.minimum;
    }

    @Override
    public void setValue(Double value) {
        owner.minimum = value;
    }
}
