/*
 * A short UI action that stores a fixed entity type into a value holder when run; the type and
 * holder are captured at construction, and the parent action is handed to ShortAction.
 */
package net.privoria.chart;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectAction extends ShortAction
{
    final ValueHolder target;

    final EntityType item;

    final AbstractForm host;

    SelectAction(AbstractForm host, Action parent, ValueHolder target, EntityType item)
    {
        super(parent);
        this.host = host;
        this.target = target;
        this.item = item;
    }

    @Override
    protected void executeInternal(ISession session)
    {
        this.target.setValue(this.item);
    }
}
