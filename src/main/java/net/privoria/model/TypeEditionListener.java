/*
 * Action handler that, when triggered, builds the edition action for the entity's barcode type
 * under the type notion, then opens a console section.
 */
package net.privoria.model;

import net.privoria.conditional.ActionHandler;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.action.Action;

class TypeEditionListener implements ActionHandler {

    final Entity document;

    TypeEditionListener(Entity entity) {
        super();
        this.document = entity;
    }

    @Override
    public void handle(ISession session, Action backAction) {
        // backAction is passed through so the barcode type editor returns to the caller's screen.
        this.document.barcodeType.buildActionForEdition(session, backAction, PredefinedNotions.TYPE);
        session.getConsole().section();
    }

}
