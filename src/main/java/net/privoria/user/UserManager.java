/*
 * Keeps a binder's user and group record types and serves users and groups from them.
 * initializeSchema finds each type and field by serial and creates and attaches any that is
 * missing, keeping them in this object's fields. It then reapplies settings such as access rules
 * and form-only display on every run. It must run before the other methods, which read userTable
 * and groupTable. createDefaultUser seeds a first user with full rights, and the list, create and
 * lookup methods wrap records as RecordUser, Group or StoredUser.
 */
package net.privoria.user;

import java.util.ArrayList;
import java.util.List;

import net.privoria.access.GroupAccessRule;
import net.privoria.access.UserAccessRule;
import net.privoria.binder.AbstractBinder;
import net.privoria.blockcache.StoredUser;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.VisibleNodeFilter;
import net.privoria.entity.type.EntityType;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FieldAccessRight;
import net.privoria.a.j.LastModifiedHistory;
import net.privoria.date.DateField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.node.NodeStorage;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextFormField;
import net.privoria.translation.editor.MultilingualTextField;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.user.IGroup;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.IUserManager;
import net.privoria.genuine.user.User;

public final class UserManager implements IUserManager
{
  /**
   * Serial of the user entity and its type, and also of the link field on the group type that
   * points at users.
   */
  private static final Serial USER_SERIAL = new Serial("user");
  public static final Serial GROUP_SERIAL = new Serial("group");
  
  /**
   * Notion of the group's serial field, named in English and French with masculine gender.
   */
  public final static Notion SERIAL_NOTION = new Notion("serial", "numéro de série", Notion.FRGender.MASCULINE);

  private final AbstractBinder application;
  
  /**
   * One SystemUser per manager, returned both by getSystemUser and for the id -1.
   */
  private final IUser systemUser;
  
  public UserManager(AbstractBinder application)
  {
    this.application = application;
    this.systemUser = new SystemUser();
  }

  public AbstractBinder getApplication()
  {
    return this.application;
  }

  protected Model getStorage()
  {
    // Every find and create in initializeSchema goes through the binder's query model.
    return this.application.getQuery();
  } 

  /**
   * These handles are filled by initializeSchema and stay null until it has run.
   */
  public NodeStorage userAccessPolicy;
  public ChoiceFormField shareableAccessRightsField;
  EntityType userTable;
  TextFormField loginField;
  TextFormField passwordField;
  TextFormField passwordHintField;
  AbstractPrimitive localizationField;
  DateField creationField;
  MultilingualTextField nameField;
  LinkField userInGroupField;
  NodeStorage groupAccessPolicy;
  TextFormField groupSerialField;

  private TextFormField firstNameField;

  private TextFormField lastNameField;

  private LastModifiedHistory historyField;

  private EntityType groupTable;

  private DateField groupCreationField;

