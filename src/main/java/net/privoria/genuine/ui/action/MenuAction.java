/*
 * Builds and shows a menu of child actions. Subclasses fill the shared actions list through the
 * add methods while fillActions and then fillActionsAdditional run. Both canExecute and
 * executeInternal clear the list and both toggle sets and call those two methods again, so the
 * entries are rebuilt on each call. A null entry marks a plain section break and SEPARATED_ACTION
 * a separated one, and the toggle sets decide how an entry is drawn.
 */
package net.privoria.genuine.ui.action;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public abstract class MenuAction extends BackableAction
{
	/**
	 * Marker for a separated section break; its canExecute returns false, so it can never make the
	 * menu available by itself.
	 */
	private static final Action SEPARATED_ACTION = new Action()
	{

		@Override
		public boolean canExecute(ISession session)
		{
			return false;
		}

		@Override
		public void execute(ISession session)
		{
			// nothing
		}
		
	};
	
	private final EditedObject editedObject;

	private final Action parentAction;

	/**
	 * Ordered entries, each an action, null for a section break, or SEPARATED_ACTION; they are
	 * added only while fillActions and fillActionsAdditional run.
	 */
	private final List actions;
	/**
	 * Entries added through addToggleOn or addToggleOff; membership picks the toggle form when the
	 * entry is drawn.
	 */
	private final Set toggleOns;
	private final Set toggleOffs;

	protected MenuAction(Action parentAction, EditedObject editedObject)
	{
		super(parentAction);
		this.parentAction = parentAction;
		this.actions = new ArrayList();
		this.toggleOns = new HashSet();
		this.toggleOffs = new HashSet();
		this.editedObject = editedObject;
	}

	@Override
	protected final ITranslation getTitle()
	{
		return null;
	}
	
	@Override
	public IIcon getIcon()
	{
		return Icon.MORE;
	}
	
	@Override
	public Object getEditedObject()
	{
		return this.editedObject;
	}
	
	protected Action getParentAction()
	{
		return this.parentAction;
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// Rebuild the entries first. The menu can execute as soon as one non-null entry can, so a
		// menu holding only breaks, or only entries that cannot execute, returns false.
		this.actions.clear();
		this.toggleOns.clear();
		this.toggleOffs.clear();
		this.fillActions(this.getParentAction(), session);
		this.fillActionsAdditional(this.getParentAction(), session);
		for(Iterator i = this.actions.iterator(); i.hasNext(); )
		{
			Action action = (Action)i.next();
			if(action == null)
				continue;
			if(action.canExecute(session))
				return true;
		}
		return false;
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		session.getConsole().section();
		
		this.actions.clear();
		this.toggleOns.clear();
		this.toggleOffs.clear();
		this.fillActions(this.getParentAction(), session);
		this.fillActionsAdditional(this.getParentAction(), session);
		// Drop entries that cannot execute but keep the null and SEPARATED_ACTION markers.
		// Example: [A, null, B, SEPARATED_ACTION, C] with B unavailable becomes [A, null,
		// SEPARATED_ACTION, C] and is drawn as A, section, separated section, C.
		for(Iterator i = this.actions.iterator(); i.hasNext(); )
		{
			Action action = (Action)i.next();
			if(action == null)
				continue;
			if(action == SEPARATED_ACTION)
				continue;
			if(action.canExecute(session))
				continue;
			i.remove();
		}
		
		for(Iterator i = this.actions.iterator(); i.hasNext(); )
		{
			Action action = (Action)i.next();
			if(action == null)
			{
				session.getConsole().section();
				continue;
			}
			if(action == SEPARATED_ACTION)
			{
				session.getConsole().sectionSeparated();
				continue;
			}
			// toggleOns is checked before toggleOffs, so an entry found in both sets is drawn as
			// on.
			if(this.toggleOns.contains(action))
				session.getConsole().actionToggleOn(action);
			else if(this.toggleOffs.contains(action))
				session.getConsole().actionToggleOff(action);
			else
				session.getConsole().action(action);
			session.getConsole().actionMessageTypeSymbol(action, true);
		}
		
		session.getConsole().section();
	}
	
	protected abstract void fillActions(Action menuAction, ISession session);
	
	/**
	 * Called after fillActions, each time: entries that come after the menu's own.
	 */
	protected void fillActionsAdditional(Action menuAction, ISession session)
	{
		// by default, nothing is added
	}
	
	/**
	 * Null is ignored here, so the only null entries in the list come from addSection.
	 */
	public final void add(Action actionToAdd)
	{
		if(actionToAdd == null)
			return;
		this.actions.add(actionToAdd);
	}
	
	public final void addSection()
	{
		this.actions.add(null);
	}
	
	public final void addSectionSeparated()
	{
		this.actions.add(SEPARATED_ACTION);
	}
	
	/**
	 * The entry goes into the list and into the toggle set; the set only changes how it is drawn,
	 * not where it appears.
	 */
	public final void addToggleOn(Action actionToAdd)
	{
		if(actionToAdd == null)
			return;
		this.actions.add(actionToAdd);
		this.toggleOns.add(actionToAdd);
	}
	
	public final void addToggleOff(Action actionToAdd)
	{
		if(actionToAdd == null)
			return;
		this.actions.add(actionToAdd);
		this.toggleOffs.add(actionToAdd);
	}
	
	@Override
	protected final boolean isTopicMenu()
	{
		return true;
	}
	
}
