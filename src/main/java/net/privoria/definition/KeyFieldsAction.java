/*
 * Lets the user mark which linkable fields of a SourceTable act as replace keys, the keys that
 * findMatch uses to find an existing record. Both the title count and the edit list come from
 * owner.getLinkableFields(), which builds a new list on every call. The count therefore reflects
 * the current key flags and field types.
 */
package net.privoria.definition;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class KeyFieldsAction extends BackableAction {

    final SourceTable owner;

    KeyFieldsAction(SourceTable owner, Action backAction) {
        super(backAction);
        this.owner = owner;
    }

    @Override
    public boolean canExecute(ISession session) {
        // Hidden when no field is both non-ignored and of a key-capable type, since there would be
        // nothing to mark.
        if(ForIterable.isEmpty(owner.getLinkableFields())) {
            return false;
        }
        return true;
    }

    @Override
    protected ITranslation getTitle() {
        // Counts flagged fields among the linkable ones only: three linkable fields with two
        // flagged give a quantity of 2. An ignored field that still carries the key flag is not
        // counted.
        int count = 0;
        for(FieldDefinition field : (Iterable<FieldDefinition>) owner.getLinkableFields()) {
            if(field.isReplaceKey()) {
                count++;
            }
        }
        return Translations.quantityX(count, PredefinedNotions.KEY);
    }

    @Override
    public IIcon getIcon() {
        return Icon.KEY;
    }

    @Override
    protected void executeInternal(ISession session) {
        for(FieldDefinition field : (Iterable<FieldDefinition>) owner.getLinkableFields()) {
            // Each row edits one field's replace-key flag through ReplaceKeyField.
            session.getConsole().field(this, field, new ReplaceKeyField(this, field));
        }
    }

    @Override
    protected Topic getTopic() {
        return Topic.build(PredefinedSentences.SENTENCE3);
    }
}
