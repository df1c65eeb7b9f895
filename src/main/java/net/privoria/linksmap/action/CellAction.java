package net.privoria.linksmap.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * Action triggered by the user to select a cell as the map center
 */
class CellAction extends ShortAction {

    /**
     * The cell's index
     */
    final int cellIndex;

    /**
     * The action owning the map
     */
    final LinksMapAction owner;

    /**
     * Constructor
     *
     * @param parent The parent of the action
     */
    CellAction(LinksMapAction owner, Action parent, int cellIndex) {
        super(parent);

        this.owner = owner;

        this.cellIndex = cellIndex;
    }

    @Override
    protected void executeInternal(ISession session) {
        owner.getMap().setCenter(cellIndex);
    }

}
