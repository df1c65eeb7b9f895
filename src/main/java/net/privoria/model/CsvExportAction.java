/*
 * A back-navigable action for the CSV file type. Running it builds the editing UI of the entity's
 * lookup definition, then offers an EraseAction both in a section and in the action bar.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CsvExportAction extends BackableAction {

    final Entity document;
    final Action csvAction;

    CsvExportAction(Entity entity, Action backAction, Action csvAction) {
        super(backAction);
        this.document = entity;
        this.csvAction = csvAction;
    }

    @Override
    protected ITranslation getTitle() {
        return FileType.CSV;
    }

    @Override
    public IIcon getIcon() {
        return FileType.CSV.getIcon();
    }

    /**
     * Reports the CSV file type as the edited object, matching the title and icon above.
     */
    @Override
    public Object getEditedObject() {
        return FileType.CSV;
    }

    @Override
    protected void executeInternal(ISession session) {
        this.document.getLookup().buildEdition(session, this, true);
        // One EraseAction instance is shared by the section and the action bar, so both entries
        // run the same clearing step.
        EraseAction eraseAction = new EraseAction(this, this.csvAction);
        session.getConsole().section().actionNotOpenable(eraseAction);
        session.getConsole().actionBar(eraseAction);
    }
}
