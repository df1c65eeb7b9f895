/*
 * Declares a sink that accepts text one string at a time.
 */
package net.privoria.genuine;

public interface IStringWriter
{
	void write(String string);
}
