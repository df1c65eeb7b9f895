package net.privoria.a.j;

import net.privoria.option.Cardinality;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

/**
 * Added by FieldMenuAction, toggled off, while the link field holds several values; running it
 * makes it hold a single one. It has the same title and icon as SingleToggleAction.
 */
class MultipleToggleAction extends SingleToggleAction {

	MultipleToggleAction(FieldMenuAction menu, Action backAction) {
		super(menu, backAction);
	}

	@Override
	protected void executeInternal(ISession session) {
		menu.field.asLinkField().setMultiplicity(Cardinality.SINGLE);
	}

}
