/*
 * Confirmable action that clears one field's values for one item. The item is held as attribute
 * and the field as selection. The header shows the field, the confirmation names a single value,
 * and clearValues runs on the field for that item only after confirmation. The field's
 * actionObject is reported as the edited object.
 */
package net.privoria.a.j.conversion;

import net.privoria.chart.Item;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EraseTranslation;
import net.privoria.genuine.translation.world.ValueTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class EraseAction extends ConfirmableShortAction {

    private final Item attribute;
    private final AbstractPrimitive selection;

    public EraseAction(Action back, Item attribute, AbstractPrimitive selection) {
        super(back);
        this.attribute = attribute;
        this.selection = selection;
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
    public Object getEditedObject() {
        return this.selection.actionObject;
    }

    protected Item getAttribute() {
        return this.attribute;
    }

    protected AbstractPrimitive getSelection() {
        return this.selection;
    }

    @Override
    protected ITranslation getHeaderParentTitle(ISession session) {
        return this.getSelection();
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        collector.addOne(EraseTranslation.INSTANCE, ValueTranslation.INSTANCE);
    }

    @Override
    protected void executeConfirmed(ISession session) {
        // Only the values held for this item are cleared. The field itself is not deleted, unlike
        // in DeleteAction.
        this.getSelection().clearValues(session, this.getAttribute());
    }

}
