/*
 * Checkbox bound to the owner field's embedded flag, reading and writing straight through
 * isEmbedded and setEmbedded with no copy kept here.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.BooleanField;

class EmbeddedEditorField extends BooleanField {

    final AbstractField owner;
    
    EmbeddedEditorField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean getValue() {
        return owner.isEmbedded();
    }

    @Override
    public void setValue(boolean value) {
        owner.setEmbedded(value);
    }
}
