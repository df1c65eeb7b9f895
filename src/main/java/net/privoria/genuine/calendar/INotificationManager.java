package net.privoria.genuine.calendar;

import java.util.List;

/**
 * Schedules the device's reminders of a binder.
 */
public interface INotificationManager
{
	/**
	 * Replaces the reminders of binderId with items; null removes them all.
	 */
	public void setNotifications(String binderId, List items);
}
