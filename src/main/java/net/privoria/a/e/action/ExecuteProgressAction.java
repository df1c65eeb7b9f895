/*
 * Runs the steps of its owning FolderConfirmAction, one per progress tick, taking the total from
 * the owner's explanationLines and echoing each step's output to the console.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.sync.FolderOperationStep;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ProgressAction;

class ExecuteProgressAction extends ProgressAction
{
	
	final FolderConfirmAction owner;
	
	ExecuteProgressAction(FolderConfirmAction confirm, Action back)
	{
		super(back);
		owner = confirm;
	}
	
	@Override
	public ITranslation getTitle()
	{
		return owner.getTitle();
	}
	
	@Override
	protected int getTotal()
	{
		return owner.explanationLines.size();
	}
	
	/**
	 * Collects the translations of every step executed so far, so each tick reprints the whole
	 * accumulated log and not only the latest step.
	 */
	private final List lines = new ArrayList();
	
	@Override
	protected void executeProgress(ISession session)
	{
		
		// The current progress position indexes the owner's explanationLines directly, so the step
		// run is the one at that position.
		FolderOperationStep action = (FolderOperationStep)owner.explanationLines.get(getCurrent());
		
		action.execute(session);
		
		for (ITranslation translation : (Iterable<ITranslation>)action.getTranslations())
			lines.add(translation);
		
		session.getConsole().section();
		for (ITranslation translation : (List<ITranslation>)lines)
			session.getConsole().textNormal().error(translation);
		
	}
	
}