  // Finds or creates the user and group tables with their fields
  public void initializeSchema()
  {
    // The type is looked up by its serial within the entity of the same serial. If missing, the
    // entity is reused or created and a new part gets the serial, so a later run finds it.
    this.userTable = this.getStorage().findItem(USER_SERIAL, USER_SERIAL);
    if(this.userTable == null)
    {
      net.privoria.model.Entity entity = this.getStorage().findEntity(USER_SERIAL);
      if(entity == null)
        entity = this.getStorage().createEntity(USER_SERIAL, User.USER);
      this.userTable = entity.addPart();
      this.userTable.getSerial().set(USER_SERIAL);
    }
    // These three settings run whether the type was found or created, so they are restored on each
    // start.
    this.userTable.getProject().setSelectable(true);
    this.userTable.getProject().setKind(net.privoria.model.Entity.notionType);
    this.userTable.setParent(EntityType.EDIT_TYPE_RIGHTS);

    // Each field follows one pattern: look it up by serial on the user entity. Only when it is
    // absent, create it, give it its serial and notion, and attach it. The calls after the block
    // run every time.
    this.loginField = (TextFormField)this.getStorage().findField(USER_SERIAL, new Serial("login"));
    if(this.loginField == null)
    {
      this.loginField = this.getStorage().getTextModule().ensureItems();
      this.loginField.getSerial().set(new Serial("login"));
      this.loginField.getNotioner().setNotion(User.LOGIN);
      this.loginField.attachTo(this.userTable);
    }
    // The WARN empty policy is applied on every run, to a stored login field as well as a new one.
    this.loginField.setEmptyPolicy(ConflictPolicy.WARN);
    this.loginField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));

    this.passwordField = (TextFormField)this.getStorage().findField(USER_SERIAL, new Serial("password"));
    if(this.passwordField == null)
    {
      this.passwordField = this.getStorage().getTextModule().ensureItems();
      this.passwordField.getSerial().set(new Serial("password"));
      this.passwordField.getNotioner().setNotion(User.PASSWORD);
      this.passwordField.attachTo(this.userTable);
    }
    this.passwordField.setEmptyPolicy(ConflictPolicy.WARN);
    this.passwordField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));
    // The password is shown only on the form, as are the hint, language and creation fields below.
    this.passwordField.setFormOnly();

    this.passwordHintField = (TextFormField)this.getStorage().findField(USER_SERIAL, new Serial("password_hint"));
    if(this.passwordHintField == null)
    {
      this.passwordHintField = this.getStorage().getTextModule().ensureItems();
      this.passwordHintField.getSerial().set(new Serial("password_hint"));
      this.passwordHintField.getNotioner().setNotion(PredefinedNotions.HINT);
      this.passwordHintField.attachTo(this.userTable);
    }
    // Unlike login and password, the hint gets no empty policy.
    this.passwordHintField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));
    this.passwordHintField.setFormOnly();

    this.localizationField = (AbstractPrimitive)this.getStorage().findField(USER_SERIAL, new Serial("localization"));
    if(this.localizationField == null)
    {
      this.localizationField = this.getStorage().getLocalizationModule().getDefinition();
      this.localizationField.getSerial().set(new Serial("localization"));
      this.localizationField.getNotioner().setNotion(PredefinedNotions.LANGUAGE);
      this.localizationField.attachTo(this.userTable);
    }
    this.localizationField.setEmptyPolicy(ConflictPolicy.WARN);
    this.localizationField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));
    this.localizationField.setFormOnly();

    this.creationField = (DateField)this.getStorage().findField(USER_SERIAL, new Serial("creation"));
    if(this.creationField == null)
    {
      this.creationField = this.getStorage().getDateModule().createDateField();
      this.creationField.getSerial().set(new Serial("creation"));
      this.creationField.getNotioner().setNotion(User.CREATION);
      this.creationField.attachTo(this.userTable);
    }
    this.creationField.updateDisplay();
    // Users may only view the creation date, where the other user fields grant editing.
    this.creationField.setAccessRule(new UserAccessRule(FieldAccessRight.VIEW_CONTENT));
    this.creationField.setFormOnly();

    this.lastNameField = (TextFormField)this.getStorage().findField(USER_SERIAL, new Serial("last_name"));
    if(this.lastNameField == null)
    {
      this.lastNameField = this.getStorage().getTextModule().ensureItems();
      this.lastNameField.getSerial().set(new Serial("last_name"));
      this.lastNameField.getNotioner().setNotion(User.LAST_NAME);
      // Only a newly created field is shown everywhere; a stored one keeps whatever it was saved
      // with.
      this.lastNameField.setEverywhere();
      this.lastNameField.attachTo(this.userTable);
    }
    // The access rule is reapplied to a stored field, while setEverywhere above reaches only a new
    // one.
    this.lastNameField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));

    this.firstNameField = (TextFormField)this.getStorage().findField(USER_SERIAL, new Serial("first_name"));
    if(this.firstNameField == null)
    {
      this.firstNameField = this.getStorage().getTextModule().ensureItems();
      this.firstNameField.getSerial().set(new Serial("first_name"));
      this.firstNameField.getNotioner().setNotion(User.FIRST_NAME);
      this.firstNameField.attachTo(this.userTable);
    }
    this.firstNameField.setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));

    this.shareableAccessRightsField = (ChoiceFormField)this.getStorage().findField(USER_SERIAL, new Serial("set_access_rights"));
    if(this.shareableAccessRightsField == null)
    {
      this.shareableAccessRightsField = this.getStorage().getEnumerationModule().ensureItems();
      this.shareableAccessRightsField.getSerial().set(new Serial("set_access_rights"));
      this.shareableAccessRightsField.getNotioner().setNotion(User.SHAREABLE_ACCCESS_RIGHTS);
      // A new field starts with one choice translated as all; a stored field keeps its own
      // choices.
      this.shareableAccessRightsField.addNewItem().setSystemTranslation(new Translation("all", "tous"));
      this.shareableAccessRightsField.attachTo(this.userTable);
    }
    // AccessRightsRestriction limits editing of this choice to users whose canSetAccessRight is
    // set.
    this.shareableAccessRightsField.setAccessRule(new AccessRightsRestriction(this, FieldAccessRight.EDIT_CONTENT));

    // The user access policy is a node field and gets no access rule here.
    this.userAccessPolicy = (NodeStorage)this.getStorage().findField(USER_SERIAL, new Serial("access_policy"));
    if(this.userAccessPolicy == null)
    {
      this.userAccessPolicy = this.getStorage().getNodeModule().ensureItems();
      this.userAccessPolicy.getSerial().set(new Serial("access_policy"));
      this.userAccessPolicy.getNotioner().setNotion(User.ACCESS_POLICY);
      this.userAccessPolicy.attachTo(this.userTable);
    }

    this.historyField = (LastModifiedHistory)this.getStorage().findField(USER_SERIAL, new Serial("history"));
    if(this.historyField == null)
    {
        // The model's own history, a native: its id stays the same from one opening to the next.
        this.historyField = this.getStorage().getLastModifiedHistory();
        this.historyField.attachTo(this.userTable);
    }

    // The group type goes through the same find-or-create steps as the user type.
    this.groupTable = this.getStorage().findItem(GROUP_SERIAL, GROUP_SERIAL);
    if(this.groupTable == null)
    {
      net.privoria.model.Entity entity = this.getStorage().findEntity(GROUP_SERIAL);
      if(entity == null)
        entity = this.getStorage().createEntity(GROUP_SERIAL, User.GROUP);
      this.groupTable = entity.addPart();
      this.groupTable.getSerial().set(GROUP_SERIAL);
    }
    this.groupTable.getProject().setSelectable(true);
    this.groupTable.getProject().setKind(net.privoria.model.Entity.notionType);
    this.groupTable.setParent(EntityType.EDIT_TYPE_RIGHTS);

    this.nameField = (MultilingualTextField)this.getStorage().findField(GROUP_SERIAL, new Serial("name"));
    if(this.nameField == null)
    {
      this.nameField = this.getStorage().getMultilingualTextModule().createField();
      this.nameField.getSerial().set(new Serial("name"));
      this.nameField.getNotioner().setNotion(PredefinedNotions.NAME);
      // The WARN empty policy is set only when the name field is created, so a stored name field
      // keeps its saved policy.
      this.nameField.setEmptyPolicy(ConflictPolicy.WARN);
      this.nameField.attachTo(this.groupTable);
    }
    // Group fields take GroupAccessRule rules, where user fields take UserAccessRule.
    this.nameField.setAccessRule(new GroupAccessRule(FieldAccessRight.EDIT_CONTENT));

    this.groupSerialField = (TextFormField)this.getStorage().findField(GROUP_SERIAL, new Serial("serial"));
    if(this.groupSerialField == null)
    {
      this.groupSerialField = this.getStorage().getTextModule().ensureItems();
      this.groupSerialField.getSerial().set(new Serial("serial"));
      this.groupSerialField.getNotioner().setNotion(SERIAL_NOTION);
      this.groupSerialField.attachTo(this.groupTable);
    }

    // The link is looked up on the group entity under USER_SERIAL. A new one is a relation made
    // from the user type and attached to the group type.
    this.userInGroupField = (LinkField)this.getStorage().findField(GROUP_SERIAL, USER_SERIAL);
    if(this.userInGroupField == null)
    {
      this.userInGroupField = this.userTable.getProject().createRelation();
      this.userInGroupField.getSerial().set(USER_SERIAL);
      this.userInGroupField.getNotioner().setNotion(User.USER);
      this.userInGroupField.attachTo(this.groupTable);
    }
    // The link's other side is made primary and given the user rule on every run, whether the link
    // was found or created.
    this.userInGroupField.getOtherField().setPrimary();
    this.userInGroupField.getOtherField().setAccessRule(new UserAccessRule(FieldAccessRight.EDIT_CONTENT));

    this.groupCreationField = (DateField)this.getStorage().findField(GROUP_SERIAL, new Serial("creation"));
    if(this.groupCreationField == null)
    {
      this.groupCreationField = this.getStorage().getDateModule().createDateField();
      this.groupCreationField.getSerial().set(new Serial("creation"));
      this.groupCreationField.getNotioner().setNotion(User.CREATION);
      this.groupCreationField.attachTo(this.groupTable);
    }
    this.groupCreationField.updateDisplay();
    this.groupCreationField.setAccessRule(new GroupAccessRule(FieldAccessRight.VIEW_CONTENT));
    this.groupCreationField.setFormOnly();

    // Like the user's, the group access policy is a node field without an access rule.
    this.groupAccessPolicy = (NodeStorage)this.getStorage().findField(GROUP_SERIAL, new Serial("access_policy"));
    if(this.groupAccessPolicy == null)
    {
      this.groupAccessPolicy = this.getStorage().getNodeModule().ensureItems();
      this.groupAccessPolicy.getSerial().set(new Serial("access_policy"));
      this.groupAccessPolicy.getNotioner().setNotion(User.ACCESS_POLICY);
      this.groupAccessPolicy.attachTo(this.groupTable);
    }
  }

  // Creates a first user with full rights when there is no user yet
  public void createDefaultUser(ISession session)
  {
    // Acts only when the visible user list is empty, so calling it again once a user exists does
    // nothing.
    if(ForIterable.isEmpty(this.getUserList()))
    {
      // Creation and grants run in a session acting as the system user; the caller's session
      // switches to the new user only at the end.
      SetUserSession userSession = new SetUserSession(session, this.getSystemUser());
      RecordUser user = this.createUser(userSession);
      // The login is a phrase built from the binder and creator notions, translated into the
      // session's language.
      user.setLogin(userSession, Translations.xSingularsY(AbstractBinder.BINDER_NOTION, PredefinedNotions.CREATOR).singular().translate(session.getLocalization()));
      user.setLocalization(userSession, session.getLocalization());
      // This flag lets the user pass AccessRightsRestriction on the shareable rights field.
      user.setCanSetAccessRight(userSession, true);
      // The first user owns the user and group types, with their fields and parts, as a builder's
      // user owns what it builds; the other users get only the rights it shares with them.
      for(EntityType table : new EntityType[] {this.userTable, this.groupTable})
      {
        // Rights go to each type's project, each of its fields and each of its parts; nothing
        // outside the user and group types is granted here.
        this.getStorage().getAccessResolver().grantAllRights(userSession, table.getProject(), user);
        for(AbstractField field : table.getProject().getFieldList())
          this.getStorage().getAccessResolver().grantAllRights(userSession, field, user);
        for(EntityType part : table.getProject().getParts())
          this.getStorage().getAccessResolver().grantAllRights(userSession, part, user);
      }
      // From here on the caller's session acts as the new user.
      session.setUser(user);
    }
  }

  public List getUserList()
  {
    List list = new ArrayList();
    // Only records passing VisibleNodeFilter are listed, and each call builds a new list of new
    // RecordUser wrappers.
    for(Entity instance : (Iterable<Entity>)new VisibleNodeFilter(this.getApplication().getAllEntities(this.userTable.getProject())))
      list.add(new RecordUser(instance));
    return list;
  }

  // The id -1 stands for the system user
  @Override
  public IUser getUserById(long id)
  {
    // Any other id gets a new StoredUser wrapper; no check here that such a record exists.
    if(id == -1)
      return this.systemUser;
    else
      return new StoredUser(this.getApplication(), id);
  }

  public RecordUser createUser(ISession session)
  {
    // The binder creates a new record of the user type in the given session, and it is wrapped as
    // a RecordUser.
    AbstractForm form = this.getApplication().createEntity(session, this.userTable);
    return new RecordUser(form);
  }

  @Override
  public IUser getSystemUser()
  {
    return this.systemUser;
  }
  
  public List getGroupList()
  {
    List list = new ArrayList();
    // Unlike getUserList, groups come from all entities of the group type without
    // VisibleNodeFilter.
    for(Entity instance : (Iterable<Entity>)this.getApplication().getAllEntities(this.groupTable.getProject()))
      list.add(new Group(instance));
    return list;
  }

  public Group createGroup(ISession session)
  {
    AbstractForm form = this.getApplication().createEntity(session, this.groupTable);
    return new Group(form);
  }

  public void appendUserGroupActions(ISession session, Action action)
  {
    // One modify list for users, one for groups, both under the given action: the binder's own
    // record lists, which add records too.
    session.getConsole().action(this.getApplication().createEntityAction(action, this.userTable.getProject(), false)).information(User.USER.plural());
    session.getConsole().action(this.getApplication().createEntityAction(action, this.groupTable.getProject(), false)).information(User.GROUP.plural());
  }

  @Override
  public IGroup addGroup(ISession session)
  {
    // The interface methods from here only delegate to the list and create methods above, so each
    // returned list is new on every call.
    return this.createGroup(session);
  }

  @Override
  public Iterable getGroups()
  {
    return this.getGroupList();
  }

  @Override
  public IUser addUser(ISession session)
  {
    return this.createUser(session);
  }

  @Override
  public Iterable getUsers()
  {
    return this.getUserList();
  }
}
