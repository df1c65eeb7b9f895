/*
 * A picker action that moves the picker's cached date forward one month and then to the first day
 * of that month, through the session's date manager.
 */
package net.privoria.date.edit.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextMonthAction extends ShortAction {

	final DateEditionField picker;

	NextMonthAction(DateEditionField picker, Action target) {
		super(target);
		this.picker = picker;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.ARROW_RIGHT;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Both calls mutate the picker's cached date in place.
		session.getDateManager().addValue(this.picker.cachedDate, DateItem.MONTH, 1);
		// Setting day 1 after the month step lands on the start of the new month, so 15 March
		// becomes 15 April and then 1 April.
		session.getDateManager().setValue(this.picker.cachedDate, DateItem.DAY_OF_MONTH, 1);
	}
}
