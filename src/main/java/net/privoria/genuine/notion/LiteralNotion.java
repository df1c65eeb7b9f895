/*
 * Notion whose singular, in the session's current localization, is set to the given string.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;

public class LiteralNotion extends Notion {

	public LiteralNotion(ISession session, String string) {
		super();
		this.setValueSingular(session.getLocalization(), string);
	}
}
