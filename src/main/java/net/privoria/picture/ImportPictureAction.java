/*
 * Offers an Import action that opens the session's picture picker on the given field. It is
 * enabled only when a picture manager exists and can both pick and edit.
 */
package net.privoria.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.PictureField;

class ImportPictureAction extends ShortAction {

    final PictureField field;
    final PictureFormField owner;

    ImportPictureAction(PictureFormField owner, Action next, PictureField field) {
        super(next);
        this.owner = owner;
        this.field = field;
    }

    @Override
    public boolean canExecute(ISession session) {
        // The manager is checked first so that the later checks never call methods on null.
        if (session.getPictureManager() == null) {
            return false;
        }
        if (!session.getPictureManager().canPickPicture()) {
            return false;
        }
        // Unlike the pick-or-edit action, importing also requires edit support, not just picking.
        if (!session.getPictureManager().canEdit()) {
            return false;
        }
        return true;
    }

    @Override
    protected ITranslation getTitle() {
        return ImportTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.ADD;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The picked picture is handed to the field, not stored by this action.
        session.getPictureManager().pick(field);
    }
}
