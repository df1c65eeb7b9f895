/*
 * Menu of maintenance actions for one entity. fillActions adds, in order: reorder when the entity
 * is not selectable, whatever the comment object contributes, convert, copy and delete. Convert
 * and delete appear only when withEdition is set, and they are built on editAction and its own
 * back action rather than on the menu's backAction.
 */
package net.privoria.model;

import net.privoria.help.MainTopics;
import net.privoria.a.a.period.ConvertMenuAction;
import net.privoria.a.a.period.CopyFormTypeAction;
import net.privoria.a.a.period.DeleteAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class DocumentMenuAction extends MenuAction {

    final boolean withEdition;

    final Entity document;

    final Action editAction;

    DocumentMenuAction(Entity entity, Action backAction, EditedObject editedObject, boolean withEdition, Action editAction) {
        super(backAction, editedObject);
        this.document = entity;
        this.withEdition = withEdition;
        this.editAction = editAction;
    }

    @Override
    protected void fillActions(Action backAction, ISession session) {
        if(!this.document.isSelectable()) {
            // backAction serves as both the forward and the back action of the reorder entry.
            this.add(new ReorderAction(this, backAction, backAction));
        }
        this.document.comment.addMenuAction(this, this.document);
        if(this.withEdition) {
            // editAction must be non-null whenever withEdition is true, because its back action is
            // read here and again for delete.
            this.add(new ConvertMenuAction(this.editAction, this.editAction.getBackAction(), this.document));
        }
        this.add(new CopyFormTypeAction(backAction, this.document));
        if(this.withEdition) {
            this.add(new DeleteAction(this.editAction, this.editAction.getBackAction(), this.document));
        }
    }

    @Override
    protected Topic getTopic() {
        return MainTopics.relatedTopic;
    }
}
