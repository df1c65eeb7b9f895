/*
 * Shows the outcome of a failed merge step. Under the binders subsection it prints the first and
 * second file names, read from the MergeFilesAction owner when this action executes, followed by
 * the error message in error style. Its title and icon match the merge action.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MergeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class MergeResultAction extends BackableAction {

	final ITranslation message;
	final MergeFilesAction owner;
	
	MergeResultAction(final MergeFilesAction owner, final Action backAction, final ITranslation message) {
		super(backAction);
		this.owner = owner;
		this.message = message;
	}
	
	@Override
	protected ITranslation getTitle() {
		return MergeTranslation.INSTANCE;
	}
	
	@Override
	protected IIcon getIcon() {
		return Icon.MERGE;
	}
	
	@Override
	protected void executeInternal(final ISession session) {
		session.getConsole().subSection(AbstractBinder.BINDER_NOTION.plural());
		session.getConsole().textNormal().value(this.owner.firstFile);
		session.getConsole().textNormal().value(this.owner.secondFile);
		session.getConsole().textError(this.message);
	}	
	
}
