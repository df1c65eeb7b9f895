/*
 * Records one binder file name as the first merge input on its MergeFilesAction owner.
 * MergeFilesAction.buildExplanation reads that field to move on to choosing the second file.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ChooseFirstFileAction extends ShortAction {

	final String fileName;
	final MergeFilesAction owner;
	
	ChooseFirstFileAction(final MergeFilesAction owner, final Action backAction, final String fileName) {
		super(backAction);
		this.owner = owner;
		this.fileName = fileName;
	}

	@Override
	protected void executeInternal(final ISession session) {
		this.owner.firstFile = this.fileName;
	}
	
}
