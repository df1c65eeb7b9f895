/*
 * Deletes the third color band of a color picture action and repaints the preview.
 */
package net.privoria.picture.action.edit;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RemoveSecondColorAction extends ShortAction {

    final ColorPictureAction owner;

    RemoveSecondColorAction(ColorPictureAction owner, Action next) {
        super(next);
        this.owner = owner;
    }

    @Override
    protected ITranslation getTitle() {
        return DeleteTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.DELETE;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The base and second colors are kept, so the preview has two bands split at half the
        // width, for example columns 0-2 and 3-5 for width 6.
        owner.thirdColor = null;
        owner.generatePreview();
    }
}
