/*
 * Confirmable action that sends events gathered from a binder to the device calendar, or deletes
 * the binder's calendar or every calendar, depending on an ExportMode that starts as WRITE. It can
 * run only when the session has a calendar manager and the CalendarEventCollector built from the
 * binder has candidates. The explanation offers the modes and, for WRITE, the calendar settings
 * and an event preview. The confirmation gives the event count. isConfirmed stores the permission
 * result that executeConfirmed reads, so it must run first.
 */
package net.privoria.date.edit.support;

import net.privoria.binder.AbstractBinder;
import net.privoria.date.CalendarEventCollector;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CalendarTranslation;
import net.privoria.genuine.translation.world.DeviceTranslation;
import net.privoria.genuine.translation.world.EventsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class CalendarExportAction extends ConfirmableShortAction {

    /**
     * A single static help topic shared by every instance, titled from the calendar and export
     * notions.
     */
    public final static Topic topic = new CalendarExportTopic(Translations.subjectObjectSingular(PredefinedNotions.CALENDAR, PredefinedNotions.EXPORT).singular());

    final CalendarEventCollector writer;

    private final AbstractBinder source;

    /**
     * Written only by isConfirmed. While it is false, executeConfirmed returns without touching
     * the calendar.
     */
    private boolean permitted;

    /**
     * WRITE from the constructor until an ExportModeChoiceAction changes it.
     */
    private ExportMode mode;

    public CalendarExportAction(Action action, AbstractBinder source) {
        super(action);
        this.source = source;
        mode = ExportMode.WRITE;
        writer = new CalendarEventCollector(source);
    }

    protected AbstractBinder getSource() {
        return source;
    }

    @Override
    public boolean canExecute(ISession session) {
        // There is no calendar.
        if (session.getCalendarManager() == null) {
            return false;
        }
        // Nothing to export.
        if (!writer.hasCandidate(session)) {
            return false;
        }
        return true;
    }

    @Override
    protected ITranslation getTitle() {
        return Translations.getHowWhat(DeviceTranslation.INSTANCE, CalendarTranslation.INSTANCE);
    }

    @Override
    protected IIcon getIcon() {
        return Icon.CALENDAR;
    }

    public ExportMode getMode() {
        return mode;
    }

    public void setMode(ExportMode mode) {
        this.mode = mode;
    }

    /**
     * Asks the calendar manager for permissions and keeps the result for executeConfirmed. The
     * return value is the negation of that result.
     */
    @Override
    protected boolean isConfirmed(ISession session) {
        permitted = session.getCalendarManager().checkPermissions();
        return !permitted;
    }

    @Override
    protected void buildExplanation(ISession session) {
        // Modes are listed in declaration order. The current mode gets a chosen marker and every
        // other mode a choice action, each followed by the mode's label.
        for (ExportMode exportMode : ExportMode.values()) {
            if (exportMode == getMode()) {
                session.getConsole().textChosen();
            } else {
                session.getConsole().actionChoose(new ExportModeChoiceAction(this, this, exportMode));
            }
            session.getConsole().decoration(exportMode);
        }
        
        // Only WRITE adds more: the settings of every CALENDAR-type settings object, then the
        // collector's rendering. DELETE and DELETE_ALL show the mode list alone.
        switch (getMode()) {
        case WRITE:
            session.getConsole().section();
            for (ISettings settings : session.getSettings(ISettings.Type.CALENDAR)) {
                settings.buildSettings(session, this);
            }
            writer.render(session, this);
            break;
        default:
            break;
        }
    }

    @Override
    protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
        switch (getMode()) {
        case WRITE:
            // The message joins the add label, the event count and the events label; with three
            // collected events the count part is "3".
            collector.add(new ConcatenateTranslation(AddTranslation.INSTANCE, new LiteralTranslation(writer.getEvents().size()), EventsTranslation.INSTANCE));
            break;
        default:
            break;
        }
    }

    @Override
    protected void executeConfirmed(ISession session) {
        // Without permission nothing is written or deleted, whatever the mode.
        if (!permitted) {
            return;
        }

        switch (getMode()) {
        case WRITE:
            // The calendar is keyed by the binder's label. Its display name is the binder's
            // translation in the session localization, with the first letter capitalized.
            session.getCalendarManager().write(getSource().getLabel(), ForString.capitalizeFirst(getSource().getTranslation().translate(session.getLocalization())), writer.getEvents(), false);
            break;
        case DELETE:
            // DELETE removes only the calendar keyed by this binder's label, while DELETE_ALL
            // clears every calendar through the manager.
            session.getCalendarManager().delete(getSource().getLabel());
            break;
        case DELETE_ALL:
            session.getCalendarManager().deleteAll();
            break;
        default:
            break;
        }
    }

    @Override
    public Topic getTopic() {
        return topic;
    }
}
