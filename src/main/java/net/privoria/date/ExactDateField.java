package net.privoria.date;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Boolean view of the editor's displayTimeOnly flag. It reads and writes the field directly.
 */
class ExactDateField extends BooleanField {

    final DateEditAction editor;
    
    ExactDateField(DateEditAction editor) {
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
