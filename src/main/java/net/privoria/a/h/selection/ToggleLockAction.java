/*
 * Item action in an EntityLockAction's list. When run, it adds a toggle for one entity before the
 * base item behavior: LockOffAction when the owner's unlock flag is set, LockOnAction otherwise.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class ToggleLockAction extends ItemAction {

	final Entity entity;
	final EntityLockAction owner;

	/**
	 * The entity is stored separately from the item, and the toggle actions are built from that
	 * stored entity.
	 */
	ToggleLockAction(EntityLockAction owner, Action backAction, Entity item, ItemList items, Entity entity) {
		super(backAction, item, items);
		this.owner = owner;
		this.entity = entity;
	}

	protected boolean isToggleable() {
		return true;
	}

	@Override
	protected void executeInternal(ISession session) {
		if (owner.unlock)
			session.getConsole().actionToggleOff(new LockOffAction(this, owner, entity));
		else
			session.getConsole().actionToggleOn(new LockOnAction(this, owner, entity));
		// A section break separates the toggle from the content that the base action then adds.
		session.getConsole().section();
		super.executeInternal(session);
	}

}
