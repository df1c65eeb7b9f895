/*
 * Number field that edits a value through its accessor with no conversion or range check: the
 * entered Double, or null, is stored as is. The decimal limit and fractional parts come from
 * GaugeNumber.buildEditor at construction.
 */
package net.privoria.gauge;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.NumberField;

class ValueNumberField
        extends NumberField {
    final GaugeNumber owner;
    final IValueAccessor accessor;

    ValueNumberField(
            GaugeNumber owner,
            boolean withTextGroup,
            int numberOfDecimalsMax,
            boolean withThousands,
            Integer fractionalParts,
            IValueAccessor accessor) {
        super(withTextGroup, numberOfDecimalsMax, withThousands, fractionalParts);
        this.owner = owner;
        this.accessor = accessor;
    }

    @Override
    public Double getValue() {
        return ((Double) accessor.getValue());
    }

    @Override
    public void setValue(Double value) {
        accessor.setValue(value);
    }
}
