/*
 * Source of StateEnumeration content, reached through getContent.
 */
package net.privoria.a.restore;

public interface Provider {

	public StateEnumeration getContent();

}
