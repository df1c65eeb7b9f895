/*
 * Short action that, when run, stores its entity as the owning CopyAction's chosen entity through
 * setChosen, so the owner's later screens work from that choice.
 */
package net.privoria.a.j.conversion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.model.Entity;

class ApplyAction extends ShortAction {
    
    final Entity entity;
    final CopyAction owner;
    
    ApplyAction(CopyAction owner, Action back, Entity entity) {
        super(back);
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.owner.setChosen(this.entity);
    }
    
}
