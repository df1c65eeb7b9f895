package net.privoria.a.j.conversion;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox bound directly to CopyAction2.includeChildren; it keeps no value of its own.
 */
class CopyFlagField extends BooleanField {

    final CopyAction2 owner;

    CopyFlagField(CopyAction2 owner) {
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
