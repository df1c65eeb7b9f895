/*
 * Shows the given picture through the session's picture manager, using the owner's drawable flag.
 */
package net.privoria.picture;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ViewPictureAction extends ShortAction {

    final Picture picture;
    final PictureFormField owner;

    ViewPictureAction(PictureFormField owner, Action next, Picture picture) {
        super(next);
        this.owner = owner;
        this.picture = picture;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The drawable flag is read from the owner at execution time, not when the action is
        // created.
        session.getPictureManager().view(picture, owner.isDrawable());
    }
}
