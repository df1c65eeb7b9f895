/*
 * Boolean field bound to the timeOnly flag of the given DateField; reads and writes go straight to
 * that flag.
 */
package net.privoria.date;

import net.privoria.genuine.ui.field.BooleanField;

class TimeOnlyField extends BooleanField {

    final DateField editor;

    TimeOnlyField(DateField editor) {
        this.editor = editor;
    }

    @Override
    public boolean getValue() {
        return editor.timeOnly;
    }

    @Override
    public void setValue(boolean value) {
        editor.timeOnly = value;
    }
}
