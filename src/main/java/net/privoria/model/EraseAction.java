/*
 * Short action that clears the lookup definition of the CSV export action's entity by setting it
 * to null.
 */
package net.privoria.model;

import net.privoria.definition.FileDefinition;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class EraseAction extends ShortAction {

    final CsvExportAction owner;

    /**
     * csvAction is handed to the ShortAction base, while the owner gives access to the entity
     * being changed.
     */
    EraseAction(CsvExportAction csvExportAction, Action csvAction) {
        super(csvAction);
        this.owner = csvExportAction;
    }

    @Override
    protected ITranslation getTitle() {
        return EraseTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.ERASER;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The cast only picks the FileDefinition overload of setLookup for the null argument.
        this.owner.document.setLookup((FileDefinition)null);
    }
}
