/*
 * String field that reads and writes the owner's exportName directly, with no checks or trimming
 * of its own.
 */
package net.privoria.a.j;

import net.privoria.genuine.ui.field.StringField;

class ExportNameField extends StringField {

    final AbstractField owner;
    
    ExportNameField(AbstractField owner) {
        super();
        this.owner = owner;
    }

    @Override
    public String getValue() {
        return owner.exportName;
    }

    @Override
    public void setValue(String value) {
        // Any string, empty or null included, is stored unchanged.
        owner.exportName = value;
    }
    
    /**
     * The Object overload casts to String; a non-string argument throws ClassCastException.
     */
    @Override
    public void setValue(Object object) {
        setValue((String)object);
    }   
}
