/*
 * Checkbox bound in inverted form to the synchronize action's skip-desktop-application setting, so
 * checked means the setting is false.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class DesktopApplicationField extends BooleanField
{

	final ISession session;

	final OptionsAction options;

	DesktopApplicationField(OptionsAction options, ISession session)
	{
		super();
		this.options = options;
		this.session = session;
	}

	@Override
	public boolean getValue()
	{
		return !options.synchronizeAction.skipDesktopApplicationSetting.getBoolean();
	}

	@Override
	public void setValue(boolean value)
	{
		// Each change is saved at once, so the next synchronize body build sees it.
		options.synchronizeAction.skipDesktopApplicationSetting.setBoolean(!value);
		session.getSettingManager().save(options.synchronizeAction.skipDesktopApplicationSetting);
	}

}
