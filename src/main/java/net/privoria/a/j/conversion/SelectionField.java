/*
 * Checkbox bound to one field's membership in CopyAction.selected. It reads as ticked while the
 * field is in the set; ticking adds the field and clearing removes it.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ui.field.BooleanField;

class SelectionField extends BooleanField {

    final AbstractField entity;
    final CopyAction owner;

    SelectionField(CopyAction owner, AbstractField entity) {
        super();
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public boolean getValue() {
        return this.owner.selected.contains(this.entity);
    }

    @Override
    public void setValue(boolean value) {
        if (value) {
            this.owner.selected.add(entity);
        } else {
            this.owner.selected.remove(entity);
        }
    }

}
