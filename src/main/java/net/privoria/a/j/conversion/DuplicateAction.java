/*
 * Replaces a choice field by one new choice field per created item, then re-applies each entity's
 * old selections. DuplicateStep builds the new fields and fills a local map from each original
 * ChoiceItem to its field. executeConfirmed then walks every entity of the target and sets item 1
 * on the field mapped from each item it had selected.
 */
package net.privoria.a.j.conversion;

import java.util.HashMap;
import java.util.Map;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.choice.ItemList;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class DuplicateAction extends ConfirmableMiddleAction {

    private final AbstractBinder source;

    private final Entity target;

    private final ChoiceFormField element;

    public DuplicateAction(final Action backAction, final AbstractBinder source, final Entity target, final ChoiceFormField element) {
        super(backAction);
        this.source = source;
        this.target = target;
        this.element = element;
    }

    protected AbstractBinder getSource() {
        return this.source;
    }

    protected Entity getTarget() {
        return this.target;
    }

    protected ChoiceFormField getElement() {
        return this.element;
    }

    @Override
    public boolean canExecute(ISession session) {
        // Disabled when the field has no created items.
        if(ForIterable.isEmpty(this.getElement().getCreatedItems()))
            return false;
        return true;
    }

    @Override
    protected final ITranslation getTitle() {
        return ConvertTranslation.INSTANCE;
    }

    @Override
    protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
        collector.add(DeleteTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
        collector.add(AddTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
        collector.add(AddTranslation.INSTANCE, ForIterable.getSize(this.getElement().getCreatedItems()), AbstractField.howWhat((INotion) EnumerationNotion.NOTION));
    }

    @Override
    protected Action executeConfirmed(ISession session) {

        // Filled by DuplicateStep; keyed by the ChoiceItem object itself rather than by its
        // identifier.
        final Map mapping = new HashMap();

        new DuplicateStep(this, session, this.getTarget().getContext(), mapping).build();

        for(net.privoria.chart.Entity tested : (Iterable<net.privoria.chart.Entity>) this.getSource().getAllEntities(this.getTarget())) {
            final ItemList selected = (ItemList) this.getElement().getValue(session, tested);
            if(selected == null)
                continue;
            for(final ChoiceItem item : selected) {
                // The lookup matches only when items read from the value are equal, by equals and
                // hashCode, to those from getCreatedItems; any other item is skipped.
                final ChoiceFormField used = (ChoiceFormField)mapping.get(item);
                if(used == null)
                    continue;
                // Example: an entity that had Red and Green selected gets item 1 set on both the
                // Red field and the Green field.
                used.setItem(session, tested, 1);
            }
        }

        // Goes back two levels rather than to the immediate back action.
        return this.getBackAction().getBackAction();

    }

}
