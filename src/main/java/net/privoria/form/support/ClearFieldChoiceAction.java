/*
 * Picked from the FieldChoiceAction list as its no-field entry, it clears the picture field chosen
 * on the text form field reached through the parent action.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearFieldChoiceAction extends ShortAction {

	/* PUBLIC */

	@Override
	protected void executeInternal(ISession session) {
		
		parent.owner.pathPictureField = null;
		
	}

	/* PACKAGE */

	ClearFieldChoiceAction(FieldChoiceAction aParent, Action aBackAction) {
		
		super(aBackAction);
		
		parent = aParent;
		
	}

	/* DEFAULT */
	
	final FieldChoiceAction parent;

}
