/*
 * Backable menu action that, when run, writes a chosen-text line for all entities of the form
 * notion. It then asks its EntityList owner to show choices for the owner's current state, context
 * and entity notion.
 */
package net.privoria.conditional;

import net.privoria.chart.AbstractForm;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class AllEntitiesAction extends BackableAction {
    
    final EntityList owner;
    /**
     * Action handed on to showChoices; EntityList.executeChoices passes its parent action both
     * here and as this action's parent.
     */
    final Action action;
    final NodeContext context;
    
    AllEntitiesAction(EntityList owner, Action parent, Action action, NodeContext context) {
        super(parent);
        this.owner = owner;
        this.action = action;
        this.context = context;
    }

    @Override
    protected ITranslation getTitle() {
        return Translations.xPluralsY(AbstractForm.notion, PredefinedNotions.LIST).singular();
    }

    @Override
    protected void executeInternal(ISession session) {
        session.getConsole().section().textChosen(Translations.allX(AbstractForm.notion).plural());
        this.owner.showChoices(session, this.action, this.owner.getState(), this.context, this.owner.getEntityNotion(), false);
    }
}
