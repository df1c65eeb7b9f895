/*
 * Declares one operation that runs against a supplied ISession.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.ISession;

public interface ISessionExecutable {

	void execute(ISession session);
	
}
