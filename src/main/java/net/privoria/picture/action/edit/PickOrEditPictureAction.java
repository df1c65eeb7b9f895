/*
 * Chooses how a picture field is filled based on the background mode: a plain pick, the picture
 * editor, or composed color bands. The first two act on the picture manager and return the back
 * action. Color mode instead hands back a new color picture action as the next step.
 */
package net.privoria.picture.action.edit;

import net.privoria.option.BackgroundMode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.ui.field.PictureField;

public class PickOrEditPictureAction extends MiddleAction {

    private final BackgroundMode mode;
    private final PictureField field;
    private final Object editedObject;

    public PickOrEditPictureAction(Action next, BackgroundMode mode, PictureField field, Object editedObject) {
        super(next);
        this.mode = mode;
        this.field = field;
        this.editedObject = editedObject;
    }

    @Override
    public boolean canExecute(ISession session) {
        // The check does not depend on the mode, so even color mode, which never calls the
        // manager, needs a manager that can pick.
        if (session.getPictureManager() == null) {
            return false;
        }
        if (!session.getPictureManager().canPickPicture()) {
            return false;
        }
        return true;
    }

    @Override
    public Object getEditedObject() {
        return editedObject;
    }

    @Override
    public IIcon getIcon() {
        return Icon.ADD;
    }

    @Override
    protected Action executeInternal(ISession session) {
        switch (mode) {
            case NONE -> {
                session.getPictureManager().pick(field);
                return getBackAction();
            }
            case DRAWING -> {
                // Without edit support, drawing mode falls back to a plain pick. When editing,
                // edit gets true as the same second argument to which OpenPictureAction passes the
                // owner's drawable flag.
                if (!session.getPictureManager().canEdit()) {
                    session.getPictureManager().pick(field);
                } else {
                    session.getPictureManager().edit(field, true);
                }
                return getBackAction();
            }
            case COLOR -> {
                // The new action receives the back action as its next, along with this action's
                // field and edited object.
                return new ColorPictureAction(getBackAction(), field, editedObject);
            }
            default -> {
                return getBackAction();
            }
        }
    }
}
