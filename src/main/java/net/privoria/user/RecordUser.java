/*
 * RecordUser backs an IUser with a user entity. Login, password, hint, localization and the
 * shareable-rights flag are read and written through fields of the UserManager taken from the
 * entity's binder at construction. Localization is cached until setLocalization drops it. Groups
 * are found by walking the user-in-group link backwards, and each entity found is wrapped in a
 * Group. Access rights combine the user's own rights with those of every group, using a
 * binder-version check to decide when to recompute whether any groups exist.
 */
package net.privoria.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.chart.Entity;
import net.privoria.node.NodeStorage;
import net.privoria.a.restore.AbstractRecordRights;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.user.IGroup;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.User;

/**
 * Class to manipulate users
 */
public class RecordUser extends AbstractRecordRights implements IUser {

    /**
     * Manager
     */
    private final UserManager userManager;

    /**
     * Cached context version
     */
    private long cachedVersion = -1;

    /**
     * Has groups ?
     */
    private boolean hasGroups;

    /**
     * Localization
     */
    private Localization localization;

    /**
     * Constructor
     */
    public RecordUser(Entity entity) {
        super(entity);

        // The manager is captured once here, so every later getter reuses it rather than resolving
        // it again.
        userManager = entity.getBinder().getUserContext();
    }

    /**
     * Returns the user manager of the context of the entity
     *
     * @return The user manager of the context of the entity
     */
    protected UserManager getUserManager() {
        return userManager;
    }

    @Override
    public INotion getType() {
        return User.USER;
    }

    @Override
    protected NodeStorage getRecordStore() {
        return getUserManager().userAccessPolicy;
    }

    @Override
    public String getLogin() {

        return (String) getUserManager().loginField.getValue(null, getInner());
    }

    public void setLogin(ISession session, String value) {
        getUserManager().loginField.storeValue(session, getInner(), value);
    }

    @Override
    public String getPassword() {

        return (String) getUserManager().passwordField.getValue(null, getInner());
    }

    @Override
    public void setPassword(ISession session, String value) {

        getUserManager().passwordField.storeValue(session, getInner(), value);
    }

    @Override
    public String getPasswordHint() {
        // The hint field is optional. When the manager has none, this returns null and
        // setPasswordHint silently does nothing.
        if (getUserManager().passwordHintField == null)
            return null;

        return (String) getUserManager().passwordHintField.getValue(null, getInner());
    }

    @Override
    public void setPasswordHint(ISession session, String hint) {
        if (getUserManager().passwordHintField == null)
            return;

        getUserManager().passwordHintField.storeValue(session, getInner(), hint);
    }

    @Override
    public Localization getLocalization() {
        // The localization is loaded lazily and cached. If the field yields null, the cache stays
        // null and the field is read again on the next call.
        if (localization == null)
            localization = (Localization) getUserManager().localizationField.getValue(null, getInner());

        return localization;
    }

    public void setLocalization(ISession session, Localization value) {
        getUserManager().localizationField.storeValue(session, getInner(), value);
        // The cache is cleared after storing, so the next getLocalization reads the new value back
        // from the field.
        localization = null;
    }

    @Override
    public Iterable getGroups() {

        // The list is created only when the first group appears, so a user without groups gets
        // Collections.emptyList() rather than a new empty list.
        List list = null;

        // This walks the opposite side of the user-in-group link, starting from this user's
        // entity, and wraps each unique entity found in a new Group.
        for (Entity userInGroup : (Iterable<Entity>) getUserManager().userInGroupField.getOtherField().getUniqueValues(getInner())) {
            if (list == null)
                list = new ArrayList();
            list.add(new Group(userInGroup));
        }

        if (list == null)
            return Collections.emptyList();

        return list;
    }

    @Override
    public void getAccessRights(long typeId, AccessRights rights) {
        // The parent fills the user's own rights first, and the same rights object is then handed
        // to every group.
        super.getAccessRights(typeId, rights);

        long version = getBinder().getVersion();
        // Whether the user has groups is recomputed only when the binder version has advanced. For
        // example, with cachedVersion at -1 and version 5, it is recomputed and 5 is stored; a
        // later call at version 5 reuses hasGroups.
        if (cachedVersion < version) {
            cachedVersion = version;

            hasGroups = !ForIterable.isEmpty(getGroups());
        }

        if (!hasGroups)
            return;

        // getGroups runs again here and builds fresh Group objects, and each group receives the
        // same rights object.
        for (IGroup group : (Iterable<IGroup>) getGroups())
            group.getAccessRights(typeId, rights);
    }

    @Override
    public ITranslation getName() {
        // A user's name is its login wrapped as a literal translation. translate returns that same
        // login whatever localization is passed.
        return new LiteralTranslation((String) getUserManager().loginField.getValue(null, getInner()));
    }

    @Override
    public String translate(Localization localization) {

        return (String) getUserManager().loginField.getValue(null, getInner());
    }

    @Override
    public boolean canSetAccessRight() {
        // If the manager's user list yields a unique user with this user's id, that user may set
        // access rights regardless of the flag.
        IUser user = (IUser) ForIterable.getUniqueItem(getUserManager().getUserList());
        if (user != null)
            if (user.getId() == getId())
                return true;

        // Otherwise the answer depends only on whether the shareable-rights field holds a value.
        return (getUserManager().shareableAccessRightsField.getValue(null, getInner()) != null);
    }

    public void setCanSetAccessRight(ISession session, boolean is) {
        // Granting stores the item 1L, and revoking clears the field's values.
        if (is)
            getUserManager().shareableAccessRightsField.setItem(session, getInner(), 1L);
        else
            getUserManager().shareableAccessRightsField.clearValues(session, getInner());
    }

}
