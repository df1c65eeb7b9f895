/*
 * Builder step for DuplicateAction that adds one choice field per created item of the original
 * field to the target, records each in the shared map, and then removes the original.
 */
package net.privoria.a.j.conversion;

import java.util.Map;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.translation.ITranslation;

class DuplicateStep extends AbstractBuilder {

    final DuplicateAction owner;

    final Map mapping;

    DuplicateStep(final DuplicateAction owner, final ISession session, final Model model, final Map mapping) {
        super(session, model);
        this.owner = owner;
        this.mapping = mapping;
    }

    @Override
    protected void populate() {
        ChoiceFormField choice;
        Notion notion;

        this.setCurrentRecord(this.owner.getTarget());

        // one new field per created item, holding only a copy of that item
        for(final ChoiceItem item : (Iterable<ChoiceItem>) this.owner.getElement().getCreatedItems()) {
            notion = new Notion();
            notion.setValue(item.getTranslation());
            choice = this.createChoiceField(notion, new ITranslation[0]);
            // Properties are copied before the items are cleared, so the new field keeps the
            // original's settings but holds only the copied item; e.g. an original with Red and
            // Green gives a Red field holding Red and a Green field holding Green.
            this.owner.getElement().copyPropertiesTo(choice);
            choice.clearItems();
            item.copyTo(choice.addNewItem());
            this.mapping.put(item, choice);
        }

        this.removeItem(this.owner.getTarget(), this.owner.getElement(), null);
    }

}
