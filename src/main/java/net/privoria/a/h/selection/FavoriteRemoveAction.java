/*
 * Removes one entity from its binder's favorites and mirrors the add action. canExecute requires
 * an unblocked binder and an id currently marked as a favorite; executeInternal then removes that
 * id. Both actions share the star icon and the favorite title.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.FavoriteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

public class FavoriteRemoveAction extends ShortAction
{

	private final Entity node;

	public FavoriteRemoveAction(Action backAction, Entity node)
	{
		super(backAction);
		this.node = node;
	}

	protected Entity getNode()
	{
		return this.node;
	}

	protected IBinder getStore()
	{
		return this.node.getBinder();
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// A blocked binder rejects the action before the favorites lookup runs.
		if (this.getStore().isBlocked(session))
		{
			return false;
		}
		if (!this.getStore().getFavorites().isFavorite(this.getNode().getId()))
		{
			return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.STAR;
	}

	@Override
	public ITranslation getTitle()
	{
		return FavoriteTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Uses the entity id, the same key the add action stores.
		this.getStore().getFavorites().removeFavorite(this.getNode().getId());
	}

}
