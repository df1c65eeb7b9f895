/*
 * Lists records for picking an embedded entity. When filtered, it returns every entity of the
 * notion type in the space instead of the inherited listing. Choosing goes through
 * ChooseEmbeddedEntityAction, with this list as both target and back action.
 */
package net.privoria.binder;

import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.model.Entity;

class EmbeddedRecordListAction extends RecordListAction {


	final boolean filtered;
	/**
	 * This is taken from the entity argument, not the owner given to the superclass;
	 * ChooseEmbeddedEntityAction checks whether it is embedded.
	 */
	final Entity owner;
	final AbstractBinder folder;


	EmbeddedRecordListAction(AbstractBinder folder, Action backAction, IBinder binder, Entity owner, ActionMode mode, boolean filtered, Entity entity) {
		super(backAction, binder, owner, mode);
		this.folder = folder;
		this.filtered = filtered;
		this.owner = entity;
	}


	@Override
	protected Iterable listItems(ISession context) {
		if (!filtered) {
			return super.listItems(context);
		}
		return getSpace().getAllEntities(getNotionType());
	}


	@Override
	protected Action createChooseAction() {
		return new ChooseEmbeddedEntityAction(this, this, folder, owner);
	}


}
