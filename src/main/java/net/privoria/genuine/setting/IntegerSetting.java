package net.privoria.genuine.setting;

/**
 * A setting whose text value holds an integer.
 */
public class IntegerSetting extends Setting
{
	
	public IntegerSetting(String key)
	{
		super(key);
	}
	
}
