/*
 * Builder run by CopyFieldAction. It makes the action's owner entity the current record, copies
 * the action's field (with children when includeChildren is set) and stores the copy in the
 * action's result.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.notion.builder.AbstractBuilder;

class CopyTask extends AbstractBuilder {

    final CopyFieldAction owner;

    CopyTask(CopyFieldAction owner, ISession session, Model context) {
        super(session, context);

        this.owner = owner;
    }

    @Override
    protected void populate() {
        this.setCurrentRecord(this.owner.getOwner());
        this.owner.result = this.copyItem(this.owner.getEntity(), this.owner.includeChildren);
    }

}
