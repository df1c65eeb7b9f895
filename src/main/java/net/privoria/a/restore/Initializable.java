/*
 * Provider that also needs an initialize step run with a session.
 */
package net.privoria.a.restore;

import net.privoria.genuine.ISession;

public interface Initializable extends Provider {

	public void initialize(ISession session);

}
