/*
 * Builds the security screen of the binder settings. The binder state adds its own security part
 * first, user and group actions follow only for a shared binder, and a password section ends the
 * page. That section offers two openable actions, one for the session user's password and one for
 * the binder configuration. Each is followed by its password masked as asterisks.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.restore.action.UserPasswordAction;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SecurityTranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.user.User;

class SecurityAction extends BackableAction
{

	SecurityAction(SettingsAction owner, Action previousAction)
	{
		super(previousAction);
		this.owner = owner;
	}

	final SettingsAction owner;
	
	@Override
	protected ITranslation getTitle()
	{
		return SecurityTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.KEY;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The binder state fills its part before anything else here, so its entries appear at the
		// top of the screen.
		owner.getForm().getState().buildSecurity(session, this);
		// The user list appears only when the binder is shared.
		if(owner.getForm().getState().isSharing())
		{
			session.getConsole().subSection(User.USER_MANAGEMENT);
			owner.getForm().getUserContext().appendUserGroupActions(session, this);
		}

		session.getConsole().subSection(PredefinedNotions.PASSWORD.plural());
		
		session.getConsole().actionOpenable(new UserPasswordAction(this, session.getUser()));
		// The decoration labels each masked value: the binder notion goes with the user password,
		// and the settings title goes with the configuration password.
		session.getConsole().decoration(AbstractBinder.BINDER_NOTION).valueNoCapital(ForString.getPasswordAsterisks(session.getUser().getPassword()));
		session.getConsole().actionOpenable(new ConfigurationAction(this, owner.getForm().getState()));
		session.getConsole().decoration(SettingsTranslation.INSTANCE).valueNoCapital(ForString.getPasswordAsterisks(owner.getForm().getState().getPassword()));
	}

}
