/*
 * Number field bound to the owner's gaugeFillHighPercentage that clamps any entry into 0..100
 * before storing it, with the same rules as the matching low percentage field.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.NumberField;

class GaugeHighPercentField extends NumberField {

    final AbstractField owner;
    
    GaugeHighPercentField(AbstractField owner, int maximumDigits) {
        super(maximumDigits);
        this.owner = owner;
    }

    @Override
    public Double getValue() {
        // Returns the stored value as is, so this is null once the value has been cleared.
        return owner.gaugeFillHighPercentage;
    }

    /**
     * Same clamping as the low percentage: -5 stores 0, 140 stores 100, null clears the high
     * percentage.
     */
    @Override
    public void setValue(Double value) {
        if(value != null) {
            if(value < 0) {
                value = 0d;
            }
            else if(value > 100) {
                value = 100d;
            }
        }
        owner.gaugeFillHighPercentage = value;
    }
}
