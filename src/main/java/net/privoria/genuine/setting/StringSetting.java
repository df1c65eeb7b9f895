/*
 * Stores a plain string with no conversion, as used for enumeration codes in SettingManager.
 */
package net.privoria.genuine.setting;

public class StringSetting extends Setting
{
	
	public StringSetting(String key)
	{
		super(key);
	}
	
}
