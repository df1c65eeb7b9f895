/*
 * Sets the visibility owner's scope to SUMMARY, then continues with the visibility screen's next
 * action.
 */
package net.privoria.a.j;

import net.privoria.option.Scope;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

/**
 * Sets scope to SUMMARY and continues to the visibility screen's nextAction.
 */
class SummaryScopeAction extends MiddleAction {

    final VisibilityAction parent;
    
    SummaryScopeAction(VisibilityAction parent, Action nextAction) {
        super(nextAction);
        this.parent = parent;
    }
    
    @Override
    protected Action executeInternal(ISession session) {
        parent.owner.setScope(Scope.SUMMARY);
        // This is returned rather than the nextAction given to the constructor, which only goes to
        // super.
        return parent.nextAction;
    }
}
