/*
 * Base for confirmable conversions that act on one entity. It keeps that entity and reaches the
 * model and binder through the entity's context. It supplies the shared convert title and the
 * wrench icon. Its explanation is the description that each subclass returns.
 */
package net.privoria.a.a.period;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;

public abstract class ConvertItemAction extends ConfirmableShortAction
{
	private final Entity source;

	public ConvertItemAction(Action backAction, Action confirmAction, Entity source)
	{
		super(backAction, confirmAction);
		this.source = source;
	}

	protected Entity getSource()
	{
		return this.source;
	}

	protected Model getData()
	{
		// The model that conversion builders such as RelinkExecution work against.
		return this.source.getContext();
	}

	protected AbstractBinder getSettings()
	{
		// Reached through the same context that getData returns, so data and settings always
		// belong to one model.
		return this.source.getContext().getEnvironment();
	}

	@Override
	protected ITranslation getTitle()
	{
		return ConvertTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.WRENCH;
	}

	@Override
	protected void buildExplanation(ISession session)
	{
		session.getConsole().textDecoration(this.getDescription());
	}
	
	/**
	 * ConvertMenuAction also shows this next to each listed option, so it should work as a short
	 * summary on its own.
	 */
	protected abstract ITranslation getDescription();
}
