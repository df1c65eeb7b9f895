package net.privoria.a.j;

import net.privoria.option.Scope;
import net.privoria.genuine.ui.field.BooleanField;

class SummaryModeField extends BooleanField {

    final AbstractField owner;
    
    SummaryModeField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    /**
     * Reads as the negation of isInSummaryOrEverywhere; writing sets only SUMMARY or FORM, never FORM_TYPE or
     * EVERYWHERE.
     */
    @Override
    public boolean getValue() {
        return !owner.isInSummaryOrEverywhere();
    }

    @Override
    public void setValue(boolean value) {
        if(value) {
            owner.setScope(Scope.SUMMARY);
        }
        else {
            owner.setScope(Scope.FORM);
        }
    }
}
