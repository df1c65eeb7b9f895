/*
 * Stores a boolean as the string "true" or "false" and keeps a parsed copy, so reads skip the
 * string comparison.
 */
package net.privoria.genuine.setting;

import net.privoria.forjava.ForString;

public class BooleanSetting extends Setting
{
	
	/**
	 * Starts false and is refreshed on every setValue; it becomes true only when the new value
	 * matches convert(true).
	 */
	protected boolean cache;
	
	public BooleanSetting(String key)
	{
		super(key);
	}

	@Override
	public void setValue(String value)
	{
		super.setValue(value);
		
		if(ForString.equals(value, this.convert(true)))
		{
			this.cache = true;
		}
		else
		{
			this.cache = false;
		}
	}
	
	public boolean getBoolean()
	{
		return this.cache;
	}
	
	/**
	 * A null argument stores a null value rather than "false".
	 */
	public void setBoolean(Boolean value)
	{
		if(value != null)
		{
			if(value)
			{
				this.setValue(this.convert(true));
			}
			else
			{
				this.setValue(this.convert(false));
			}
		}
		else
		{
			this.setValue(null);
		}
	}

	protected final String convert(boolean value)
	{
		if(value)
		{
			return "true";
		}
		
		return "false";
	}
	
}
