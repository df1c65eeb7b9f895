/*
 * Picked from the FieldChoiceAction list for one picture field, it stores that field as the
 * owner's pathPictureField and replaces any earlier choice; FieldChoiceAction shows it as the
 * chosen entry on its next run.
 */
package net.privoria.form.support;

import net.privoria.picture.PictureFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectFieldChoiceAction extends ShortAction {
	
	/* PUBLIC */
	
	@Override
	protected void executeInternal(ISession session) {
		
		parent.owner.pathPictureField = field;
		
	}

	/* PACKAGE */

	SelectFieldChoiceAction(FieldChoiceAction aParent, Action aBackAction, PictureFormField aField) {
		
		super(aBackAction);
		
		parent = aParent;
		
		field = aField;
		
	}

	/* DEFAULT */
	
	final FieldChoiceAction parent;
	
	final PictureFormField field;
	

}
