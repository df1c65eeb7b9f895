/*
 * Declares a setting as a string value stored under a string key.
 */
package net.privoria.genuine.setting;

public interface ISetting
{

	public String getKey();

	public String getValue();

	public void setValue(String value);

}
