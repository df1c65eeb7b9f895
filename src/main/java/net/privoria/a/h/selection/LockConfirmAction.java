/*
 * Confirms and applies a lock switch to a batch of entities chosen in an EntityLockAction, and
 * takes its direction from the owner's unlock flag. When unlock is true, the titles and message
 * speak of locking and unlocked entities are locked. Otherwise, locked entities are unlocked. Both
 * changes go through the context of each entity's type.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ItemList;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LockTranslation;
import net.privoria.genuine.translation.world.UnlockTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

class LockConfirmAction extends ConfirmableShortAction {

	final ItemList entities;
	final EntityLockAction owner;

	LockConfirmAction(EntityLockAction owner, Action backAction, ItemList entities) {
		super(backAction);
		this.owner = owner;
		this.entities = entities;
	}

	@Override
	protected ITranslation getTitle() {
		return owner.unlock ? LockTranslation.INSTANCE : UnlockTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return owner.unlock ? Icon.LOCK : Icon.UNLOCK;
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		// The count covers every listed entity, including any that executeConfirmed later skips.
		if (owner.unlock)
			collector.add(LockTranslation.INSTANCE, entities.size(), AbstractForm.NOTION);
		else
			collector.add(UnlockTranslation.INSTANCE, entities.size(), AbstractForm.NOTION);
	}

	@Override
	protected void executeConfirmed(ISession session) {
		// The lock state is checked again for each entity at execution time, so an entity whose
		// state changed after listing is left alone instead of being switched twice.
		for (Entity entity : (Iterable<Entity>) entities) {
			EntityType type = entity.getEntityType();
			if (owner.unlock) {
				if (!entity.isLocked(session))
					type.getContext().lock(session, entity);
			} else {
				if (entity.isLocked(session))
					type.getContext().unlock(session, entity);
			}
		}
	}

}
