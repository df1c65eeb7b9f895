/*
 * Forwards every ISession call to a wrapped session, so a subclass can override only the calls it
 * wants to change and inherit the rest. Every method reaches the wrapped session through
 * getDelegate rather than the field, so overriding getDelegate redirects all calls at once.
 * Setters such as setUser, setLocalization, setLocaleTag and addSettings change the wrapped
 * session's state, and anything else holding that session sees the change.
 */
package net.privoria.genuine;

import net.privoria.genuine.calendar.ICalendarManager;
import net.privoria.genuine.calendar.INotificationManager;
import net.privoria.genuine.clipboard.IClipboardManager;
import net.privoria.genuine.contact.IContactManager;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.number.INumberManager;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.string.IStringManager;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.universalid.IUniversalIdManager;
import net.privoria.genuine.user.IUser;

public class DelegateSession implements ISession
{
  /**
   * Fixed at construction, so the wrapper holds no session state of its own.
   */
  private final ISession delegate;

  public DelegateSession(final ISession delegate)
  {
    this.delegate = delegate;
  }

  /**
   * Protected so that subclasses can override which session receives the forwarded calls.
   */
  protected ISession getDelegate()
  {
    return this.delegate;
  }

  @Override
  public IUser getUser()
  {
    return this.getDelegate().getUser();
  }

  @Override
  public void setUser(final IUser user)
  {
    // Sets the user on the wrapped session, not on this wrapper.
    this.getDelegate().setUser(user);
  }

  @Override
  public Console getConsole()
  {
    // The console and every manager come from the wrapped session, so changes made through them
    // are shared with it.
    return this.getDelegate().getConsole();
  }

  @Override
  public Localization getLocalization()
  {
    return this.getDelegate().getLocalization();
  }

  @Override
  public void setLocalization(final Localization localization)
  {
    // The localization is stored by the wrapped session, and getLocalization here reads it back
    // from there.
    this.getDelegate().setLocalization(localization);
  }

  @Override
  public String getLocaleTag()
  {
    return this.getDelegate().getLocaleTag();
  }

  @Override
  public void setLocaleTag(final String localeTag)
  {
    // The tag goes to the wrapped session, and getLocaleTag on this wrapper returns whatever that
    // session reports.
    this.getDelegate().setLocaleTag(localeTag);
  }

  @Override
  public INumberManager getNumberManager()
  {
    return this.getDelegate().getNumberManager();
  }

  @Override
  public IStringManager getStringManager()
  {
    return this.getDelegate().getStringManager();
  }

  @Override
  public IDateManager getDateManager()
  {
    return this.getDelegate().getDateManager();
  }

  @Override
  public IUniversalIdManager getUniversalIdManager()
  {
    return this.getDelegate().getUniversalIdManager();
  }

  @Override
  public IPictureManager getPictureManager()
  {
    return this.getDelegate().getPictureManager();
  }

  @Override
  public IClipboardManager getClipboardManager()
  {
    return this.getDelegate().getClipboardManager();
  }

  @Override
  public ISettingManager getSettingManager()
  {
    return this.getDelegate().getSettingManager();
  }

  @Override
  public IViewerManager getViewerManager()
  {
    return this.getDelegate().getViewerManager();
  }

  @Override
  public IContactManager getContactManager()
  {
    return this.getDelegate().getContactManager();
  }

  @Override
  public IEMailManager getEMailManager()
  {
    return this.getDelegate().getEMailManager();
  }

  @Override
  public ISMSManager getSMSManager()
  {
    return this.getDelegate().getSMSManager();
  }

  @Override
  public IMapManager getMapManager()
  {
    return this.getDelegate().getMapManager();
  }

  @Override
  public ICalendarManager getCalendarManager()
  {
    return this.getDelegate().getCalendarManager();
  }

  @Override
  public INotificationManager getNotificationManager()
  {
    return this.getDelegate().getNotificationManager();
  }

  @Override
  public IBiometricManager getBiometricManager()
  {
    return this.getDelegate().getBiometricManager();
  }

  @Override
  public IHTMLManager getHTMLManager()
  {
    return this.getDelegate().getHTMLManager();
  }

  @Override
  public IPrinterManager getPrinterManager()
  {
    return this.getDelegate().getPrinterManager();
  }

  @Override
  public String getFileNameToOpen()
  {
    // The file and folder to open are the wrapped session's, so a wrapper cannot point at a
    // different target unless a subclass overrides these getters.
    return this.getDelegate().getFileNameToOpen();
  }

  @Override
  public IBinaryLoaderProvider getFileToOpen()
  {
    return this.getDelegate().getFileToOpen();
  }

  @Override
  public ILocalFolder getFolderToOpen()
  {
    return this.getDelegate().getFolderToOpen();
  }

  @Override
  public IFolderManager getFolderManager()
  {
    return this.getDelegate().getFolderManager();
  }

  @Override
  public Iterable<ISettings> getSettings(final ISettings.Type type)
  {
    // Returns the wrapped session's iterable as is, with no filtering added here.
    return this.getDelegate().getSettings(type);
  }

  @Override
  public void addSettings(final ISettings settings)
  {
    // The wrapped session holds the added settings, and this wrapper keeps no list of its own.
    this.getDelegate().addSettings(settings);
  }

  @Override
  public long getTimeStamp()
  {
    // The wrapper and the wrapped session report the same timestamp.
    return this.getDelegate().getTimeStamp();
  }

  @Override
  public Tint getMainTint()
  {
    return this.getDelegate().getMainTint();
  }

  @Override
  public SQLDatabase buildSQLDatabase()
  {
    // The wrapped session builds the database, and this class adds no setup or tracking of it.
    return this.getDelegate().buildSQLDatabase();
  }

}
