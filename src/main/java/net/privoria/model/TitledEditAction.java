package net.privoria.model;

import net.privoria.genuine.ui.action.Action;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.a.period.EditAction;

/**
 * Edit action whose title is always marked important. Everything else is handled by
 * EditAction.
 */
class TitledEditAction extends EditAction
{

	final EntityEditMenuAction owner;

	TitledEditAction(EntityEditMenuAction owner, Action returnAction, Entity fileEntity, boolean backableAction,
			LinkField excluded, Integer defaultItemId)
	{
		super(returnAction, fileEntity, backableAction, excluded, defaultItemId);

		this.owner = owner;
	}

	@Override
	public boolean isTitleImportant()
	{
		return true;
	}

}
