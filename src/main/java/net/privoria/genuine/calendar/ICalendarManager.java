package net.privoria.genuine.calendar;

import java.util.List;

/**
 * Writes events to the device's calendars, one calendar a label.
 */
public interface ICalendarManager
{
	/**
	 * Asks for the right to write calendars, and tells whether it is granted.
	 */
	public boolean checkPermissions();

	/**
	 * True when binders are to write their calendar each time they are saved.
	 */
	public boolean isAutoUpdated();

	/**
	 * Replaces the events of the calendar under label, shown as name.
	 */
	public void write(String label, String name, List events, boolean automatic);

	public void delete(String label);

	public void deleteAll();
}
