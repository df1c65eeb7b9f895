/*
 * Maps a checkbox onto the DateField's grouping precision. The box reads as checked only when
 * grouping is DAY. Checking it sets DAY, and unchecking sets null, which also replaces any other
 * grouping precision.
 */
package net.privoria.date;

import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.field.BooleanField;

class DayOnlyField extends BooleanField {
    
    final DateField editor;
    
    DayOnlyField(DateField editor) {
        this.editor = editor;
    }

    @Override
    public boolean getValue() {
        return editor.groupingPrecision == DatePrecision.DAY;
    }

    @Override
    public void setValue(boolean value) {
        if (value) {
            editor.groupingPrecision = DatePrecision.DAY;            
        } else {
            editor.groupingPrecision = null;
        }
    }

}
