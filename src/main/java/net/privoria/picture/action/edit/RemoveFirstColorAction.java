/*
 * Deletes the second color band of a color picture action and repaints its preview.
 */
package net.privoria.picture.action.edit;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class RemoveFirstColorAction extends ShortAction {

    final ColorPictureAction owner;

    RemoveFirstColorAction(ColorPictureAction owner, Action next) {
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
        // With three colors, the third moves into the second slot so the bands stay contiguous:
        // base, then the former third. With two colors, only the base remains.
        owner.secondColor = null;
        if (owner.thirdColor != null) {
            owner.secondColor = owner.thirdColor;
            owner.thirdColor = null;
        }
        owner.generatePreview();
    }
}
