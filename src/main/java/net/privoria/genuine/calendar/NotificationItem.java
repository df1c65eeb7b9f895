package net.privoria.genuine.calendar;

/**
 * A reminder due at time for a record of a binder.
 */
public class NotificationItem
{
	public String binderId;

	public int entityMatricule;

	public String text;

	/**
	 * Milliseconds since the epoch.
	 */
	public long time;
}
