/*
 * Lists several link fields that point at the same target, as built by ChildActionBuilder when
 * more than one matches. Its title is a count of link lists, for example three fields give a
 * quantity of three. Running it writes, for each field, an EditAction item followed by the field's
 * value.
 */
package net.privoria.model;

import java.util.List;

import net.privoria.a.j.choice.LinkField;
import net.privoria.a.j.conversion.EditAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class MultiplePageAction extends BackableAction {

    final ChildActionBuilder owner;

    final List<LinkField> pages;

    MultiplePageAction(ChildActionBuilder childActionBuilder, Action backAction, List<LinkField> list) {
        super(backAction);
        this.owner = childActionBuilder;
        this.pages = list;
    }

    @Override
    protected ITranslation getTitle() {
        return Translations.quantityX(this.pages.size(), LinkField.LIST_NOTION);
    }

    @Override
    protected void executeInternal(ISession session) {
        for(LinkField linkField : this.pages) {
            // Each EditAction uses this action's back action and reuses the builder's entity and
            // page, exactly as in the single-match case.
            session.getConsole().actionItem(new EditAction(this.getBackAction(), this.owner.document, linkField, true, true, this.owner.page));
            session.getConsole().value(linkField);
        }
    }

}
