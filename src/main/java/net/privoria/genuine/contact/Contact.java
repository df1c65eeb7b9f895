/*
 * A card held as plain mutable state: name, birthday and note are replaced by their setters, while
 * phones, emails and addresses are appended to lists in call order. Labels sit in one map keyed by
 * the value text itself, not by list or position.
 */
package net.privoria.genuine.contact;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A person's card: name, birthday, phones, emails and addresses, each value with an optional label,
 * and a note.
 */
public class Contact
{
	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Date getBirthday()
	{
		return this.birthday;
	}

	public void setBirthday(Date birthday)
	{
		this.birthday = birthday;
	}

	public List<String> getPhones()
	{
		// The live list is returned, so a caller that adds to or removes from it changes this
		// contact.
		return this.phones;
	}

	public void addPhone(String phone)
	{
		// Duplicates are kept; adding the same phone twice gives two entries.
		this.phones.add(phone);
	}

	public List<String> getEmails()
	{
		return this.emails;
	}

	public void addEmail(String email)
	{
		this.emails.add(email);
	}

	public List<String> getAddresses()
	{
		return this.addresses;
	}

	public void addAddress(String address)
	{
		this.addresses.add(address);
	}

	/**
	 * The label given to a value, or null.
	 */
	public String getLabel(String value)
	{
		return this.labels.get(value);
	}

	public void setLabel(String value, String label)
	{
		// Nothing checks that value is in a list, and a value shared by a phone and an email gets
		// one label, the last one set.
		this.labels.put(value, label);
	}

	public String getNote()
	{
		return this.note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	private String name;

	private Date birthday;

	private final List<String> phones = new ArrayList<String>();

	private final List<String> emails = new ArrayList<String>();

	private final List<String> addresses = new ArrayList<String>();

	private final Map<String, String> labels = new HashMap<String, String>();

	private String note;
}
