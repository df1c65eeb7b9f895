/*
 * Short action listed once per entity by EntityList.executeChoices; running it stores that notion
 * as the owner's chosen notion, which executeChoices then prints instead of listing choices.
 */
package net.privoria.conditional;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectEntityAction extends ShortAction {
    
    final Entity entityNotion;
    final EntityList owner;

    SelectEntityAction(EntityList owner, Action parent, Entity entityNotion) {
        super(parent);
        this.owner = owner;
        this.entityNotion = entityNotion;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.owner.entityNotion = this.entityNotion;
    }
}
