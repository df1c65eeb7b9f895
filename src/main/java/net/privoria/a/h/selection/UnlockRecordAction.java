/*
 * Unlocks one entity through the context of its entity type. The action is offered only when the
 * binder is not blocked, locking is not hidden, and the entity is currently locked.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LockedTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class UnlockRecordAction extends ShortAction {

	private final Entity entity;

	public UnlockRecordAction(Action backAction, Entity entity) {
		super(backAction);
		this.entity = entity;
	}

	protected Entity getEntity() {
		return entity;
	}

	@Override
	public boolean canExecute(ISession session) {
		if (getEntity().getBinder().isBlocked(session))
			return false;
		if (getEntity().getBinder().getState().isLockingHidden())
			return false;
		// The lock state is checked last, so both binder checks must pass before it is read.
		return getEntity().isLocked(session);
	}

	@Override
	public IIcon getIcon() {
		return Icon.LOCK;
	}

	@Override
	public ITranslation getTitle() {
		return LockedTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		getEntity().getEntityType().getContext().unlock(session, getEntity());
	}

}
