/*
 * Stores a date as its millisecond time written in decimal, so a Date whose getTime is 1500 is
 * kept as "1500"; a null value reads back as null.
 */
package net.privoria.genuine.setting;

import java.util.Date;

import net.privoria.genuine.ForLong;

public class DateSetting extends Setting
{
	
	public DateSetting(String key)
	{
		super(key);
	}

	public Date getDate()
	{
		if(this.getValue() == null)
		{
			return null;
		}
		
		return this.convert(this.getValue());
	}
	
	public void setDate(Date value)
	{
		if(value == null)
		{
			this.setValue(null);
			
			return;
		}
		
		this.setValue(this.convert(value));
	}
	
	/**
	 * The stored text is parsed through ForLong.parseOrZero before it becomes a Date.
	 */
	protected Date convert(String value)
	{
		return new Date(ForLong.parseOrZero(value));
	}

	protected String convert(Date value)
	{
		return String.valueOf(value.getTime());
	}

}
