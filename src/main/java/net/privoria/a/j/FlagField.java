/*
 * Exposes the owning field's reportPageBreak flag as a boolean UI field, reading and writing it
 * directly without conversion.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.BooleanField;

class FlagField extends BooleanField {

    final AbstractField owner;
    
    FlagField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return owner.reportPageBreak;
    }

    @Override
    public void setValue(boolean value) {
        owner.reportPageBreak = value;
    }
}
