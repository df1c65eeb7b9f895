/*
 * Offers PDF and WordML calendar reports for the DateSearchAction's entity and current date,
 * followed by one checkbox per weekday that controls which days the reports leave out. The
 * excluded days live in a set shared with the DayOfWeekField instances, which keep that set and
 * the persisted setting in step. canExecute seeds the set from the setting.
 */
package net.privoria.a.h.selection;

import java.util.HashSet;
import java.util.Set;

import net.privoria.entity.view.CalendarReport;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DaysTranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class DateSearchExportAction extends BackableAction {

	@Override
	public boolean canExecute(ISession session) {
		// The setting stores the excluded day numbers (0 to 6) separated by spaces.
		session.getSettingManager().load(this.excludedDaysSetting);
		if(!ForString.isNullOrEmpty(this.excludedDaysSetting.getValue())) {
			// Each digit from 0 to 6 found anywhere in the stored string marks that day as
			// excluded. Separators and other characters are ignored, and this method only adds to
			// the set.
			for(int i = 0; i < 7; i++) {
				if(this.excludedDaysSetting.getValue().contains(String.valueOf(i))) {
					this.excludedDays.add(i);
				}
			}
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return ExportTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.UPLOAD;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		
		session.getConsole().actionChoose(
			new CalendarReport(this.getBackAction(), session.getFolderManager(), FileType.PDF, this.calendar.getEntity(), this.calendar.getDate(session), this.excludedDays)
		);
		FileType.PDF.buildForChoose(session);
		
		session.getConsole().actionChoose(
			new CalendarReport(this.getBackAction(), session.getFolderManager(), FileType.WORDML, this.calendar.getEntity(), this.calendar.getDate(session), this.excludedDays)
		);
		FileType.WORDML.buildForChoose(session);
		
		session.getConsole().subSection(DaysTranslation.INSTANCE);
		
		// Rotates the weekday order to start at the locale's first day: with firstDayOfWeek 1, the
		// boxes run 1, 2, 3, 4, 5, 6, 0.
		int firstDayOfWeek = session.getDateManager().getFirstDayOfWeek();
		
		for(int i = 0; i < 7; i++) {			
			int dayOfWeek = (firstDayOfWeek + i) %7;
			session.getConsole().field(this, session.getDateManager().getDayName(session.getLocaleTag(), dayOfWeek), new DayOfWeekField(this, dayOfWeek, session));
		}
	
	}

	DateSearchExportAction(DateSearchAction calendar, Action backAction) {
		super(backAction);
		this.calendar = calendar;
	}

	final DateSearchAction calendar;

	final Set<Integer> excludedDays = new HashSet<>();
	
	final StringSetting excludedDaysSetting = new StringSetting("calendarExcludedDays");
	
}
