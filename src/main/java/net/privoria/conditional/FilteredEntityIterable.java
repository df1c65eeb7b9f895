/*
 * Wraps an entity source so that only entities for which the owner's filter condition evaluates to
 * true are accepted.
 */
package net.privoria.conditional;

import net.privoria.chart.FilteredIterable;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;

class FilteredEntityIterable extends FilteredIterable {

    final EntityList owner;
    final EvaluationContext nodeContext;
    final ISession session;
    
    FilteredEntityIterable(EntityList owner, Iterable all, EvaluationContext nodeContext, ISession session) {
        super(all);
        this.owner = owner;
        this.nodeContext = nodeContext;
        this.session = session;
    }

    /**
     * Pushes the entity so the condition reads it as the current node, evaluates, then pops to
     * keep the shared context's stack balanced. A condition with no value counts as a rejection.
     */
    @Override
    protected boolean accepts(Entity entity) {
        this.nodeContext.pushNode(entity);
        this.owner.getFilterCondition().evaluate(this.session, this.nodeContext);
        boolean accepted = this.owner.getFilterCondition().getValueOrFalse();
        this.nodeContext.popNode();
        
        if (!accepted)
            return false;
        return true;
    }
}
