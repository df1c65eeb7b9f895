/*
 * Supplies the dependency graph with an edit action for each entity. Each action is a full edit,
 * set by the true flag, and is created with the owning settings action.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.a.a.period.EditAction;
import net.privoria.genuine.ui.action.Action;

class EditActionProvider implements ActionProvider
{

	EditActionProvider(SettingsAction owner)
	{
		this.owner = owner;
	}
	
	final SettingsAction owner;

	@Override
	public Action createAction(Entity entity)
	{
		return new EditAction(owner, entity, true);
	}

}
