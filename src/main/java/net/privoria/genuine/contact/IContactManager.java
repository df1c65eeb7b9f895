package net.privoria.genuine.contact;

import net.privoria.genuine.IValueAccessor;

/**
 * Reads the device's contacts.
 */
public interface IContactManager
{
	/**
	 * Asks for the right to read contacts, and tells whether it is granted.
	 */
	public boolean checkReadPermission();

	/**
	 * The contact of that name, or null.
	 */
	public Contact getContact(String name);

	public void showContact(String name);

	/**
	 * Lets the user pick a contact, whose name goes into accessor.
	 */
	public void pickContact(IValueAccessor accessor);
}
