/*
 * Runs the LockRecordAction step for one entity, then calls invalidate on the EntityLockAction
 * reached through its ToggleLockAction owner.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class LockOffAction extends LockRecordAction {

	final ToggleLockAction owner;

	LockOffAction(ToggleLockAction owner, Action backAction, Entity entity) {
		super(backAction, entity);
		this.owner = owner;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Runs the lock step first, so invalidate is called only after the change is made.
		super.executeInternal(session);
		owner.owner.invalidate();
	}

}
