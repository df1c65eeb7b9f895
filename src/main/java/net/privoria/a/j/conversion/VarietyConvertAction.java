/*
 * Confirmable action that turns a choice field's cases into varieties of the source form. It is
 * offered only when the form has a unique variety, not several, and the field has at least two
 * created cases. Its confirmation reports how many varieties would be added and how many records
 * would be modified. Once confirmed, it runs a merge step over the model and returns to the back
 * action.
 */
package net.privoria.a.j.conversion;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ItemList;
import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;
import net.privoria.a.restore.Model;

public class VarietyConvertAction extends ConfirmableMiddleAction {

    /**
     * Binder whose entities for the source form are counted in the confirmation.
     */
    private final IBinder container;

    private final Entity source;

    private final ChoiceFormField element;

    public VarietyConvertAction(final Action backAction, final IBinder container, final Entity source, final ChoiceFormField element) {
        super(backAction);
        this.container = container;
        this.source = source;
        this.element = element;
    }

    protected IBinder getContainer() {
        return this.container;
    }

    protected Entity getSource() {
        return this.source;
    }

    protected Model getContext() {
        return this.source.getContext();
    }

    protected ChoiceFormField getElement() {
        return this.element;
    }

    @Override
    public boolean canExecute(ISession session) {
        // Both variety checks must pass: a unique variety must exist, and the form must not report
        // several.
        if(this.getSource().getUniqueVariety() == null)
            return false;
        if(this.getSource().hasMultipleVarieties())
            return false;
        // With zero or one case there is nothing to split. For example, one created item returns
        // false and two return true.
        if(ForIterable.getSize(this.getElement().getCreatedItems()) <= 1)
            return false;
        return true;
    }

    @Override
    protected final ITranslation getTitle() {
        return ConvertTranslation.INSTANCE;
    }

    @Override
    protected void fillConfirmationMessages(final ISession session, final MessageCollector collector) {
        // One variety per created case, so three cases report three varieties added.
        collector.add(AddTranslation.INSTANCE, ForIterable.getSize(this.getElement().getCreatedItems()), PredefinedNotions.VARIETY);
        int count = 0;
        // Counts the records of the source form whose selection holds at least one created item.
        // Records with a null or empty selection are skipped. For example, selections [a], [] and
        // null give a count of 1.
        for(net.privoria.chart.Entity tested : (Iterable<net.privoria.chart.Entity>) this.getContainer().getAllEntities(this.getSource())) {
            final ItemList selected = (ItemList) this.getElement().getValue(session, tested);
            if(selected == null)
                continue;
            if(selected.createdIterable().iterator().hasNext()) {
                count++;
            }
        }
        collector.add(ModifyTranslation.INSTANCE, count, AbstractForm.notion);
    }

    @Override
    protected Action executeConfirmed(ISession session) {

        // The session is passed twice: once as the builder session, and once as ownerSession, which is
        // used to read selections.
        new MergeStep(this, session, this.getContext(), session).build();

        // The merge has already run synchronously in build, so the action goes straight back.
        return this.getBackAction();

    }

}
