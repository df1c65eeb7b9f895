/*
 * Prints the change history of one item, newest first and grouped under date headings, and ends
 * with the creation date. executeInternal gathers a HistoryEntry for each stamp of each field
 * (only the filter field when one is set), sorts them with ChangeTimeComparator and prints each
 * change through its field. Without a filter it also shows the serial number from the model's
 * serial store and offers SerialNumberEditAction; with a filter and no changes it prints an empty
 * notice.
 */
package net.privoria.a.h.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.UserDateStamp;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.chart.AbstractForm;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ChangesTranslation;
import net.privoria.genuine.translation.world.CreationTranslation;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class HistoryAction extends BackableAction
{

	// ---------- parent ----------

	private final Entity item;

	/**
	 * When set, the history covers only this field, and the field becomes the header's parent
	 * title.
	 */
	private final AbstractField filter;
	
	// ---------- constructors ----------
	
	public HistoryAction(Action parentAction, Entity item, AbstractField filter)
	{
		super(parentAction);
		this.item = item;
		this.filter = filter;
	}
	
	public HistoryAction(Action parentAction, Entity item)
	{
		this(parentAction, item, null);
	}
	
	// ---------- getters ----------
	
	protected Entity getItem()
	{
		return this.item;
	}

	protected AbstractField getFilter()
	{
		return this.filter;
	}
	
	// ---------- BackableAction ----------
	
	@Override
	protected IIcon getIcon()
	{
		return Icon.HISTORY;
	}	
	
	@Override
	public Object getEditedObject()
	{
		if(this.getFilter() != null)
		{
			return this.getFilter().actionObject;
		}
		
		return super.getEditedObject();
	}
	
	@Override
	public ITranslation getTitle()
	{
		return ChangesTranslation.INSTANCE;
	}
	
	@Override
	protected ITranslation getHeaderParentTitle(ISession session)
	{
		return this.getFilter();
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		List<HistoryEntry> changes = new ArrayList<HistoryEntry>();
		
		for(AbstractField field : (Iterable<AbstractField>) AbstractForm.getFields(this.getItem(), session))
		{
			if(this.getFilter() != null)
			{
				if(field != this.getFilter())
				{
					continue;
				}
			}
			
			LazyValue lazyValue = this.getItem().getLazyValue(field);
			
			if(lazyValue == null)
			{
				continue;
			}
			
			HistoryEntry lastItem = null;
			
			for(LoadableStamp i : (Iterable<LoadableStamp>)lazyValue.getItems())
			{
				lastItem = new HistoryEntry(field, i);
				changes.add(lastItem);
			}
			
			// the last stamp of each field is left out of the list
			if(lastItem != null)
			{
				// HistoryEntry does not override equals, so remove matches by identity and drops
				// just the entry added last.
				changes.remove(lastItem);
			}
		}
		
		// Collections.sort is stable, so entries with equal times keep the field order they were
		// collected in.
		Collections.sort(changes, new ChangeTimeComparator(this));
		String last = null;
		
		for(HistoryEntry entry : changes)
		{
			LoadableStamp change = entry.getChange();			
			ITranslation date = change.translate(session);
			
			String dateString = date.translate(session.getLocalization());
			// A heading is printed only when the formatted date differs from the previous one; two
			// changes that format to the same text share one heading.
			if(!ForString.equals(dateString, last))
			{
				session.getConsole().subSection(date);
				last = dateString;
			}

			session.getConsole().textNormal();
			if(this.getFilter() == null)
			{
				// The field name is shown only without a filter, since a filtered history already
				// names its field in the header.
				session.getConsole().decorationDetail(entry.getItem());
			}
			session.getConsole().textNormal();
			entry.getItem().printChange(session, change);			
		}

		ITranslation date = UserDateStamp.dateTranslation(session, this.getItem().getCreationStamp().getDate());
		// The creation date gets its own heading unless it formats the same as the last change's
		// date.
		if(!ForString.equals(date.translate(session.getLocalization()), last))
		{
			session.getConsole().subSection(date);
		}
		
		if(this.getFilter() == null)
		{			
			session.getConsole().textNormal().decoration(CreationTranslation.INSTANCE);
			
			Model model = this.getItem().getEntityType().getContext();
			
			Double value = (Double)model.getSerialStore().readValue(session, this.getItem());
			if(value != null)
			{
				session.getConsole().sectionField(AbstractForm.identificationTranslation);
				// The serial is read as a Double and printed as a whole number, so 42.0 shows as
				// 42.
				session.getConsole().textNormal().value(String.valueOf(value.longValue()));
			}
			
			// Editing the serial is offered only when the item is neither locked nor
			// deleted.
			if(!this.getItem().isLocked(session))
			{
				if(!this.getItem().isDeleted())
				{
					session.getConsole().actionRight(new SerialNumberEditAction(this, this, model));
				}
			}
		}
		else if(changes.isEmpty())
		{
			session.getConsole().textDecoration(EmptyTranslation.INSTANCE);
		}
	}
	
}
