/*
 * Record list that lets the user narrow which entities a modify action will change. It lists the
 * modify action's nodes, and its title counts only those whose ids are not in the action's
 * excluded set. The session given at construction is kept so the title can recount without a
 * session argument.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemPrinter;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class FilterChooser extends RecordListAction
{

	final ModifyAction owner;

	final ISession session;

	FilterChooser(ModifyAction owner, Action backAction, IBinder binder, Entity definition, ActionMode actionMode, ISession session)
	{
		super(backAction, binder, definition, actionMode);
		this.owner = owner;
		this.session = session;
	}

	@Override
	protected ITranslation getTitle()
	{
		// Worked example: with 5 nodes and the ids of 2 in excludedIds, the title shows a quantity
		// of 3. The count is rebuilt on each call, so it reflects exclusions made since the last
		// one.
		int count = 0;
		for (net.privoria.chart.Entity n : (Iterable<net.privoria.chart.Entity>) owner.getNodes(session))
		{
			if (owner.excludedIds.contains(n.getId()))
			{
				continue;
			}
			count++;
		}
		return Translations.quantityX(count, AbstractForm.notion);
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.FILTER;
	}

	@Override
	protected Iterable listItems(ISession session)
	{
		// Excluded nodes are listed too; only the title count leaves them out.
		return owner.getNodes(session);
	}

	@Override
	protected Action createInvertSelectionAction()
	{
		return new ToggleSelectionAction(this, this);
	}

	@Override
	protected ItemPrinter createChoiceView(Entity definition)
	{
		return new SelectionFieldSource(this, this.getNotionType(), true);
	}

}
