/*
 * Short action for one remembered text: executing it copies that text into the text filter as its
 * search text and notifies the listener, the same effect as a write through the filter's text
 * field.
 */
package net.privoria.filter;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SelectTextAction extends ShortAction {
	
	final TextFilter filter;
	
	final String text;
	
	final FilterChangeListener listener;

	SelectTextAction(TextFilter filter, Action action, String text, FilterChangeListener listener) {
		super(action);
		this.filter = filter;
		this.text = text;
		this.listener = listener;
	}

	@Override
	protected void executeInternal(ISession session) {
		filter.filterText = text;
		listener.onChanged();
	}

}
