/*
 * Offers the conversions that apply to one entity. canExecute builds a merge candidate and a
 * relink candidate and keeps only those whose own canExecute passes. It returns false when neither
 * applies. executeNext then opens the only remaining option directly, or lists all of them with
 * their descriptions. The option list is shared state, so executeNext depends on canExecute having
 * filled it first.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

public class ConvertMenuAction extends MiddleBackableAction
{
	private final Entity source;

	private final Action editAction;

	/**
	 * Filled by canExecute and read by executeNext; it holds ConvertItemAction instances.
	 */
	private final List options;

	public ConvertMenuAction(Action backAction, Action editAction, Entity source)
	{
		super(backAction);
		this.source = source;
		this.editAction = editAction;
		this.options = new ArrayList<>();
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Cleared first so that repeated canExecute calls do not pile up stale or duplicate
		// candidates.
		this.options.clear();
		// Fresh candidates are built on each check. RelinkAction, for example, works out whether
		// it applies in its constructor from the entity's current fields.
		final ConvertItemAction action1 = new MergeAction(this.getBackAction(), this.editAction, this.source);
		if(action1.canExecute(session))
			this.options.add(action1);
		final ConvertItemAction action2 = new RelinkAction(this.getBackAction(), this.editAction, this.source);
		if(action2.canExecute(session))
			this.options.add(action2);
		// With zero options the menu is not offered at all. With one or two, it is.
		if(this.options.isEmpty())
			return false;
		return true;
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
	protected Action executeNext(ISession session)
	{
		// a single available conversion opens directly
		final ConvertItemAction item = (ConvertItemAction)ForIterable.getUniqueItem(this.options);
		if(item != null)
			return item;
		// Several options: each one becomes a choosable entry with its description, and returning
		// null opens none of them automatically.
		for(ConvertItemAction action : (List<ConvertItemAction>)this.options)
			session.getConsole().actionChoose(action).decoration(action.getDescription());
		return null;
	}
}
