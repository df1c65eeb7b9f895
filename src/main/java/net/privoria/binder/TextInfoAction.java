/*
 * A backable action that, when executed, shows its fixed translated message as text information on
 * the session's console.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class TextInfoAction extends BackableAction {


	final Translation message;
	final AbstractBinder folder;


	TextInfoAction(AbstractBinder folder, Action backAction, Translation message) {
		super(backAction);
		this.folder = folder;
		this.message = message;
	}


	@Override
	protected void executeInternal(ISession context) {
		context.getConsole().textInformation(message);
	}


}
