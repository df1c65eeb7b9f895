/*
 * Declares a get and set handle on one untyped value, passed to services such as the map and
 * viewer managers.
 */
package net.privoria.genuine;

public interface IValueAccessor
{
	Object getValue();

	void setValue(Object value);
}
