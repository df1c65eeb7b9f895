/*
 * A source choice that, when executed, makes the import action analyse with the chosen entity's
 * existing lookup definition instead of building a new one.
 */
package net.privoria.a.e.action;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseSourceAction extends ShortAction
{

	final Entity source;

	final ImportAction importAction;

	ChooseSourceAction(ImportAction importAction, Action backAction, Entity source)
	{
		super(backAction);
		this.importAction = importAction;
		this.source = source;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		importAction.analysisSource = source.getLookup();
		// Setting useOld marks a source as picked, and the import action reports itself confirmed
		// from this flag.
		importAction.useOld = true;
	}

}
