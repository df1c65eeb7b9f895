package net.privoria.a.j;

import net.privoria.conditional.ValueHolder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ordered.IOrdered;
import net.privoria.genuine.ordered.Ordered;

/**
 * Ordered list whose rows evaluate each value in the recalculation's container.
 */
class FavoriteValuesOrdered extends Ordered {

    final FavoriteValuesAction parent;
    
    FavoriteValuesOrdered(FavoriteValuesAction parent, IOrdered orderedFilter, INotion notion) {
        super(orderedFilter, notion);
        this.parent = parent;
    }

    protected void addRow(ISession session, ValueHolder value) {
        // Each row shows the value in the sealed computation context of the favorites' owner, built
        // anew for every row.
        value.show(session, parent.parent.createComputation(parent.container), false);
    }

    @Override
    protected void buildForView(ISession session, Object object) {
        // Items must be ValueHolder; any other object throws ClassCastException.
        addRow(session, (ValueHolder)object);
    }
}
