/*
 * Settings screen: every BASIC settings group builds its controls directly on this page, then
 * after a separator each other settings type gets an openable SettingsTypeAction entry. Those
 * entries report themselves not executable when their type has no settings.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class SettingsAction extends BackableAction
{

	public SettingsAction(Action backAction)
	{
		super(backAction);
	}
	
	@Override
	protected IIcon getIcon()
	{
		return(Icon.SETTINGS);
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return(SettingsTranslation.INSTANCE);
	}

	@Override
	public boolean isTitleImportant()
	{
		return(true);
	}
	
	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		// The header shows the same settings title as the action itself.
		return SettingsTranslation.INSTANCE;		
	}
	
	@Override
	protected void executeInternal(ISession session)
	{
		for(ISettings settings : session.getSettings(ISettings.Type.BASIC))
			settings.buildSettings(session, this);
		session.getConsole().sectionSeparated();
		for(ISettings.Type type : ISettings.Type.values())
		{
			// BASIC is skipped because its settings are already built above.
			if(type != ISettings.Type.BASIC)
				session.getConsole().actionOpenableIconDecoration(new SettingsTypeAction(this, type));
		}		
	}

}
