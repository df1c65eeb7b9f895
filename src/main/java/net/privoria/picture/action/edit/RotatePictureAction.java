/*
 * Rotates the picture held by a value accessor a quarter turn left or right, builds a new picture
 * and writes it back through the accessor. An optional edit state is switched to optional around
 * that write.
 */
package net.privoria.picture.action.edit;

import net.privoria.binder.IEditableState;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.RotateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class RotatePictureAction extends ShortAction {

    private final boolean rotateLeft;
    private final IEditableState editState;
    private final IValueAccessor accessor;

    public RotatePictureAction(Action next, boolean rotateLeft, IValueAccessor accessor, IEditableState editState) {
        super(next);
        this.rotateLeft = rotateLeft;
        this.accessor = accessor;
        this.editState = editState;
    }

    protected IValueAccessor getAccessor() {
        return accessor;
    }

    protected IEditableState getEditState() {
        return editState;
    }

    @Override
    public ITranslation getTitle() {
        return RotateTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        if (rotateLeft) {
            return Icon.ROTATE_LEFT;
        } else {
            return Icon.ROTATE_RIGHT;
        }
    }

    @Override
    public void executeInternal(ISession session) {
        Picture old = (Picture) getAccessor().getValue();
        // With no picture there is nothing to rotate, and the edit state is left untouched.
        if (old == null) {
            return;
        }

        // Width and height are swapped by a quarter turn
        Picture picture = new Picture(old.getHeight(), old.getWidth(), old.isAlpha());

        // One color object serves as the buffer for every pixel copy.
        VariableColor color = new VariableColor();

        // Example: an old picture 3 wide and 2 high becomes 2 wide and 3 high. Turning left, new
        // (0,0) takes old (2,0), the top-right corner; turning right, it takes old (0,1), the
        // bottom-left corner.
        for (int h = 0; h < picture.getHeight(); h++) {
            for (int w = 0; w < picture.getWidth(); w++) {
                if (rotateLeft) {
                    old.getPixel(old.getWidth() - h - 1, w, color);
                } else {
                    old.getPixel(h, old.getHeight() - w - 1, color);
                }
                picture.setPixel(w, h, color);
            }
        }

        // The edit state is made optional only around setValue, and afterward it is set to false,
        // not restored to its earlier value.
        if (getEditState() != null) {
            getEditState().setOptional(true);
        }

        getAccessor().setValue(picture);

        if (getEditState() != null) {
            getEditState().setOptional(false);
        }
    }
}
