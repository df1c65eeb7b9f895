/*
 * Plain mutable pair of a name and a long value.
 */
package net.privoria.conditional;

public class TermInfo
{
	public String name;
	public long value;
}
