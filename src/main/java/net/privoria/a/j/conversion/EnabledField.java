/*
 * Checkbox showing the inverse of OptionAction.disabled. Ticked means enabled, and setting it
 * writes the negation back into the action.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.BooleanField;

class EnabledField extends BooleanField {

    final OptionAction owner;

    EnabledField(OptionAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return !owner.disabled;
    }

    @Override
    public void setValue(boolean value) {
        owner.disabled = !value;
    }

}
