/*
 * Searches, through the session's viewer manager, for the file name held in the accessor.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SearchAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	SearchAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public boolean canExecute(ISession session) {
		if(session.getViewerManager() == null) {
			return false;
		}
		if(!session.getViewerManager().canSearch()) {
			return false;
		}
		return true;
	}
	@Override
	public ITranslation getTitle() {
		return SearchTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.SEARCH;
	}
	@Override
	protected void executeInternal(ISession session) {
		String fileName = (String) this.accessor.getValue();
		// A null value ends the action without searching, while an empty string is still passed
		// on.
		if(fileName == null) {
			return;
		}
		session.getViewerManager().search(fileName);
	}
}
