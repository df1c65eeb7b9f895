package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox bound directly to CopyFieldAction.includeChildren; it keeps no value of its own.
 */
class CopyFlagField extends BooleanField {

    final CopyFieldAction owner;

    CopyFlagField(CopyFieldAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return this.owner.includeChildren;
    }

    @Override
    public void setValue(boolean value) {
        this.owner.includeChildren = value;
    }

}
