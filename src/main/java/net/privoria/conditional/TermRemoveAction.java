/*
 * Eraser action that deletes every empty term from a TermList in one step and keeps the order of
 * the rest. It can execute only while at least one empty term exists.
 */
package net.privoria.conditional;

import java.util.Iterator;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class TermRemoveAction extends ShortAction
{
	final TermList list;

	TermRemoveAction(TermList list, Action next)
	{
		super(next);
		this.list = list;
	}

	@Override
	public boolean canExecute(ISession session)
	{
		for(Term term : (List<Term>)this.list.terms)
		{
			if(term.isEmpty())
				return true;
		}
		
		return false;
	}

	@Override
	protected ITranslation getTitle()
	{
		return AbstractField.emptyTitle;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.ERASER;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The iterator's remove lets elements be dropped during the walk. For example, x, empty,
		// y, empty becomes x, y.
		Iterator iterator = this.list.terms.iterator();
		while(iterator.hasNext())
		{
			Term term = (Term)iterator.next();
			if(term.isEmpty())
				iterator.remove();
		}
	}
}
