/*
 * Adds a third color to a color picture action, starting it at the style's red.
 */
package net.privoria.picture.action.edit;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.FormStyle;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddRedColorAction extends ShortAction {

    final ColorPictureAction owner;

    AddRedColorAction(ColorPictureAction owner, Action next) {
        super(next);
        this.owner = owner;
    }

    @Override
    protected ITranslation getTitle() {
        return AddTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.ADD;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The owner offers this action only once secondColor exists, so this fills the third band.
        // Its alpha is forced to the maximum when the owner builds its explanation.
        owner.thirdColor = new VariableColor();
        owner.thirdColor.setColor(FormStyle.GOOGLE_RED);
    }
}
