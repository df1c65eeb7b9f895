/*
 * Builds the action that edits an entity's link fields pointing at a given target, for use as an
 * ActionProvider. createAction scans the entity's fields visible in the session and keeps the link
 * fields whose definition is the target. It then returns null when none match, a direct EditAction
 * for exactly one, or a MultiplePageAction listing several.
 */
package net.privoria.model;

import java.util.ArrayList;
import java.util.List;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.conversion.EditAction;
import net.privoria.a.e.action.ActionProvider;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class ChildActionBuilder implements ActionProvider {

    final Entity document;
    final ISession session;
    final Action backAction;
    final LinkField page;

    ChildActionBuilder(Entity entity, ISession session, Action backAction, LinkField page) {
        super();
        this.document = entity;
        this.session = session;
        this.backAction = backAction;
        this.page = page;
    }

    @Override
    public Action createAction(Entity target) {
        List<LinkField> list = new ArrayList<>();
        for(AbstractField field : this.document.getVisibleFields(this.session)) {
            LinkField linkField = field.asLinkField();
            // The comparison is by identity, so a field matches only when its definition is the
            // very same object as target, not an equal one.
            if(linkField != null && linkField.getAbstractDefinition() == target) {
                list.add(linkField);
            }
        }
        if(list.isEmpty()) {
            return null;
        }
        else if(list.size() == 1) {
            // Both true flags and page are passed the same way in MultiplePageAction, so a single
            // match and a match picked from a list open identically.
            return new EditAction(this.backAction, this.document, list.get(0), true, true, this.page);
        }
        else {
            return new MultiplePageAction(this, this.backAction, list);
        }
    }

}
