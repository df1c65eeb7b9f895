/*
 * SystemUser is a fixed user with id -1, no groups and no localization, whose login and password
 * both return the constant "system". Its getAccessRights marks every right, whatever id is given.
 * The password, hint and access-rights setters all do nothing.
 */
package net.privoria.user;

import java.util.Collections;

import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.user.User;

/**
 * Built-in system user having all access rights
 */
public class SystemUser extends User {

    /**
     * Name of this user
     */
    private static final ITranslation SYSTEM_NAME = new Translation("system", "syst\u00e8me");

    @Override
    public ITranslation getName() {
        return SYSTEM_NAME;
    }

    @Override
    public String translate(Localization localization) {
        return SYSTEM_NAME.translate(localization);
    }

    @Override
    public long getId() {

        // The id is the constant -1 rather than one read from a stored entity.
        return -1;
    }

    @Override
    public String getLogin() {

        return "system";
    }

    @Override
    public String getPassword() {

        return "system";
    }

    /**
     * This is empty, so the password cannot change and getPassword keeps returning the constant.
     */
    @Override
    public void setPassword(ISession session, String password) {
    }

    @Override
    public String getPasswordHint() {

        return null;
    }

    @Override
    public void setPasswordHint(ISession session, String hint) {

    }

    @Override
    public Localization getLocalization() {

        // No localization is stored, so callers always receive null.
        return null;
    }

    @Override
    public void getAccessRights(long id, AccessRights rights) {
        // This ignores the id and fills every value, consulting neither groups nor stored
        // policies.
        rights.fillAllValues();
    }

    /**
     * Changes are discarded, since getAccessRights never reads stored rights.
     */
    @Override
    public void setAccessRights(ISession session, long id, AccessRights rights) {

    }

    @Override
    public Iterable getGroups() {

        return Collections.emptyList();
    }

    @Override
    public boolean canSetAccessRight() {

        // This always allows granting rights, whereas RecordUser checks for a unique user or the
        // shareable-rights field.
        return true;
    }

}
