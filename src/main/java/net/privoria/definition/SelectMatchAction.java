/*
 * Choice entry that links the owning LinkChoiceAction's definition to a candidate entity together
 * with one of its primitives. Unlike SelectCandidateAction, it passes the primitive the caller
 * supplied to linkAbstractDefinition instead of null.
 */
package net.privoria.definition;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectMatchAction extends ShortAction {
    final Entity candidate;
    final AbstractPrimitive item;
    final LinkChoiceAction owner;
    SelectMatchAction(LinkChoiceAction owner, Action parent, Entity candidate, AbstractPrimitive item) {
        super(parent);
        this.owner = owner;
        this.candidate = candidate;
        this.item = item;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.getDefinition().linkAbstractDefinition(candidate, item);
    }
}
