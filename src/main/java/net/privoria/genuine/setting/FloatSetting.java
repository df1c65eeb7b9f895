/*
 * Stores a float as text written by Float.toString, so 1.5f is kept as "1.5", and calls a hook
 * after each value change.
 */
package net.privoria.genuine.setting;

import net.privoria.forjava.ForString;

public class FloatSetting extends Setting
{
	
	public FloatSetting(String key)
	{
		super(key);
	}

	/**
	 * Every new value, a loaded one included, is passed on to onChange.
	 */
	@Override
	public void setValue(String value)
	{
		super.setValue(value);
		
		// Runs after the value is stored, so getValue and getFloat inside the hook already see the
		// new value; setFloat also ends up here.
		this.onChange(this);
	}
	
	/**
	 * Subclasses override this to follow the value.
	 */
	protected void onChange(FloatSetting override)
	{
	}

	/**
	 * Null or empty text reads as 0; other text goes through Float.parseFloat, which throws
	 * NumberFormatException on text that is not a number.
	 */
	public float getFloat()
	{
		if(ForString.isNullOrEmpty(this.getValue()))
		{
			return 0;
		}
		
		return this.convert(this.getValue());
	}
	
	public void setFloat(Float value)
	{
		if(value != null)
		{
			this.setValue(this.convert(value));
		}
		else
		{
			this.setValue(null);
		}
	}
	
	protected Float convert(String value)
	{
		if(ForString.isNullOrEmpty(value))
		{
			return null;
		}
		
		return Float.parseFloat(value);
	}

	protected String convert(Float value)
	{
		if(value == null)
		{
			return null;
		}
		
		return Float.toString(value.floatValue());
	}

}
