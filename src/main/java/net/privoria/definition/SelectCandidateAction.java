/*
 * Choice entry that links the owning LinkChoiceAction's definition to one candidate entity. It
 * passes null as the primitive to linkAbstractDefinition; SelectMatchAction is the variant that
 * passes a primitive.
 */
package net.privoria.definition;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectCandidateAction extends ShortAction {
    final Entity candidate;
    final LinkChoiceAction owner;
    SelectCandidateAction(LinkChoiceAction owner, Action parent, Entity candidate) {
        super(parent);
        this.owner = owner;
        this.candidate = candidate;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.getDefinition().linkAbstractDefinition(candidate, null);
    }
}
