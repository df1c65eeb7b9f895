/*
 * Boolean field bound to the displayTimeOnly flag of the editor that a DateEditAction holds, so
 * toggling it changes that editor's state directly.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.BooleanField;

class DisplayTimeOnlyField extends BooleanField {

    final DateEditAction editor;
    
    DisplayTimeOnlyField(DateEditAction editor) {
        this.editor = editor;
    }

    @Override
    public boolean getValue() {
        return editor.editor.displayTimeOnly;
    }

    @Override
    public void setValue(boolean value) {
        editor.editor.displayTimeOnly = value;
    }

}
