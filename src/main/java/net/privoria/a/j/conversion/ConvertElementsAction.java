/*
 * Turns a choice field's created items into records of a new table linked from the model.
 * executeConfirmed first runs ConvertElementsStep, which fills the package-private table,
 * pageEditor and sheetEditor fields. It then creates one entity per item and names it from the
 * item's translation. Finally it links every model entity to the entities for the items it had
 * selected. The mapping from item identifier to new entity is what joins those two loops.
 */
package net.privoria.a.j.conversion;

import java.util.HashMap;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class ConvertElementsAction extends OptionAction {

    private final ChoiceFormField sheet;

    /**
     * Keyed by the boxed item identifier, valued by the entity created for that item.
     */
    private final Map mapping;

    /**
     * table, pageEditor and sheetEditor stay null until ConvertElementsStep.populate sets them.
     */
    Entity table;

    LinkField sheetEditor;

    MultilingualTextField pageEditor;

    public ConvertElementsAction(final Action backAction, final AbstractBinder binder, final Entity model, final ChoiceFormField sheet) {
        super(backAction, binder, model);
        this.sheet = sheet;
        this.mapping = new HashMap();
    }

    @Override
    protected AbstractBinder getOwner() {
        return this.owner;
    }

    @Override
    protected Entity getModel() {
        return this.model;
    }

    protected ChoiceFormField getSheet() {
        return this.sheet;
    }

    @Override
    public boolean canExecute(ISession session) {
        // With no created items there is nothing to convert.
        if(ForIterable.isEmpty(this.getSheet().getCreatedItems()))
            return false;
        return true;
    }

    @Override
    protected void buildExplanation(final ISession session) {

        // For a multiple-valued field the inherited disabled flag is set to false and the parent
        // explanation is skipped.
        if(this.getSheet().isMultipleValued()) {
            this.disabled = false;
            return;
        }

        super.buildExplanation(session);

    }

    @Override
    protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
        collector.add(DeleteTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
        collector.add(AddTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
        collector.add(AddTranslation.INSTANCE, 1, Entity.displayNotion);
        // The last count matches the number of entities the first loop of executeConfirmed
        // creates.
        collector.add(AddTranslation.INSTANCE, ForIterable.getSize(this.getSheet().getCreatedItems()), AbstractForm.notion);
    }

    @Override
    protected Action executeConfirmed(ISession session) {

        // Must run first: the loops below dereference table, pageEditor and sheetEditor, which
        // only the step assigns.
        new ConvertElementsStep(this, session, this.getModel().getContext()).build();

        for(ChoiceItem item : (Iterable<ChoiceItem>) this.getSheet().getCreatedItems()) {
            AbstractForm element = this.getOwner().createEntity(session, this.table.getUniqueVariety());
            this.pageEditor.storeValue(session, element, item.getTranslation());
            this.mapping.put(item.getIdentifier(), element);
        }

        for(net.privoria.chart.Entity tested : (Iterable<net.privoria.chart.Entity>) this.getOwner().getAllEntities(this.getModel())) {
            ItemList selected = (ItemList) this.getSheet().getValue(session, tested);
            if(selected == null)
                continue;
            // Items without a mapped entity are skipped, so only created items produce links.
            for(final ChoiceItem item : selected) {
                net.privoria.chart.Entity used = (net.privoria.chart.Entity)this.mapping.get(item.getIdentifier());
                if(used == null)
                    continue;
                this.sheetEditor.addValue(session, tested, used);
            }

        }
        // Returns to the action two levels back, editing the new link field.
        return new EditAction(this.getBackAction().getBackAction(), this.getModel(), true, true, this.sheetEditor);

    }

}
