/*
 * Declares the session through which the rest of the program reaches its services. It carries the
 * current user, console, localization and locale tag, and has one accessor for each manager, such
 * as numbers, dates, settings, mail, maps, printing and notifications. It also exposes the file,
 * file name or folder to open, settings pages grouped by type, a time stamp, the main tint and a
 * factory for SQL databases. ForSession calls methods on the date and setting managers without
 * null checks, so those accessors must not return null.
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

public interface ISession
{
	IUser getUser();
	void setUser(IUser user);

	Console getConsole();

    Localization getLocalization();
    void setLocalization(Localization localization);

    /**
     * Localization.getLocaleTag produces tags of this form: fr_FR for FR and en_US for everything
     * else.
     */
    String getLocaleTag();
    void setLocaleTag(String localeTag);

    INumberManager getNumberManager();
    IStringManager getStringManager();
    IDateManager getDateManager();
    IPictureManager getPictureManager();
    IClipboardManager getClipboardManager();
    IUniversalIdManager getUniversalIdManager();
    ISettingManager getSettingManager();
    IEMailManager getEMailManager();
    ISMSManager getSMSManager();
	IViewerManager getViewerManager();
	IContactManager getContactManager();
	IHTMLManager getHTMLManager();
	IMapManager getMapManager();
    ICalendarManager getCalendarManager();
    INotificationManager getNotificationManager();
    IBiometricManager getBiometricManager();

    String getFileNameToOpen();
    IBinaryLoaderProvider getFileToOpen();
    ILocalFolder getFolderToOpen();
    IFolderManager getFolderManager();
    IPrinterManager getPrinterManager();

    /**
     * Settings pages are registered through addSettings and read back per ISettings.Type.
     */
    Iterable<ISettings> getSettings(ISettings.Type type);
    void addSettings(ISettings settings);

	/**
	 * Get the time stamp of the session.
	 *
	 * @return the time stamp of the session
	 */
	long getTimeStamp();

	Tint getMainTint();

	/**
	 * The returned database needs SQLDatabase.create with a folder and file name before close,
	 * because close asks that folder for a saver.
	 */
	SQLDatabase buildSQLDatabase();
}
