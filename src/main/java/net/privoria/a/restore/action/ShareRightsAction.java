/*
 * Shows who can be given which access rights in one rights context. It lists every group and then
 * every user, each with an action that opens their rights. Running it sets allRights from the
 * rights context and inheritedRights to a copy of the session user's own computed rights. The
 * per-holder AccessRightsAction reads both, so it depends on this action having run first. The
 * static entry point adds this action to the console only in a sharing environment and for a user
 * allowed to set access rights.
 */
package net.privoria.a.restore.action;

import java.util.List;

import net.privoria.access.RightsHolder;
import net.privoria.a.restore.AccessRightsResolver;
import net.privoria.a.restore.Model;
import net.privoria.user.Group;
import net.privoria.user.UserManager;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.user.IGroup;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.IWithAccessRights;
import net.privoria.genuine.user.User;

public class ShareRightsAction extends BackableAction {

    /**
     * Adds the share action only when the binder shares and the session user may set access
     * rights. Otherwise it adds nothing.
     */
    public static final void openShareRights(final ISession session, final Action action, final Model model,
        final RightsHolder rightsHolder) {
        if (!model.getEnvironment().getState().isSharing())
            return;

        if (!session.getUser().canSetAccessRight())
            return;

        final UserManager userManager = model.getEnvironment().getUserContext();

        session.getConsole().section();
        session.getConsole().action(new ShareRightsAction(action, userManager, model.getAccessResolver(), rightsHolder));
    }

    /**
     * Supplies the group and user lists shown.
     */
    private final UserManager rightsSource;

    /**
     * Computes and stores access rights. The child actions read and write holders' rights through
     * it.
     */
    private final AccessRightsResolver subject;

    private final RightsHolder rightsContext;

    /**
     * Set on each run rather than in the constructor, so both stay null until executeInternal has
     * run.
     */
    AccessRights allRights;

    AccessRights inheritedRights;

    public ShareRightsAction(final Action action, final UserManager rightsSource, final AccessRightsResolver subject,
        final RightsHolder rightsContext) {
        super(action);
        this.rightsSource = rightsSource;
        this.subject = subject;
        this.rightsContext = rightsContext;
    }

    protected UserManager getRightsSource() {
        return this.rightsSource;
    }

    protected AccessRightsResolver getSubject() {
        return this.subject;
    }

    protected RightsHolder getRightsContext() {
        return this.rightsContext;
    }

    @Override
    protected IIcon getIcon() {
        return Icon.RIGHTS;
    }

    @Override
    public ITranslation getTitle() {
        return PredefinedNotions.SHARE.plural();
    }

    @Override
    public boolean canExecute(final ISession session) {
        // Repeats the permission check made in openShareRights, but not the sharing check.
        return session.getUser().canSetAccessRight();
    }

    @Override
    protected void executeInternal(final ISession session) {
        session.getConsole().section();

        this.allRights = this.getRightsContext().getAccessRights();
        // allRights decides which rights each holder's listing walks through and can offer.
        this.allRights.fillAllValues();

        // The session user's rights cap what can be granted: a right missing here is never offered
        // as an add.
        this.inheritedRights =
            this.getSubject().computeAccessRights(session, this.getRightsContext(), (IWithAccessRights)session.getUser(), null).copy();

        session.getConsole().subSection(Group.NOTION.plural());
        for (final IGroup group : (Iterable<IGroup>) this.getRightsSource().getGroupList()) {
            this.showRights(session, group);
        }
        session.getConsole().subSection(User.USER.plural());
        for (final IUser user : (Iterable<IUser>) this.getRightsSource().getUserList()) {
            this.showRights(session, user);
        }
    }

    protected void showRights(final ISession session, final IWithAccessRights rights) {
        // Each row is an AccessRightsAction with this action as its back action, followed by the
        // holder's information.
        session.getConsole().action(new AccessRightsAction(this, this, rights)).information(rights);
    }

}
