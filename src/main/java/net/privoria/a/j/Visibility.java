/*
 * Decoration level passed to printValues: NONE, HEADER or ITEM.
 */
package net.privoria.a.j;

public enum Visibility {

	NONE,
	
	HEADER,
	
	ITEM;
	
}
