/*
 * Grants one access right to a group or user. It adds the right to the rights set it shares with
 * its listing, then stores the whole set for that holder through the share action's resolver and
 * rights context.
 */
package net.privoria.a.restore.action;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.IAccessRight;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class AddRightAction
    extends ShortAction {

    final AccessRights rights;

    final IAccessRight right;

    final AccessRightsAction parent;

    AddRightAction(final AccessRightsAction parent, final Action backAction, final AccessRights rights, final IAccessRight right) {
        super(backAction);
        this.parent = parent;
        this.rights = rights;
        this.right = right;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.ADD;
    }

    @Override
    protected void executeInternal(final ISession session) {
        final AccessRights rights = this.rights;
        // Because the set is shared, any earlier add or remove made from the same listing is saved
        // along with this one.
        rights.addValue(this.right);
        this.parent.parent.getSubject().setAccessRights(session, this.parent.parent.getRightsContext(), this.parent.rights, rights);
    }

}
