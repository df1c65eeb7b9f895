/*
 * Binds the PasswordAction password screen to a BinderConfiguration. The stored password is read
 * from and written back to that configuration, and the screen is titled and identified by the
 * predefined configuration notion.
 */
package net.privoria.a.e.action;

import net.privoria.binder.BinderConfiguration;
import net.privoria.help2.PasswordAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

public class ConfigurationAction extends PasswordAction
{
	
	private final BinderConfiguration configuration;
	
	public ConfigurationAction(Action back, BinderConfiguration configuration)
	{
		super(back, true);
		this.configuration = configuration;
	}
	
	protected BinderConfiguration getConfiguration()
	{
		return configuration;
	}
	
	@Override
	public ITranslation getTitle()
	{
		return PredefinedNotions.CONFIGURATION;
	}
	
	@Override
	public Object getEditedObject()
	{
		return PredefinedNotions.CONFIGURATION;
	}
	
	@Override
	protected String getStoredPassword()
	{
		return getConfiguration().getPassword();
	}
	
	@Override
	protected void saveStoredPassword(ISession session, String password)
	{
		// The session argument is not used here; the new password only replaces the
		// configuration's stored value.
		getConfiguration().setPassword(password);
	}
	
}
