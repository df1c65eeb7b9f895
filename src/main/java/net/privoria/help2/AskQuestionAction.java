/*
 * Support entry for asking a question. Its behaviour comes from ContactSupportAction, and this
 * class supplies only the title and the help icon. ContactSupportMenuAction creates it and drops
 * it from the menu when it cannot execute.
 */
package net.privoria.help2;

import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AskAQuestionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class AskQuestionAction
		extends ContactSupportAction {

	final ContactSupportMenuAction owner;

	AskQuestionAction(ContactSupportMenuAction owner,Action back) {
		super(back);
		this.owner = owner;
	}

	@Override
	protected ITranslation getTitle() {
		return AskAQuestionTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.HELP;
	}

}
