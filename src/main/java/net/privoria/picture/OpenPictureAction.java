/*
 * Opens the current picture. It edits the picture through its field when the picture manager
 * allows editing, and otherwise shows it read-only, passing the owner's drawable flag to either
 * path.
 */
package net.privoria.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.PictureField;

class OpenPictureAction extends ShortAction {

    final Picture picture;
    final PictureField field;
    final PictureFormField owner;

    OpenPictureAction(PictureFormField owner, Action next, Picture picture, PictureField field) {
        super(next);
        this.owner = owner;
        this.picture = picture;
        this.field = field;
    }

    @Override
    public boolean canExecute(ISession session) {
        // There is nothing to open without a picture, even if the manager supports editing.
        if (picture == null) {
            return false;
        }
        if (session.getPictureManager() == null) {
            return false;
        }
        // Enabled when at least one of edit or view is supported. executeInternal repeats the same
        // checks in the same order to choose between them.
        if (!session.getPictureManager().canEdit() && !session.getPictureManager().canView()) {
            return false;
        }
        return true;
    }

    @Override
    public ITranslation getTitle() {
        return OpenTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.OPEN;
    }

    @Override
    protected void executeInternal(ISession session) {
        boolean drawable = owner.isDrawable();
        // Prefer editing; fall back to a read-only view
        if (session.getPictureManager().canEdit()) {
            // Editing is given the field, while viewing is given only the picture value captured
            // when the action was built.
            session.getPictureManager().edit(field, drawable);
        } else if (session.getPictureManager().canView()) {
            session.getPictureManager().view(picture, drawable);
        }
    }
}
