/*
 * Backable action that shows a field's detail, using the field itself as both title and edited
 * object. canExecute answers true only when the field's flag value is non-null. Running it hands
 * the whole view to the field's buildDetail.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class ViewAction extends BackableAction {

    private final AbstractField entity;

    public ViewAction(Action back, AbstractField entity) {
        super(back);
        this.entity = entity;
    }

    protected AbstractField getEntity() {
        return this.entity;
    }

    @Override
    public boolean canExecute(ISession session) {
        if (this.entity.getFlagValue() == null) {
            return false;
        }

        return true;
    }

    @Override
    protected ITranslation getTitle() {
        return this.getEntity();
    }

    @Override
    public Object getEditedObject() {
        return this.entity;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.entity.buildDetail(session, this);
    }

}
