package net.privoria.model;

import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.EditNotionAction;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.ui.action.IValidableConcept;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.ui.action.Action;

/**
 * Notion editor for an entity type that appends the type's icon below the base editor.
 */
class EditEntityTypeAction extends EditNotionAction {

	final Entity owner;

	EditEntityTypeAction(Entity owner, Action nextAction, Notioner notioner, IValidableConcept concept, boolean noPlural, boolean translatable, INotion defaultNotion) {
		super(nextAction, notioner, concept, noPlural, translatable, defaultNotion);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		super.executeInternal(session);
		// Icon choices come from the copiable items of the owner's model.
		owner.pictureHolder.buildForEdition(session, this, Model.listCopiableItems(owner.getContext(), session), Logo.LOGO);
	}

}
