/*
 * Menu entry for one field of a SourceTable. Its title joins the field notion with a display
 * number, and running it lets the FieldDefinition build its own edit view.
 */
package net.privoria.definition;

import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class FieldItemAction extends BackableAction {

    /**
     * One-based display number. SourceTable.showFields assigns it while skipping PARENT fields, so
     * it can differ from the field's position in the list.
     */
    final int index;

    final FieldDefinition field;

    final SourceTable owner;

    FieldItemAction(SourceTable owner, Action backAction, int index, FieldDefinition field) {
        super(backAction);
        this.owner = owner;
        this.index = index;
        this.field = field;
    }

    @Override
    protected ITranslation getTitle() {
        return new ConcatenateTranslation(AbstractField.FIELD_NOTION, new LiteralTranslation(index));
    }

    @Override
    public Object getEditedObject() {
        return field;
    }

    @Override
    protected Topic getTopic() {
        return field.getDateTopic();
    }

    @Override
    protected void executeInternal(ISession session) {
        // Delegates entirely to the field, passing this action as the context for the edit view.
        field.buildEdition(session, this);
    }
}
