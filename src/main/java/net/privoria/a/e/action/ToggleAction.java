/*
 * Entry named by a setting title: executing it shows a full-page boolean field that reads and
 * writes that setting on the browser through ToggleField.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.FullPageTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ToggleAction extends BackableAction
{
	final String title;
	final FolderListAction browser;
	
	ToggleAction(FolderListAction browser, Action action, String title)
	{
		super(action);
		this.browser = browser;
		this.title = title;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return new LiteralTranslation(title);
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// The field gets this action's back action.
		session.getConsole().field(getBackAction(), FullPageTranslation.INSTANCE, new ToggleField(this, session));
	}
}
