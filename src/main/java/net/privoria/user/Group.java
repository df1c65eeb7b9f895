/*
 * Group is a view over a group entity whose serial, name and access-rights storage all come from
 * fields held by the UserManager of the entity's binder. Each getter fetches that manager again
 * and reads the field value for the wrapped entity. The notion type is always User.GROUP.
 */
package net.privoria.user;

import net.privoria.chart.Entity;
import net.privoria.node.NodeStorage;
import net.privoria.a.restore.AbstractRecordRights;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.user.IGroup;
import net.privoria.genuine.user.User;

/**
 * Class to manipulate groups of users
 */
public class Group extends AbstractRecordRights implements IGroup {

    /**
     * Predefined notion
     */
    public static final Notion NOTION = PredefinedNotions.GROUP;

    /**
     * Name
     */
    public static final ITranslation NAME = PredefinedNotions.NAME.singular();

    /**
     * Constructor
     */
    public Group(Entity entity) {
        super(entity);
    }

    /**
     * Returns the user manager of the context of the entity
     *
     * @return The user manager of the context of the entity
     */
    protected UserManager getUserManager() {
        // This is looked up again on every call. RecordUser instead keeps the manager it obtained
        // in its constructor.
        return getInner().getBinder().getUserContext();
    }

    @Override
    public INotion getType() {
        return User.GROUP;
    }

    @Override
    public Serial getSerial() {
        // The stored serial value is cast to String and wrapped in a new Serial on each call.
        return new Serial((String) getUserManager().groupSerialField.getValue(null, getInner()));
    }

    @Override
    protected NodeStorage getRecordStore() {
        // Group rights live in the manager's group access policy, while RecordUser uses
        // userAccessPolicy.
        return getUserManager().groupAccessPolicy;
    }

    @Override
    public ITranslation getName() {
        return (ITranslation) getUserManager().nameField.getValue(null, getInner());
    }

    @Override
    public String translate(Localization localization) {
        // This casts the name value to Translation, a narrower type than the ITranslation that
        // getName returns, so the stored value must be a Translation here.
        return ((Translation) getUserManager().nameField.getValue(null, getInner())).translate(localization);
    }

}
