/*
 * Stores a long as its decimal text; a null value reads as null, and getLongOrZero turns that null
 * into 0.
 */
package net.privoria.genuine.setting;

import net.privoria.genuine.ForLong;

public class LongSetting extends Setting
{
	
	public LongSetting(String key)
	{
		super(key);
	}

	public Long getLong()
	{
		if(this.getValue() == null)
		{
			return null;
		}
		
		return this.convert(this.getValue());
	}
	
	public void setLong(Long value)
	{
		if(value == null)
		{
			this.setValue(null);
			
			return;
		}
		
		this.setValue(this.convert(value));
	}
	
	/**
	 * Parsing goes through ForLong.parseOrNull, and getLongOrZero maps any null result to 0.
	 */
	protected Long convert(String value)
	{
		return ForLong.parseOrNull(value);
	}

	protected String convert(Long value)
	{
		return String.valueOf(value);
	}

	public long getLongOrZero()
	{
		Long value = this.getLong();
		
		if(value == null)
		{
			return 0;
		}
		
		return value;
	}
	
}
