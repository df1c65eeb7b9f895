/*
 * About-page entry that opens, through OpenURLAction, the web site URL that AboutAction passes in
 * French or English depending on the session. This class sets only the globe icon and the web site
 * title.
 */
package net.privoria.help2;

import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.OpenURLAction;

class WebSitePageAction
		extends OpenURLAction {

	final AboutAction owner;

	WebSitePageAction(AboutAction owner,Action backAction,
			String url) {
		super(backAction, url);
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.GLOBE;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.WEB_SITE;
	}

}
