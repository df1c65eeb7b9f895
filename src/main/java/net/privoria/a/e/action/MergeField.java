/*
 * Checkbox bound directly to the merge setting, shown only when the plan has a conflict; each
 * change is saved at once and the value is passed to the planner.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class MergeField extends BooleanField
{

	final ISession session;

	final SynchronizeAction synchronizeAction;

	MergeField(SynchronizeAction synchronizeAction, ISession session)
	{
		this.synchronizeAction = synchronizeAction;
		this.session = session;
	}

	@Override
	public boolean getValue()
	{
		return synchronizeAction.mergeSetting.getBoolean();
	}

	@Override
	public void setValue(boolean value)
	{
		synchronizeAction.mergeSetting.setBoolean(value);
		session.getSettingManager().save(synchronizeAction.mergeSetting);
	}

}
