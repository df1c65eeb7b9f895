/*
 * About-page entry that opens the tutorial URL, which AboutAction builds from the session
 * language. OpenURLAction opens the address, and this class supplies only the learn icon and the
 * tutorial title.
 */
package net.privoria.help2;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.TutorialTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.OpenURLAction;

class TutorialAction
		extends OpenURLAction {

	final AboutAction owner;

	TutorialAction(AboutAction owner,Action backAction,
			String url) {
		super(backAction, url);
		this.owner = owner;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.LEARN;
	}

	
	@Override
	protected ITranslation getTitle() {
		return TutorialTranslation.INSTANCE;
	}

}
