/*
 * Choice that sets useNew, after which source selection and default-source lookup stop offering
 * existing entities.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NewSourceAction extends ShortAction
{

	final ImportAction importAction;

	NewSourceAction(ImportAction importAction, Action backAction)
	{
		super(backAction);
		this.importAction = importAction;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		importAction.useNew = true;
	}

}
