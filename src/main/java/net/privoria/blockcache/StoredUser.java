/*
 * User backed by a stored record and known only by its id. The record is fetched through the
 * binder on first use and wrapped in a RecordUser, which then answers every property and setter;
 * getId returns the stored id without any lookup.
 */
package net.privoria.blockcache;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.AccessRights;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.user.IUser;
import net.privoria.genuine.user.User;
import net.privoria.user.RecordUser;

public class StoredUser extends User {

  private final IBinder store;

  private final long userId;

  /**
   * Null until the first getUser call; after that the same wrapper is reused for the object's
   * lifetime.
   */
  private IUser user;

  public StoredUser(IBinder store, long userId) {
    this.store = store;
    this.userId = userId;
  }

  protected IBinder getStore() {
    return store;
  }

  @Override
  public long getId() {
    return userId;
  }

  /**
   * The lookup result goes to RecordUser as is, so a missing record is handled, or not, by
   * RecordUser.
   */
  protected IUser getUser() {
    if(user == null) {
      Entity record = getStore().getEntityById(getId());
      user = new RecordUser(record);
    }
    return user;
  }

  @Override
  public String getLogin() {
    return getUser().getLogin();
  }

  @Override
  public String getPassword() {
    return getUser().getPassword();
  }

  @Override
  public void setPassword(ISession session, String password) {
    getUser().setPassword(session, password);
  }

  @Override
  public String getPasswordHint() {
    return getUser().getPasswordHint();
  }

  @Override
  public void setPasswordHint(ISession session, String passwordHint) {
    getUser().setPasswordHint(session, passwordHint);
  }

  @Override
  public Localization getLocalization() {
    return getUser().getLocalization();
  }

  @Override
  public Iterable getGroups() {
    return getUser().getGroups();
  }

  @Override
  public void getAccessRights(long notion, AccessRights accessRights) {
    getUser().getAccessRights(notion, accessRights);
  }

  @Override
  public void setAccessRights(ISession session, long notion, AccessRights accessRights) {
    getUser().setAccessRights(session, notion, accessRights);
  }

  /**
   * Returns the wrapped user itself as the name, so its translate supplies the name's text.
   */
  @Override
  public ITranslation getName() {
    return getUser();
  }

  @Override
  public String translate(Localization localization) {
    return getUser().translate(localization);
  }

  @Override
  public boolean canSetAccessRight() {
    return getUser().canSetAccessRight();
  }

}
