/*
 * Ordered chooser over the entities of a context, created by ReorderAction to reorder entities.
 * Each item is shown by writing the entity to the console as information.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

class DocumentOrderedChooser extends Ordered {

    final ReorderAction owner;
    
    DocumentOrderedChooser(ReorderAction reorderAction, IOrdered ordered, INotion notion) {
        super(ordered, notion);
        this.owner = reorderAction;
    }

    protected void showDocument(ISession session, Entity document) {
        session.getConsole().information(document);
    }

    @Override
    protected void buildForView(ISession session, Object object) {
        // The cast is unchecked, so the ordered list must contain only Entity objects.
        this.showDocument(session, (Entity)object);
    }
}
