/*
 * Callback that receives the session and the action to return to.
 */
package net.privoria.conditional;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

public interface ActionHandler {

	void handle(final ISession session, final Action backAction);

}
