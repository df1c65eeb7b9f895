/*
 * Menu for the entity list on the settings screen, titled with the plural entity notion. It holds
 * two actions: one built by the ordered description that sorts entities alphabetically with an
 * AlphabeticalComparator, and one that adds an entity to the owner's model. Both actions use this
 * menu as their previous action.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.a.a.period.AddAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

class SortMenuAction extends MenuAction
{

	SortMenuAction(SettingsAction owner, Action previousAction, EditedObject hasEdited, Ordered ordering)
	{
		super(previousAction, hasEdited);
		this.owner = owner;
		this.ordering = ordering;
	}
	
	final Ordered ordering;
	
	final SettingsAction owner;
	
	@Override
	protected ITranslation getHeaderParentTitle(ISession session)
	{
		return Entity.displayNotion.plural();
	}

	@Override
	protected void fillActions(Action self, ISession session)
	{
		add(ordering.buildAction(self, new AlphabeticalComparator(this, PredefinedTranslations.ALPHABETICAL_ORDER, Icon.SORT_ALPHA, session)));
		add(new AddAction(self, owner.getModel()));
	}

}
