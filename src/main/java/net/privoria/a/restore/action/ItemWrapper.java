package net.privoria.a.restore.action;

import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.genuine.ISession;

/**
 * Presents one field of one entity as a restorable item. Its state is the field's state, and
 * initializing shows the field's path in that entity.
 */
class ItemWrapper implements Initializable {

    final RestoreItemsAction owner;

    final AbstractField source;

    final Entity target;

    ItemWrapper(final RestoreItemsAction owner, final AbstractField source, final Entity target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public void initialize(final ISession session) {
        this.source.buildPathView(session, this.target);
    }

    @Override
    public StateEnumeration getContent() {
        return this.source.getContent();
    }

}
