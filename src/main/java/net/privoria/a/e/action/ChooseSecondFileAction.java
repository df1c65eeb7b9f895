/*
 * Records one binder file name as the second merge input on its MergeFilesAction owner. After
 * that, buildExplanation shows both names instead of another list of choices.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseSecondFileAction extends ShortAction {

	final String fileName;
	final MergeFilesAction owner;
	
	ChooseSecondFileAction(final MergeFilesAction owner, final Action backAction, final String fileName) {
		super(backAction);
		this.owner = owner;
		this.fileName = fileName;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.secondFile = this.fileName;
	}
	
}
