/*
 * Number input bound to the owner field's low gauge-fill percentage, read and written directly on
 * the owner.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.NumberField;

class GaugeLowPercentField extends NumberField {

    final AbstractField owner;
    
    GaugeLowPercentField(AbstractField owner, int maximumDigits) {
        super(maximumDigits);
        this.owner = owner;
    }

    @Override
    public Double getValue() {
        return owner.gaugeFillLowPercentage;
    }

    @Override
    public void setValue(Double value) {
        // Null is stored as is and clears the value; other input is clamped to 0–100, so -5
        // becomes 0 and 140 becomes 100.
        if(value != null) {
            if(value < 0) {
                value = 0d;
            }
            else if(value > 100) {
                value = 100d;
            }
        }
        
        owner.gaugeFillLowPercentage = value;
    }
}
