/*
 * Collects title translations, each tagged with the action that was current when it was added.
 * clean then drops empty titles and repeats.
 */
package net.privoria.genuine.ui.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;

public class TitleBuilder implements ITitleBuilder
{

	private final ArrayList list;
	private Action currentAction;

	public TitleBuilder()
	{
		super();
		this.list = new ArrayList();
	}

	/**
	 * Must be called before add for the new titles to be tagged with this action.
	 */
	public void setCurrentAction(Action currentActionToSet)
	{
		this.currentAction = currentActionToSet;
	}
	
	@Override
	public void add(ITranslation titleTranslation)
	{
		if(titleTranslation == null)
			return;
		Item item = new Item();
		item.title = titleTranslation;
		item.action = this.currentAction;
		this.list.add(item);
	}
	
	/**
	 * remove null, empty and consecutive duplicate titles
	 */
	public void clean(ISession session)
	{
		// Compares each title's translated, first-letter-capitalized text with the last title
		// kept. Stored titles are not changed. Example: "home", "Home", "", "home", "settings"
		// keeps only the first "home" and "settings", because the removed empty entry never
		// updates last.
		String last = null;
		for(Iterator i = this.list.iterator(); i.hasNext(); )
		{
			Item item = (Item)i.next();
			String current = item.title.translate(session.getLocalization());
			if(ForString.isNullOrEmpty(current))
			{
				i.remove();
				continue;
			}
			current = ForString.capitalizeFirst(current);
			if(last != null && current.equals(last))
			{
				i.remove();
				continue;
			}
			last = current;
		}
	}
	
	/**
	 * Returns the builder's own list, so changes made by callers affect later clean calls.
	 */
	public List getList()
	{
		return this.list;
	}

	public static class Item
	{
		
		ITranslation title;
		Action action;
		
		public ITranslation getTitle()
		{
			return this.title;
		}
		
		public Action getAction()
		{
			return this.action;
		}
		
	}
	
}
