/*
 * Ordered chooser over fields that shows each viewed item as an information line in the console.
 */
package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class FieldOrderedChooser extends Ordered {

    final ReorderAction owner;
    
    FieldOrderedChooser(ReorderAction reorderAction, IOrdered ordered, INotion notion) {
        super(ordered, notion);
        this.owner = reorderAction;
    }

    protected void showSection(ISession session, AbstractField field) {
        session.getConsole().information(field);
    }

    @Override
    protected void buildForView(ISession session, Object object) {
        // Each object passed here must be an AbstractField, or the cast throws ClassCastException.
        this.showSection(session, (AbstractField)object);
    }

}
