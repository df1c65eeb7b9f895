/*
 * One console choice under AddBinderCategoryAction: running it writes a new Translation, built
 * from its item, into the configuration's category field for the current binder, reaching that
 * field through the parent action.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddCategoryChoiceAction extends ShortAction {

	final Translation category;
	final AddBinderCategoryAction parent;

	AddCategoryChoiceAction(AddBinderCategoryAction parent, Action parentAction, Translation category) {
		
		super(parentAction);
		this.parent = parent;
		this.category = category;
	}

	@Override
	protected void executeInternal(ISession session) {
		
		this.parent.configuration.categoryField.storeValue(session, this.parent.configuration.getBinder(), new Translation(this.category));
	}
}
