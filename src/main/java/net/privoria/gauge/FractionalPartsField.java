/*
 * Edits the owner's fractional parts count. Clearing the field resets it to null, so the owner
 * falls back to its stored decimal precision.
 */
package net.privoria.gauge;

import net.privoria.genuine.ui.field.NumberField;

class FractionalPartsField
        extends NumberField {
    final FormatPreviewAction editor;

    FractionalPartsField(FormatPreviewAction editor, int decimals) {
        super(decimals);
        this.editor = editor;
    }

    @Override
    public Double getValue() {
        if (editor.owner.fractionalParts == null) {
            return null;
        } else {
            return (double) editor.owner.fractionalParts;
        }
    }

    @Override
    public void setValue(Double value) {
        if (value == null) {
            editor.owner.fractionalParts = null;
        } else {
            int intValue = (int) value.doubleValue();
            // Truncated values outside 2 to 999, such as 1 or 1000, are dropped silently and the
            // previous setting stays.
            if (intValue > 1 && intValue < 1000) {
                editor.owner.fractionalParts = intValue;
            }
        }
    }
}
