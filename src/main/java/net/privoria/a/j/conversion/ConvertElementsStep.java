/*
 * Builder step for ConvertElementsAction that creates the new table from the sheet field, its name
 * field and the link from the model, storing each on the owner for the later data copy.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.translation.editor.MultilingualTextKind;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class ConvertElementsStep extends AbstractBuilder {

    final ConvertElementsAction owner;

    ConvertElementsStep(final ConvertElementsAction owner, final ISession session, final Model model) {
        super(session, model);
        this.owner = owner;
    }

    @Override
    protected void populate() {
        this.owner.table = this.createRecord(this.owner.getSheet());
        this.owner.pageEditor = (MultilingualTextField)this.createItemFromDefinition(MultilingualTextKind.NAME);
        this.setCurrentRecord(this.owner.getModel());
        // One-to-many link when the owner's option is disabled, many-to-many otherwise.
        if(this.owner.isOptionDisabled()) {
            this.owner.sheetEditor = this.addOneToManyIgnoringLink(this.owner.table);
        } else {
            this.owner.sheetEditor = this.addManyToManyIgnoringLink(this.owner.table);
        }
        // The link is set to show in summary when the old field was in summary or everywhere.
        if(this.owner.getSheet().isInSummaryOrEverywhere()) {
            this.owner.sheetEditor.setSummaryAll().refresh();
        }
        this.removeItem(this.owner.getModel(), this.owner.getSheet(), this.owner.sheetEditor);
    }

}
