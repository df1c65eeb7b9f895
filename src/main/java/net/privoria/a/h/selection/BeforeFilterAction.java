/*
 * Offers a short action that sets the ordering flag of a DateSearchAction and invalidates that
 * calendar so its view reflects the change, shown with a history icon and a "before" title.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.BeforeTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class BeforeFilterAction extends ShortAction {

	@Override
	protected ITranslation getTitle() {
		return BeforeTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.HISTORY;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		// Stores the opposite of the constructor flag rather than toggling the calendar's current
		// value: built with true, it always sets false, however often it runs.
		this.calendar.ascending = !this.ascending;
		this.calendar.invalidate();
	}

	BeforeFilterAction(DateSearchAction calendar, Action backAction, boolean ascending) {
		super(backAction);
		this.calendar = calendar;
		this.ascending = ascending;
	}

	final boolean ascending;

	final DateSearchAction calendar;

}
