/*
 * Unlocks, after confirmation, entities of a bulk modify action. canExecute passes only while the
 * environment state is not locked and the owner reports at least one locked entity. Each node is
 * unlocked through its entity type's context, and the owner's counts are reset after each one.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.UnlockTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class UnlockAction extends ModifyAction
{

	final BulkModifyAction owner;

	UnlockAction(BulkModifyAction owner, Action backAction, Entity source)
	{
		super(backAction, source);
		this.owner = owner;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		if (owner.getContext().getEnvironment().getState().isLocked())
		{
			return false;
		}
		// lockedCount is read from the owner as last computed; executeNode calls resetCounts after
		// each unlock.
		return owner.lockedCount > 0;
	}

	@Override
	protected ITranslation getTitle()
	{
		return UnlockTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.UNLOCK;
	}

	@Override
	protected WorldTranslation getConfirmTranslation()
	{
		return UnlockTranslation.INSTANCE;
	}

	@Override
	protected Iterable getNodes(ISession session)
	{
		// Takes all of the owner's entities, not only the locked ones, so the confirmation count
		// covers every entity not excluded.
		return owner.getEntities();
	}

	@Override
	protected void executeNode(ISession session, net.privoria.chart.Entity node)
	{
		node.getEntityType().getContext().unlock(session, node);
		owner.resetCounts();
	}

}
