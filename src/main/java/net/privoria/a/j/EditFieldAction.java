/*
 * Adds field-specific controls to the generic notion edit screen. For a multiple-valued link field
 * only, it writes a list section with an editable list name and an action that clears that name's
 * translation. Every field then gets the name-importance style view and the logo editor, whose
 * choices are the items copiable for the field's query.
 */
package net.privoria.a.j;

import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.EditNotionAction;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.translation.ClearTranslationAction;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.IValidableConcept;

class EditFieldAction extends EditNotionAction {

    final AbstractField owner;
    
    final Model schema;
    
    EditFieldAction(AbstractField owner, Action nextAction, Notioner notioner, IValidableConcept instance, boolean isCancelable, boolean canLeaveUndefined, INotion notion, Model schema) {
        super(nextAction, notioner, instance, isCancelable, canLeaveUndefined, notion);
        this.owner = owner;
        this.schema = schema;
    }
    
    @Override
    protected void executeInternal(ISession session) {
        // The inherited editor output is written first, so the extra controls appear after it on
        // the console.
        super.executeInternal(session);
        // asLinkField returns null for fields that are not links, and those fields skip the list
        // section entirely.
        if(owner.asLinkField() != null) {
            if(owner.asLinkField().isMultipleValued()) {
                session.getConsole().sectionField(PredefinedNotions.LIST);
                // The model environment's translating state decides whether the list name is
                // edited in translating mode.
                owner.asLinkField().getListName().buildForEdition(session, this, schema.getEnvironment().getState().isTranslating(), false);
                ClearTranslationAction.buildAction(session, this, owner.asLinkField().getListName());
            }
        }
        owner.nameImportancePolicy.buildForView(session, this, PredefinedNotions.STYLE, null);
        owner.logo.buildForEdition(session, this, Model.listCopiableItems(owner.getQuery(), session), Logo.LOGO);
    }
}
