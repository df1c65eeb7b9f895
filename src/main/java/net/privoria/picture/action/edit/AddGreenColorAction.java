/*
 * Adds a second color to a color picture action, starting it at the style's green.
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

class AddGreenColorAction extends ShortAction {

    final ColorPictureAction owner;

    AddGreenColorAction(ColorPictureAction owner, Action next) {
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
        // A fresh VariableColor is assigned so it is not shared with the base color. Since
        // secondColor is now non-null, the owner's explanation skips recovering colors from the
        // picture and shows channel fields for this one.
        owner.secondColor = new VariableColor();
        owner.secondColor.setColor(FormStyle.GOOGLE_GREEN);
    }
}
