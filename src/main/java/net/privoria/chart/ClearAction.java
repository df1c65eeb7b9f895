/*
 * A short UI action that clears a value holder: running it sets the held value to null, while the
 * parent action is handed to ShortAction.
 */
package net.privoria.chart;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearAction extends ShortAction
{
    final ValueHolder target;

    final AbstractForm host;

    ClearAction(AbstractForm host, Action parent, ValueHolder target)
    {
        super(parent);
        this.host = host;
        this.target = target;
    }

    @Override
    protected void executeInternal(ISession session)
    {
        this.target.setValue(null);
    }
}
