/*
 * Binds a choice field to the green channel of one color of a color picture action.
 */
package net.privoria.picture.action.edit;

import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.field.ChoiceField;

class GreenChannelField extends ChoiceField {

    final VariableColor color;
    final ColorPictureAction owner;

    GreenChannelField(ColorPictureAction owner, VariableColor color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public int getValue() {
        return color.getGreen();
    }

    @Override
    public void setValue(int value) {
        // The color object is shared with the owner, so the preview regenerated next uses the new
        // green value at once.
        color.setGreen(value);
        owner.generatePreview();
    }
}
