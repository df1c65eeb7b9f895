/*
 * Separator button on the CSV import screen. It stores its separator in the owner, marks the
 * separator as forced, and calls unbuildAnalysisSource so the preview can be parsed again.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetSeparatorAction extends ShortAction {
	
	final AbstractCsvImport owner;
	final char separator;
	
	SetSeparatorAction(AbstractCsvImport owner, Action backAction, char separator) {
		super(backAction);
		this.owner = owner;
		this.separator = separator;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		this.owner.setSeparator(this.separator);
		this.owner.separatorForced = true;
		this.owner.unbuildAnalysisSource();
	}

}
