/*
 * Delete-unused action whose items are the entries of the folder selection reached through its
 * owner. The selection is read with the session captured at construction.
 */
package net.privoria.a.e.action;

import net.privoria.document.DeleteUnusedAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class DeleteFolderDocumentsAction extends DeleteUnusedAction {
	
	final ISession session;
	final DeleteFolderChoicesAction owner;
	
	DeleteFolderDocumentsAction(DeleteFolderChoicesAction owner, Action backAction, ISession session) {
		super(backAction);
		this.owner = owner;
		this.session = session;
	}

	@Override
	protected Iterable getItems() {
		return this.owner.owner.getFolderSelection(this.session).getEntries();
	}
	
}
