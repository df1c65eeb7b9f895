/*
 * A back-navigable action with the contacts title and user icon. Running it shows one boolean
 * field on the session console. That field, ExportDataField, reads and writes the entity through
 * this action's document, and exportAction is handed to the console as the field's action.
 */
package net.privoria.model;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ContactsTranslation;
import net.privoria.genuine.translation.world.ExportDataTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ContactsExportAction extends BackableAction {

    final Entity document;

    final Action exportAction;

    ContactsExportAction(Entity entity, Action backAction, Action exportAction) {
        super(backAction);
        this.document = entity;
        this.exportAction = exportAction;
    }

    @Override
    protected ITranslation getTitle() {
        return ContactsTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.USER;
    }

    @Override
    protected void executeInternal(ISession session) {
        // A fresh ExportDataField is made on each run, but it holds no state of its own, only this
        // action.
        session.getConsole().field(this.exportAction, ExportDataTranslation.INSTANCE, new ExportDataField(this));
    }

}
