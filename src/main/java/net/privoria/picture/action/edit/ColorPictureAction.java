/*
 * Lets the user recolor a picture field as one to three vertical color bands and then confirm the
 * result. buildExplanation loads the field's picture once, recovers up to three colors from its
 * top row, and shows a preview with channel fields per color plus actions to add or remove colors.
 * The channel and hex fields and the add and remove actions change the shared color fields
 * directly, and most of them call generatePreview to repaint the working picture. Confirming
 * writes that picture to the field.
 */
package net.privoria.picture.action.edit;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.field.PictureField;

public class ColorPictureAction extends ConfirmableShortAction {

    private final PictureField field;
    private final Object editedObject;

    /**
     * Reset on each explanation, while secondColor and thirdColor are package-visible so the
     * helper actions can set them, and they keep their values between explanations.
     */
    private VariableColor baseColor;
    VariableColor secondColor;
    VariableColor thirdColor;

    /**
     * Loaded from the field on the first explanation and replaced by generatePreview; this is what
     * executeConfirmed stores.
     */
    private Picture picture;
    /**
     * Becomes true only in generatePreview, so confirming is blocked until a preview has been
     * painted.
     */
    private boolean confirmed;

    public ColorPictureAction(Action next, PictureField field, Object editedObject) {
        super(next);
        this.field = field;
        this.editedObject = editedObject;
    }

    @Override
    public IIcon getIcon() {
        return Icon.HIGHLIGHT;
    }

    @Override
    public Object getEditedObject() {
        return editedObject;
    }

    @Override
    protected void buildExplanation(ISession session) {
        // Only the first explanation reads the field; later ones keep the working picture with its
        // edits.
        if (picture == null) {
            picture = field.getValue(session);
            if (picture != null) {
                picture = picture.copy();
            }
        }
        baseColor = new VariableColor();
        baseColor.setColor(FormStyle.GOOGLE_BLUE);
        // Recover the existing colors from the left, right and middle of the top row
        if (picture != null && picture.getWidth() > 1 && picture.getHeight() > 1) {
            picture.getPixel(0 + 0, 0, baseColor);
            VariableColor tmp = new VariableColor();
            picture.getPixel(picture.getWidth() - 1 - 0, 0, tmp);
            // Skipped once secondColor is set, so colors already chosen are not overwritten by
            // pixels. A right pixel equal to the base means a single-color picture.
            if (secondColor == null && !tmp.equals(baseColor)) {
                secondColor = tmp;
                tmp = new VariableColor();
                picture.getPixel(picture.getWidth() / 2 + 0, 0, tmp);
                if (!tmp.equals(baseColor) && !tmp.equals(secondColor)) {
                    thirdColor = secondColor;
                    secondColor = tmp;
                }
            }
        }
        // All present colors, including those read from pixels, are set to maximum alpha.
        if (baseColor != null) {
            baseColor.setAlpha(VariableColor.MAX_ALPHA);
        }
        if (secondColor != null) {
            secondColor.setAlpha(VariableColor.MAX_ALPHA);
        }
        if (thirdColor != null) {
            thirdColor.setAlpha(VariableColor.MAX_ALPHA);
        }

        // An empty field gets a six by six preview in the base color, which also makes the action
        // confirmable.
        if (picture == null) {
            generatePreview();
        }
        session.getConsole().picture(picture, ImageSize.QUARTER);

        buildColorFields(session, baseColor);

        // Fields for a color appear only once the previous color exists, so offering the next add
        // action ends the explanation.
        if (secondColor == null) {
            session.getConsole().section().actionNotOpenable(new AddGreenColorAction(this, this));
            return;
        }

        buildColorFields(session, secondColor);

        session.getConsole().actionNotOpenable(new RemoveFirstColorAction(this, this));

        if (thirdColor == null) {
            session.getConsole().section().actionNotOpenable(new AddRedColorAction(this, this));
            return;
        }

        buildColorFields(session, thirdColor);

        session.getConsole().actionNotOpenable(new RemoveSecondColorAction(this, this));
    }

    protected void buildColorFields(ISession session, VariableColor color) {
        session.getConsole().section();
        session.getConsole().field(new RedChannelField(this, color), null);
        addChannelChoices(session);
        session.getConsole().field(new GreenChannelField(this, color), null);
        addChannelChoices(session);
        session.getConsole().field(new BlueChannelField(this, color), null);
        addChannelChoices(session);
        session.getConsole().field(new HexColorField(this, color));
    }

    /**
     * Each channel field is followed by 256 choices, the strings 0 through 255.
     */
    protected void addChannelChoices(ISession session) {
        for (int c = 0; c < 256; c++) {
            session.getConsole().choiceItem().value(String.valueOf(c));
        }
    }

    // Paints the picture in vertical bands, one per chosen color
    protected void generatePreview() {
        confirmed = true;
        // Every pixel is repainted below, so an existing picture only supplies the size.
        if (picture != null) {
            picture = picture.copy();
        } else {
            picture = new Picture(6, 6, false);
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                VariableColor color;
                // Bands use integer division of the width. With three colors and width 7, columns
                // 0-1 are base, 2-3 second and 4-6 third; with two colors and width 6, columns 0-2
                // are base and 3-5 second.
                if (thirdColor != null) {
                    if (w >= width * 2 / 3) {
                        color = thirdColor;
                    } else if (w >= width * 1 / 3) {
                        color = secondColor;
                    } else {
                        color = baseColor;
                    }
                } else if (secondColor != null) {
                    if (w >= width * 1 / 2) {
                        color = secondColor;
                    } else {
                        color = baseColor;
                    }
                } else {
                    color = baseColor;
                }
                picture.setPixel(w, h, color);
            }
        }
    }

    @Override
    protected boolean isConfirmable(ISession session) {
        if (!confirmed) {
            return false;
        }
        return true;
    }

    @Override
    protected void executeConfirmed(ISession session) {
        field.setValue(session, picture);
    }
}
