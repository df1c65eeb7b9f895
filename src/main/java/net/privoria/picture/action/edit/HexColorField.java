/*
 * Edits one color of a color picture action as a six-character hex string, red first, then green,
 * then blue.
 */
package net.privoria.picture.action.edit;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.field.StringField;

class HexColorField extends StringField {

    final VariableColor color;
    final ColorPictureAction owner;

    HexColorField(ColorPictureAction owner, VariableColor color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public String getValue() {
        StringBuilder builder = new StringBuilder();
        // Each channel goes through ForString.getHexaTwoCharacters, and the pairs are appended as
        // red, green and blue in that order.
        builder.append(ForString.getHexaTwoCharacters(color.getRed()));
        builder.append(ForString.getHexaTwoCharacters(color.getGreen()));
        builder.append(ForString.getHexaTwoCharacters(color.getBlue()));
        return builder.toString();
    }

    @Override
    public void setValue(String value) {
        // Empty input, a length other than six or a character that is not a hex digit leaves the
        // color unchanged.
        if (ForString.isNullOrEmpty(value)) {
            return;
        }

        // Expects RRGGBB
        if (value.length() != 6 || !value.matches("[0-9a-fA-F]+")) {
            return;
        }

        // Example: 1a2B3c gives red 0x1a = 26, green 0x2B = 43 and blue 0x3c = 60. Mixed case
        // passes the check above and the radix-16 parsing.
        color.setRed(Integer.valueOf(value.substring(0, 2), 16));
        color.setGreen(Integer.valueOf(value.substring(2, 4), 16));
        color.setBlue(Integer.valueOf(value.substring(4, 6), 16));

        // The preview is repainted only after all three channels are set.
        owner.generatePreview();
    }

    @Override
    public void setValue(Object value) {
        setValue((String) value);
    }
}
