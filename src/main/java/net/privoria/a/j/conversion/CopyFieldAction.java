/*
 * Confirmable action that duplicates a calculated field of an entity and then opens the copy for
 * editing. The explanation step shows a checkbox bound to includeChildren. After confirmation, a
 * CopyTask reads that flag, copies the field and writes the copy into result. executeConfirmed
 * then hands that copy to a new EditAction.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.restore.Model;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalculationsTranslation;
import net.privoria.genuine.translation.world.CopyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.model.Entity;

public class CopyFieldAction extends ConfirmableMiddleAction {

    private final Entity owner;
    private final AbstractField entity;

    public CopyFieldAction(Action back, Entity owner, AbstractField entity) {
        super(back);
        this.owner = owner;
        this.entity = entity;
    }

    protected Entity getOwner() {
        return owner;
    }

    protected AbstractField getEntity() {
        return entity;
    }

    private Model getContext() {
        return this.entity.getQuery();
    }

    @Override
    public boolean canExecute(ISession session) {
        // Only fields with a computation can be copied, so canExecute answers false for every
        // other field.
        if (this.getEntity().getComputation() == null) {
            return false;
        }

        return true;
    }

    @Override
    public ITranslation getTitle() {
        return CopyTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.COPY;
    }

    /**
     * Set through the CopyFlagField checkbox and read by CopyTask to decide whether the field's
     * children are copied too.
     */
    boolean includeChildren;

    @Override
    protected void buildExplanation(ISession session) {
        session.getConsole().field(this, new ConcatenateTranslation(CopyTranslation.INSTANCE, CalculationsTranslation.INSTANCE), new CopyFlagField(this));
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        collector.add(CopyTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
    }

    /**
     * Filled by CopyTask.populate during build, and null until executeConfirmed has run it.
     */
    AbstractField result;

    @Override
    protected Action executeConfirmed(ISession session) {
        // build must finish before the EditAction is created, because build is what fills result.
        new CopyTask(this, session, this.getContext()).build();

        // The edit view is attached two levels back, past the action that opened this one, and is
        // both embedded and top level, so it skips the tracked refresh.
        return new EditAction(this.getBackAction().getBackAction(), this.getOwner(), true, true, result);
    }

}
