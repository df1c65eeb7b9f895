/*
 * Text field for the new binder name, storing only what ForString.getFileName returns from the
 * typed value.
 */
package net.privoria.a.e.action;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.field.StringField;

class RenameNameField extends StringField {

    final RenameFileAction owner;

    RenameNameField(RenameFileAction owner) {
        super();
        this.owner = owner;
    }

    

    @Override
    public String getValue() {
        return this.owner.newName;
    }

    @Override
    public void setValue(String value) {
        this.owner.newName = ForString.getFileName(value);
    }

}
