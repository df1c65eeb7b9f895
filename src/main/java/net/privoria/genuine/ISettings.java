/*
 * Declares a settings page. A page has a group, an integer order, a step that loads stored values
 * from a setting manager, and a step that builds its controls into an action for a session. The
 * nested Type enum names each group with a translation and an icon.
 */
package net.privoria.genuine;

import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CalendarTranslation;
import net.privoria.genuine.translation.world.DisplayTranslation;
import net.privoria.genuine.translation.world.EditorTranslation;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.SecurityTranslation;
import net.privoria.genuine.translation.world.StorageTranslation;
import net.privoria.genuine.translation.world.SynchronizationTranslation;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public interface ISettings
{
	public static enum Type
    {
        /**
         * BASIC has neither name nor icon, so getName and getIcon return null for it. Callers that
         * show a type's name or icon must allow for that.
         */
        BASIC       (null, null),

        DISPLAY		(DisplayTranslation.INSTANCE, Icon.SCREEN),
        FORMAT		(FormatTranslation.INSTANCE, Icon.FONT),
        EDITOR		(EditorTranslation.INSTANCE, Icon.PEN_TO_SQUARE),
        SECURITY    (SecurityTranslation.INSTANCE, Icon.KEY),
        STORAGE		(StorageTranslation.INSTANCE, Icon.FOLDER),
        SYNCHRONIZATION     (SynchronizationTranslation.INSTANCE, Icon.SYNCHRONIZE),
        /**
         * PDF passes the file type itself as its translation and takes that file type's icon,
         * instead of using a separate translation class.
         */
        PDF         (FileType.PDF, FileType.PDF.getIcon()),
        CALENDAR    (CalendarTranslation.INSTANCE, Icon.CALENDAR);

		private final ITranslation name;
		private final IIcon icon;

		Type(ITranslation name, IIcon icon)
		{
			this.name = name;
			this.icon = icon;
		}

		public ITranslation getName()
		{
			return this.name;
		}

		public IIcon getIcon()
		{
			return this.icon;
		}
	}

	Type getType();

	int getOrder();

	void loadSettings(ISettingManager settingManager);

	void buildSettings(ISession session, Action action);
}
