/*
 * Clears a binder's history through the inherited clear-history behavior. It only replaces the
 * title with a phrase built from the singular binder notion.
 */
package net.privoria.binder;

import net.privoria.a.e.action.ClearHistoryAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class ClearBinderHistoryAction extends ClearHistoryAction {


	final AbstractBinder folder;


	ClearBinderHistoryAction(AbstractBinder folder, Action backAction, AbstractBinder binder) {
		super(backAction, binder);
		this.folder = folder;
	}


	@Override
	protected ITranslation getTitle() {
		return Translations.fixTheXSingular(AbstractBinder.BINDER_NOTION);
	}


}
