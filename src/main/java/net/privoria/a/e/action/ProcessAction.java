/*
 * Lengthy step that runs a CSV import processor and borrows its title for display.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ProcessAction extends MiddleBackableAction
{

	final Action nextAction;

	final AbstractCsvImport processor;

	ProcessAction(AbstractCsvImport processor, Action backAction, Action nextAction)
	{
		super(backAction);
		this.processor = processor;
		this.nextAction = nextAction;
	}

	@Override
	public boolean isLengthy()
	{
		return true;
	}

	@Override
	public ITranslation getTitle()
	{
		return processor.getTitle();
	}

	@Override
	protected Action executeNext(ISession session)
	{
		// On success a user-selection screen for the processor's binder comes before nextAction;
		// on failure the flow goes straight to nextAction.
		if (processor.process(session))
		{
			return new SelectUserAction(nextAction, processor.getBinder());
		}
		return nextAction;
	}

}
