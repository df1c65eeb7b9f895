/*
 * Builds the format screen for a DateField. It shows a sample of the current date, then pickers
 * for the minimum and maximum precision. After those come an optional time-only toggle, enum
 * editors for year, month, week of year and day of week, a recurrence entry, and last the editor's
 * limits. Most of these sections depend on the maximum precision, so changing it changes which
 * controls appear the next time the screen is built. The back action and context entity are kept
 * so that RecurrenceAction and its choices can return here and can list the linked date fields.
 */
package net.privoria.date;

import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.ui.action.Action;

class DateEditAction extends FormatAction {

    final DateField editor;

    final Action backAction;

    final Entity context;

    DateEditAction(DateField editor, Action action, AbstractPrimitive primitive, Action backAction, Entity context) {
        super(action, primitive);
        this.editor = editor;
        this.backAction = backAction;
        this.context = context;
    }

    @Override
    protected void executeBody(ISession session) {
        session.getConsole().sectionField(ExampleTranslation.INSTANCE);
        // The sample is today's date from the session's date manager, wrapped at the editor's
        // maximum precision, so it shows the parts of a date that the current format would show.
        session.getConsole().textNormal().information(editor.formatDate(session, new PreciseDate(session.getDateManager().getCurrentDate(), editor.getMaximumPrecision()), true, false, false, Visibility.NONE));

        session.getConsole().sectionField(DateField.lowestPrecisionName);
        // Each precision action gets this action both as its owner and as the action it returns
        // to, so a choice comes back to this screen.
        session.getConsole().actionAsField(new StartPrecisionAction(this, this));
        session.getConsole().valueNoCapital(editor.getMinimumPrecision());

        session.getConsole().sectionField(DateField.highestPrecisionName);
        session.getConsole().actionAsField(new EndPrecisionAction(this, this));
        session.getConsole().valueNoCapital(editor.getMaximumPrecision());

        session.getConsole().section();

        // The time-only toggle is offered only to editors that are not already time-only and whose
        // maximum precision is greater than DAY.
        if (!editor.isTimeOnly() && editor.getMaximumPrecision().isGreater(DatePrecision.DAY)) {
            session.getConsole().field(this, DateField.onlyTranslation, new DisplayTimeOnlyField(this));
        }

        if (!editor.isTimeDisplayOnly()) {
            // The enum editors are skipped when the editor shows time only. Year is always
            // offered. Month needs a maximum precision greater than YEAR. Week of year and day of
            // week each need one greater than MONTH.
            editor.yearEnum.buildActionForEdition(session, this, PredefinedNotions.YEAR);
            if (editor.getMaximumPrecision().isGreater(DatePrecision.YEAR)) {
                editor.monthEnum.buildActionForEdition(session, this, Translations.xOfTheY(PredefinedNotions.NAME, PredefinedNotions.MONTH).singular());
            }
            if (editor.getMaximumPrecision().isGreater(DatePrecision.MONTH)) {
                editor.weekOfYearEnum.buildActionForEdition(session, this, Translations.xOfTheY(PredefinedNotions.WEEK, PredefinedNotions.YEAR).singular());
            }
            if (editor.getMaximumPrecision().isGreater(DatePrecision.MONTH)) {
                editor.dayOfWeekEnum.buildActionForEdition(session, this, Translations.xOfTheY(PredefinedNotions.DAY, PredefinedNotions.WEEK).singular());
            }
        }

        // Recurrence needs a maximum precision greater than MONTH and is not offered for time-only
        // editors. When a type is set, its value is shown next to the entry and is cast to a
        // translation.
        if (!editor.isTimeOnly() && editor.getMaximumPrecision().isGreater(DatePrecision.MONTH)) {
            session.getConsole().section();
            session.getConsole().actionOpenableIconDecoration(new RecurrenceAction(this, this));
            if (editor.isTypeSet()) {
                session.getConsole().value((ITranslation) editor.type.getValue());
            }
        }

        // Limits are built last so they end the screen after every other section.
        editor.buildLimits(session, this);
    }
}
