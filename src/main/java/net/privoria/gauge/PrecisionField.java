/*
 * Reads through getPrecision, so it shows derived decimals when fractional parts are set; writes
 * through setPrecision, which clamps to 0 to 10.
 */
package net.privoria.gauge;

import net.privoria.genuine.ui.field.NumberField;

class PrecisionField
        extends NumberField {
    final FormatPreviewAction editor;

    PrecisionField(FormatPreviewAction editor, int decimals) {
        super(decimals);
        this.editor = editor;
    }

    @Override
    public Double getValue() {
        return (double) editor.owner.getPrecision();
    }

    @Override
    public void setValue(Double value) {
        if (value == null) {
            // Empty input means zero decimals.
            value = 0d;
        }
        // intValue truncates, so 2.7 becomes 2.
        editor.owner.setPrecision(value.intValue());
    }
}
