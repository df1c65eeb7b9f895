/*
 * Writes one candidate entity type into a ConvertAction's chosen field. ConvertAction is also
 * passed as the back action, so control returns to its confirmation with that type marked.
 */
package net.privoria.a.h.selection;

import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseTypeAction extends ShortAction {

	final EntityType choice;
	final ConvertAction owner;

	ChooseTypeAction(ConvertAction owner, Action backAction, EntityType choice) {
		super(backAction);
		this.owner = owner;
		this.choice = choice;
	}

	@Override
	protected void executeInternal(ISession session) {
		owner.chosen = choice;
	}

}
