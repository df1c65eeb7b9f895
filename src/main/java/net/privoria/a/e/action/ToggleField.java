/*
 * Boolean field bound to one browser setting: each get and set goes straight to the browser with
 * the captured session and the action's title, with no cached value.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class ToggleField extends BooleanField
{
	final ISession session;
	final ToggleAction action;
	
	ToggleField(ToggleAction action, ISession session)
	{
		this.action = action;
		this.session = session;
	}
	
	@Override
	public boolean getValue()
	{
		return action.browser.isSettingEnabled(session, action.title);
	}

	@Override
	public void setValue(boolean value)
	{
		action.browser.setSettingEnabled(session, action.title, value);
	}
}
