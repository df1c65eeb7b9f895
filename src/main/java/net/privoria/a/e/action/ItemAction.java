/*
 * Edit action for one entity on the settings screen. It overrides isReadOnly to return false, so
 * the entity it opens is always editable.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.a.a.period.EditAction;
import net.privoria.genuine.ui.action.Action;

class ItemAction extends EditAction
{

	ItemAction(SettingsAction owner, Action previousAction, Entity entity, boolean fullEdit)
	{
		super(previousAction, entity, fullEdit);
		
		this.owner = owner;
	}
	
	final SettingsAction owner;

	@Override
	protected boolean isReadOnly()
	{
		return false;
	}

}
