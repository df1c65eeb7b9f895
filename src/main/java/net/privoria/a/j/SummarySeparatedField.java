/*
 * Checkbox bound to the owner field's separated flag, reading and writing straight through
 * isSeparated and setSeparated.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.BooleanField;

class SummarySeparatedField extends BooleanField {

    final AbstractField owner;
    
    SummarySeparatedField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return owner.isSeparated();
    }

    @Override
    public void setValue(boolean value) {
        owner.setSeparated(value);
    }
}
