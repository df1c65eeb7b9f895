/*
 * Confirmable action that marks a field of an entity as deleted. isConfirmed answers true only for
 * a plain field: no link field, no visible calculation, and no item of the owner holding a value.
 * fillConfirmationMessages lists the field, its link if any, and how many items hold values, using
 * the same scan as isConfirmed. Running the action sets the field's content state to DELETED and
 * refreshes the owner.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.restore.ModuleContext;
import net.privoria.a.restore.State;
import net.privoria.a.restore.action.RestoreItemsAction;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.model.Entity;

public class DeleteAction extends ConfirmableShortAction {

    private final Entity owner;
    private final AbstractField entity;

    public DeleteAction(Action back, Action top, Entity owner, AbstractField entity) {
        super(back, top);
        this.owner = owner;
        this.entity = entity;
    }

    protected Entity getOwner() {
        return owner;
    }

    protected AbstractField getEntity() {
        return entity;
    }

    protected ModuleContext getContext() {
        return this.entity.getQuery();
    }

    @Override
    protected ITranslation getTitle() {
        return DeleteTranslation.INSTANCE;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.DELETE;
    }

    @Override
    public boolean canExecute(ISession session) {
        // Deleting requires the same edit-type right as editing the field.
        if (!this.getEntity().hasAccess(session, FieldAccessRight.EDIT_TYPE, null)) {
            return false;
        }

        return true;
    }

    @Override
    protected void buildExplanation(ISession session) {
        session.getConsole().textNormal().value(this.getEntity());
    }

    @Override
    public boolean isConfirmed(ISession session) {
        if (this.getEntity().getLinkField() != null) {
            return false;
        }

        // A calculation whose result is hidden does not block. Only a visible calculation does.
        if (this.getEntity().getComputation() != null && !this.getEntity().getComputation().isCalculationHidden()) {
            return false;
        }

        // The scan stops at the first filled item. With three items and only the second filled, it
        // returns false after two checks.
        for (Item item : (Iterable<Item>) this.getContext().getEnvironmentBinder().getAllEntities(this.getOwner())) {
            if (this.getEntity().isFilled(item)) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        collector.add(DeleteTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);

        if (this.getEntity().getLinkField() != null) {
            collector.add(DeleteTranslation.INSTANCE, 1, Translations.linkedX(AbstractField.FIELD_NOTION));
        }

        // The count is added even when it is zero. A field filled in 4 of 10 items gives 4.
        long count = this.countDeletable();
        collector.add(DeleteTranslation.INSTANCE, count, Translations.subjectObjectPlural(AbstractForm.notion, AbstractField.FIELD_NOTION));
    }

    protected long countDeletable() {
        long result = 0;

        for (Item item : (Iterable<Item>) this.getContext().getEnvironmentBinder().getAllEntities(this.getOwner())) {
            if (this.getEntity().isFilled(item)) {
                result++;
            }
        }

        return result;
    }

    @Override
    protected Topic getTopic() {
        return RestoreItemsAction.topic;
    }

    @Override
    protected void executeConfirmed(ISession session) {
        // The field is not removed here. Its content state becomes DELETED, and refreshOwnerState
        // must follow so the owner picks up the new state.
        this.getEntity().getContent().setValue(session, State.DELETED);
        this.getOwner().refreshOwnerState(session);
    }

}
