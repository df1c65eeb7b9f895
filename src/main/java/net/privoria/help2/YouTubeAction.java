/*
 * About-page entry that opens ProductDescription.YOUTUBE_URL through OpenURLAction, shown only
 * when the local folder is not private. This class sets only the video title and icon.
 */
package net.privoria.help2;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.OpenURLAction;

class YouTubeAction
		extends OpenURLAction {

	final AboutAction owner;

	YouTubeAction(AboutAction owner,Action backAction,
			String url) {
		super(backAction, url);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.YOUTUBE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.VIDEO;
	}

}
