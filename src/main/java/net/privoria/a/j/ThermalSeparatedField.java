/*
 * Checkbox that maps the owner field's thermal report separation policy to a boolean, with checked
 * meaning SEPARATED.
 */
package net.privoria.a.j;

import net.privoria.option.SummarySeparation;
import net.privoria.genuine.ui.field.BooleanField;

class ThermalSeparatedField extends BooleanField {

    final AbstractField owner;
    
    ThermalSeparatedField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        // Any policy other than SEPARATED reads as unchecked.
        return owner.reportThermalSeparationPolicy.getValue() == SummarySeparation.SEPARATED;
    }

    @Override
    public void setValue(boolean value) {
        if(value) {
            owner.reportThermalSeparationPolicy.setValue(SummarySeparation.SEPARATED);
        }
        else {
            // Unchecking always writes NONE, whatever policy was set before.
            owner.reportThermalSeparationPolicy.setValue(SummarySeparation.NONE);
        }
    }
}
