/*
 * Locks, after confirmation, the unlocked entities of a bulk modify action. canExecute passes only
 * while the environment state is not locked and the owner reports at least one unlocked entity.
 * Each node is locked through its entity type's context, and the owner's counts are reset after
 * each node.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.LockTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class LockAction extends ModifyAction
{

	final BulkModifyAction owner;

	LockAction(BulkModifyAction owner, Action backAction, Entity source)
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
		// Zero unlocked entities means there is nothing to lock, so canExecute returns false.
		return owner.unlockedCount > 0;
	}

	@Override
	protected ITranslation getTitle()
	{
		return LockTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.LOCK;
	}

	@Override
	protected WorldTranslation getConfirmTranslation()
	{
		return LockTranslation.INSTANCE;
	}

	@Override
	protected Iterable getNodes(ISession session)
	{
		// These nodes are further narrowed by the base class, which drops ids excluded through the
		// filter chooser.
		return owner.getUnlockedEntities(session);
	}

	@Override
	protected void executeNode(ISession session, net.privoria.chart.Entity node)
	{
		node.getEntityType().getContext().lock(session, node);
		owner.resetCounts();
	}

}
