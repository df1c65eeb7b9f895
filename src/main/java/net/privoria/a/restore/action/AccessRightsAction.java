/*
 * Lists each known access right for one group or user, with an action to toggle it. Rights the
 * holder has get a remove action. Rights the holder lacks get an add action only if the session
 * user's own rights include them, so nothing beyond those can be granted here. It reads allRights
 * and inheritedRights from the parent share action, which sets them when it runs.
 */
package net.privoria.a.restore.action;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.user.IWithAccessRights;

class AccessRightsAction extends BackableAction {

    final IWithAccessRights rights;

    final ShareRightsAction parent;

    AccessRightsAction(final ShareRightsAction parent, final Action backAction, final IWithAccessRights rights) {
        super(backAction);
        this.parent = parent;
        this.rights = rights;
    }

    @Override
    protected void executeInternal(final ISession session) {
        Notioner.buildForView(session, this.rights);

        // One copy is shared by every add and remove action built in this listing, so their
        // changes build on each other.
        final AccessRights currentRights =
            this.parent.getSubject().computeAccessRights(session, this.parent.getRightsContext(), this.rights, null).copy();

        for (final IAccessRight right : (Iterable<IAccessRight>) this.parent.allRights.getAllValues()) {
            if (currentRights.hasValue(right)) {
                session.getConsole().action(new RemoveRightAction(this, this, currentRights, right));
                session.getConsole().information(right);
            } else if (this.parent.inheritedRights.hasValue(right)) {
                session.getConsole().action(new AddRightAction(this, this, currentRights, right));
                session.getConsole().information(right);
            }
        }
    }

}
