/*
 * Lists an AbstractField's values one page at a time, linking each value to its entity where
 * possible, and adds previous and next buttons that shift the shared page offset. The page size
 * comes from RecentItemsAction. The same count check (count >= page size) governs both the footer
 * and whether the buttons are shown.
 */
package net.privoria.a.l.calcaction;

import java.util.List;

import net.privoria.chart.Entity;
import net.privoria.a.h.selection.ItemAction;
import net.privoria.a.h.selection.RecentItemsAction;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.TermInfo;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class PagedListAction extends BackableAction
{
	final static int PAGE_SIZE = RecentItemsAction.PAGE_SIZE;

	private final AbstractField object;
	private final Entity owner;
	
	public PagedListAction(final Action action, final AbstractField object, final Entity owner)
	{
		super(action);
		this.object = object;
		this.owner = owner;
	}
	
	protected AbstractField getObject()
	{
		return object;
	}

	protected int getCount()
	{
		return getObject().getValues().size();
	}

	protected Entity getOwner()
	{
		return owner;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		ITranslation title = getObject().getDisplayTranslation();
		final int count = getObject().getValues().size();
		if(count > 1)
		{
			// More than one value puts the count before the field's name, e.g. 3 values give the
			// literal 3 followed by the display translation.
			title = new ConcatenateTranslation(new LiteralTranslation(count), title);
		}
		return title;
	}

	@Override
	public Object getEditedObject()
	{
		return object;
	}
	
	/**
	 * Index of the first value shown; the page actions move it in steps of PAGE_SIZE, and the next
	 * executeInternal renders from the new offset.
	 */
	int page = 0;
	
	@Override
	protected void executeInternal(final ISession session)
	{
		final List<TermInfo> list = getObject().getValues();
		
		for(int i = page; i < list.size() && i < page + PAGE_SIZE; i++)
		{
			final TermInfo value = list.get(i);
			
			// Ids of zero or below, and the owner entity's own id, are printed as plain text
			// instead of an openable link; the name is printed in both cases.
			if(value.value <= 0 || value.value == getOwner().getId())
			{
				session.getConsole().textNormal();
			}
			else
			{
				session.getConsole().actionOpenable(new ItemAction(this, getOwner().getBinder().getEntityById(value.value)));
			}
			session.getConsole().value(value.name);
		}
		
		if(getCount() >= PAGE_SIZE)
		{
			// Example with a page size of 10 and 25 values at offset 20: the page argument is
			// ceil(20/10) = 2 and the total is ceil(25/10) = 3.
			session.getConsole().footerPage(null, (int) Math.ceil(((double) page) / PAGE_SIZE), (int) Math.ceil(((double) getCount()) / PAGE_SIZE), false);
		}
		session.getConsole().actionBarBottom(new PreviousPageAction(this, this));
		session.getConsole().actionBarBottom(new NextPageAction(this, this));
	}
	
}
