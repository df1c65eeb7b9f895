/*
 * Edit action for a field's settings, created by EntityPage and handed to FieldSettingsAction. It
 * keeps a reference to its page and marks its title as important, and leaves everything else to
 * EditAction.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.conversion.EditAction;
import net.privoria.model.Entity;
import net.privoria.genuine.ui.action.Action;

class FieldPageEditAction extends EditAction {

	final EntityPage parentPage;
	
	FieldPageEditAction(EntityPage parentPage, Action parentAction, Entity rule, boolean adaptive, boolean subEntity, AbstractField field) {
		super(parentAction, rule, adaptive, subEntity, field);
		this.parentPage = parentPage;
	}

	@Override
	public boolean isTitleImportant() {
		return true;
	}

}
