/*
 * Offers the calendar settings of a DateField on its own screen. On execution it asks the editor
 * to build its calendar policy controls. When the editor reports that notifications are available
 * for the session, it then adds a yes/no field, and NotificationField binds that field straight to
 * the editor's notification flag. The title comes from the supplied translations list and the icon
 * is the calendar icon.
 */
package net.privoria.date;

import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CalendarNotificationAction extends BackableAction {

    /**
     * Used only to supply this action's title.
     */
    final TranslationsList translations;

    final Entity context;

    final DateField editor;

    CalendarNotificationAction(DateField editor, Action action, TranslationsList translations, Entity context) {
        super(action);
        this.editor = editor;
        this.translations = translations;
        this.context = context;
    }

    @Override
    protected ITranslation getTitle() {
        return translations.getTitle();
    }

    @Override
    protected IIcon getIcon() {
        return Icon.CALENDAR;
    }

    @Override
    protected void executeInternal(ISession session) {
        // The policy controls are built first, so the notification toggle, when shown, comes after
        // them on the console.
        editor.buildCalendarPolicy(session, this, context, null);

        if (editor.isNotificationAvailable(session)) {
            session.getConsole().field(this, Translations.getHowWhat(Translations.ANDROID, PredefinedNotions.NOTIFICATION), new NotificationField(this));
        }
    }
}
