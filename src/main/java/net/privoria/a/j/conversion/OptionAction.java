/*
 * Abstract base for confirmable conversion actions on a binder and an entity model, with a fixed
 * wrench icon and Convert title. The explanation step shows an EnabledField checkbox, which reads
 * and writes the disabled flag inversely. Subclasses see that flag through isOptionDisabled.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.Model;
import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.model.Entity;

public abstract class OptionAction extends ConfirmableMiddleAction {

    protected final AbstractBinder owner;
    protected final Entity model;

    protected OptionAction(Action back, AbstractBinder owner, Entity model) {
        super(back);
        this.owner = owner;
        this.model = model;
    }

    protected AbstractBinder getOwner() {
        return owner;
    }

    protected Entity getModel() {
        return model;
    }

    /**
     * The context comes from the binder, not from the model entity.
     */
    protected final Model getContext() {
        return getOwner().getQuery();
    }

    /**
     * False by default, so the option starts enabled until the checkbox is cleared.
     */
    protected boolean disabled;

    protected boolean isOptionDisabled() {
        return disabled;
    }

    @Override
    public final IIcon getIcon() {
        return Icon.WRENCH;
    }

    @Override
    protected final ITranslation getTitle() {
        return ConvertTranslation.INSTANCE;
    }

    @Override
    protected void buildExplanation(ISession session) {
        LinkField.buildOnlyOne(this, session, new EnabledField(this));
    }

}
