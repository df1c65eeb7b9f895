package net.privoria.model;

import net.privoria.a.j.conversion.AddMenuAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

/**
 * Menu of the entity's fields: reordering, with an alphabetical order, then adding a field.
 */
class FormSorter extends MenuAction
{

	final Entity owner;

	final Ordered ordering;

	final Action addBackAction;

	FormSorter(Entity owner, Action previousAction, EditedObject editedObject, Ordered ordering, Action addBackAction)
	{
		super(previousAction, editedObject);

		this.owner = owner;
		this.ordering = ordering;
		this.addBackAction = addBackAction;
	}

	@Override
	protected void fillActions(Action self, ISession session)
	{
		// The comparator gets the session so that names are compared in the current localization.
		add(ordering.buildAction(self, new FormTitleComparator(this, PredefinedTranslations.ALPHABETICAL_ORDER, Icon.SORT_ALPHA, session)));
		add(new AddMenuAction(addBackAction, owner));
	}

}
