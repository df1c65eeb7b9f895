package net.privoria.genuine.setting;

/**
 * A keyed setting holding its value as text; the subclasses convert it to their type.
 */
public class Setting implements ISetting
{
	
	private final String key;
	
	private String value;
	
	public Setting(String key)
	{
		this.key = key;
	}

	@Override
	public String getKey()
	{
		return this.key;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	@Override
	public void setValue(String value)
	{
		this.value = value;
	}
	
}
