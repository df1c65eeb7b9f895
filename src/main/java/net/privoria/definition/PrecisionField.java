/*
 * Exposes DateFormatAction.dayIndex as a choice value, so the chosen index selects the precision
 * used for the date samples.
 */
package net.privoria.definition;

import net.privoria.genuine.ui.field.ChoiceField;

class PrecisionField extends ChoiceField {

    final DateFormatAction owner;

    PrecisionField(DateFormatAction owner) {
        this.owner = owner;
    }

    @Override
    public int getValue() {
        return owner.dayIndex;
    }

    @Override
    public void setValue(int index) {
        owner.dayIndex = index;
    }

}
