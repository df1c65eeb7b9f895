/*
 * Moves a DateSearchAction to the first day of the following month.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.MonthTranslation;
import net.privoria.genuine.translation.world.NextTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextMonthAction extends ShortAction {

	@Override
	protected ITranslation getTitle() {
		return Translations.getHowWhat(NextTranslation.INSTANCE, MonthTranslation.INSTANCE);
	}

	@Override
	public IIcon getIcon() {
		return Icon.ARROW_RIGHT;
	}

	@Override
	protected void executeInternal(ISession session) {
		// Both date-manager calls are applied to the calendar's date object, and setDate then
		// hands that object back so the calendar takes the new date. The day is reset after the
		// month step: 15 March becomes 15 April, then 1 April.
		session.getDateManager().addValue(this.calendar.getDate(session), DateItem.MONTH, 1);
		session.getDateManager().setValue(this.calendar.getDate(session), DateItem.DAY_OF_MONTH, 1);
		this.calendar.setDate(this.calendar.getDate(session));
	}
	
	NextMonthAction(DateSearchAction calendar, Action backAction) {
		super(backAction);
		this.calendar = calendar;
	}

	final DateSearchAction calendar;

}
