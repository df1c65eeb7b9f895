/*
 * Builder run for a CopyAction. It creates a new record of the owner's notion, copies each
 * selected field into it without children, and appends each non-null copy to the owner's items.
 */
package net.privoria.a.j.conversion;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.notion.builder.AbstractBuilder;

class SelectionCopyTask extends AbstractBuilder {

    final CopyAction owner;

    SelectionCopyTask(CopyAction owner, ISession session, Model context) {
        super(session, context);

        this.owner = owner;
    }

    @Override
    protected void populate() {
        this.createRecord(this.owner.getNotion());

        for (AbstractField f : (Iterable<AbstractField>) this.owner.selected) {
            AbstractField copy = this.copyItem(f, false);
            // When copyItem yields null, that field is skipped and nothing is added.
            if (copy == null) {
                continue;
            }

            this.owner.items.add(copy);
        }
    }

}
