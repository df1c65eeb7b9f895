/*
 * Lists every sort order, marking the current one as chosen and offering a choose action for each
 * other order. The current order is read from the stored setting each time the list is built.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SortOrderAction extends BackableAction {

    final CentralSettings settings;

    /**
     * Parent for the choose actions, held separately from the back path passed to the superclass.
     */
    final Action parent;

    SortOrderAction(CentralSettings settings, Action backPath, Action parent) {
        super(backPath);
        this.settings = settings;
        this.parent = parent;
    }

    @Override
    protected ITranslation getTitle() {
        return SortOrderTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.SORT;
    }

    @Override
    public Object getEditedObject() {
        return SortOrderTranslation.INSTANCE;
    }

    @Override
    protected void executeInternal(ISession session) {

        for(SortOrder i : SortOrder.values()) {
            // Compared with the stored order, not the override in CentralSettings.
            if(i == this.settings.findSortOrder()) {
                session.getConsole().textChosen();
            }
            else {
                session.getConsole().actionChoose(new ChooseSortOrderAction(this, this.parent, i));
            }
            // Every order shows its name, chosen or not.
            session.getConsole().information(i.getTranslation());
        }

    }
    
}
