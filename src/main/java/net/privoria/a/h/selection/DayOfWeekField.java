/*
 * Binds one weekday checkbox to the export action's excluded-day set. Checked means the day is
 * included, and every change rewrites and saves the persisted setting.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.field.BooleanField;

class DayOfWeekField extends BooleanField {

	@Override
	public boolean getValue() {
		return !this.owner.excludedDays.contains(this.dayIndex);
	}

	@Override
	public void setValue(boolean value) {
		
		if(value) {
			this.owner.excludedDays.remove(this.dayIndex);
		} else {
			this.owner.excludedDays.add(this.dayIndex);
		}
		
		// Rebuilds the setting from the whole set as space-separated numbers in the set's
		// iteration order. For excluded days 0 and 6 it becomes "0 6" or "6 0", and the digit scan
		// in canExecute reads both the same way.
		StringBuilder settingValue = new StringBuilder();
		for(int day : this.owner.excludedDays) {
			if(settingValue.length() > 0) settingValue.append(' ');
			settingValue.append(day);
		}
		
		this.owner.excludedDaysSetting.setValue(settingValue.toString());
		this.session.getSettingManager().save(this.owner.excludedDaysSetting);
		
	}
	
	DayOfWeekField(DateSearchExportAction owner, int dayIndex, ISession session) {
		this.owner = owner;
		this.dayIndex = dayIndex;
		this.session = session;
	}

	final ISession session;
	
	final int dayIndex;
	
	final DateSearchExportAction owner;
	
}
