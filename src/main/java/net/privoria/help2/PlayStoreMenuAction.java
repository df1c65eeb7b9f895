/*
 * Store submenu used by the about page when the local folder is private. It lists the app's update
 * page and the two licence purchase actions from LicenceUtils, and all of them share the about
 * page's back action.
 */
package net.privoria.help2;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.a.m.license.LicenceUtils;

class PlayStoreMenuAction
		extends BackableAction {

	final AboutAction owner;

	PlayStoreMenuAction(AboutAction owner,Action backAction) {
		super(backAction);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.PLAY_STORE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.STORE;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The update page receives the same application id that AboutAction uses for its direct
		// store link.
		session.getConsole().actionOpenableIconDecoration(new UpdatePageAction(this,this.getBackAction(), "net.privoria.linoteforandroid"));
		session.getConsole().actionOpenableIconDecoration(LicenceUtils.proLicenceAction(this.getBackAction()));
		session.getConsole().actionOpenableIconDecoration(LicenceUtils.pro2LicenceAction(this.getBackAction()));
	}

}
