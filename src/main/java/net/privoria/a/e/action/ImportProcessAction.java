/*
 * Lengthy step, titled like its importer, that runs the importer's process and then moves on. When
 * process returns true, the next action is wrapped in a SelectUserAction over the importer's
 * binder; otherwise nextAction is returned directly.
 */
package net.privoria.a.e.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ImportProcessAction extends MiddleBackableAction {

	final Action nextAction;
	final XmlDataImportAction importer;
	
	ImportProcessAction(XmlDataImportAction importer, Action backAction, Action nextAction) {
		super(backAction);
		this.importer = importer;
		this.nextAction = nextAction;
	}

	@Override
	public boolean isLengthy() {
		return true;
	}

	@Override
	public ITranslation getTitle() {
		return importer.getTitle();
	}
	
	@Override
	protected Action executeNext(ISession session) {
		if (importer.process(session)) {
			return new SelectUserAction(nextAction, importer.getBinder());
		}
		return nextAction;
	}
	
}
