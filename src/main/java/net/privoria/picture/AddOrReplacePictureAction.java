/*
 * Specializes the pick-or-edit picture action only in its title, which depends on whether a
 * picture is already present. Picking, editing and the color mode are inherited unchanged.
 */
package net.privoria.picture;

import net.privoria.option.BackgroundMode;
import net.privoria.picture.action.edit.PickOrEditPictureAction;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ReplaceTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.PictureField;

class AddOrReplacePictureAction extends PickOrEditPictureAction {

    final Picture picture;
    final PictureFormField owner;

    AddOrReplacePictureAction(PictureFormField owner, Action next, BackgroundMode mode, PictureField field, Object editedObject, Picture picture) {
        super(next, mode, field, editedObject);
        this.owner = owner;
        this.picture = picture;
    }

    @Override
    protected ITranslation getTitle() {
        // A null picture means there is nothing to replace, so the action offers Add; any existing
        // picture makes it Replace.
        if (picture == null) {
            return AddTranslation.INSTANCE;
        } else {
            return ReplaceTranslation.INSTANCE;
        }
    }
}
