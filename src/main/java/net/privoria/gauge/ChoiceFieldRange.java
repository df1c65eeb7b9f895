/*
 * Maps a nullable double held by a value accessor onto a zero-based choice index and back, so a
 * small integer range can be edited as a list of choices. When includesZero is set, index 0 stands
 * for an empty value and every number moves up one slot.
 */
package net.privoria.gauge;

import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.field.ChoiceField;

class ChoiceFieldRange
        extends ChoiceField {
    final GaugeNumber owner;
    final IValueAccessor accessor;
    final int minimumIndex;
    final boolean includesZero;

    ChoiceFieldRange(GaugeNumber owner, IValueAccessor accessor, int minimumIndex, boolean includesZero) {
        this.owner = owner;
        this.accessor = accessor;
        this.minimumIndex = minimumIndex;
        this.includesZero = includesZero;
    }

    @Override
    public int getValue() {
        Double value = (Double) accessor.getValue();
        if (value == null) {
            return 0;
        } else {
            // Clamps the value to minimumIndex from below and to the owner's maximum, if any, from
            // above: minimumIndex 2, value 7.6 and maximum 5 give 5, so index 3, or 4 with the
            // empty slot.
            Double max = Math.max(value, minimumIndex);
            if (owner.getMaximum() != null) {
                max = Math.min(max, owner.getMaximum());
            }
            int index = max.intValue() - minimumIndex;
            if (includesZero) {
                return index + 1;
            } else {
                return index;
            }
        }
    }

    @Override
    public void setValue(int index) {
        if (includesZero) {
            if (index == 0) {
                accessor.setValue(null);
                return;
            } else {
                index--;
            }
        }
        int i = index + minimumIndex;
        accessor.setValue((double) i);
    }
}
