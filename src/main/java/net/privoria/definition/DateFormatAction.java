/*
 * Shows a date-format help screen: an error line about invalid values, a precision choice, then
 * one fixed date rendered in several locales. The precision picked through PrecisionField is
 * stored in dayIndex, and executeInternal reads it on every run to pick an entry of the precisions
 * array, so changing the choice changes every sample.
 */
package net.privoria.definition;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.CustomDate;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.ExamplesTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class DateFormatAction extends BackableAction {

    /**
     * Order matters: PrecisionField uses positions in this array as choice indexes, and the choice
     * items are emitted in this same order.
     */
    private final DatePrecision[] precisions = new DatePrecision[] { DatePrecision.YEAR, DatePrecision.MONTH, DatePrecision.DAY, DatePrecision.HOUR, DatePrecision.MINUTE,
            DatePrecision.SECOND, DatePrecision.MILLISECOND };

    protected DateFormatAction(Action parent) {
        super(parent);
        // Scans for DAY so that day precision is the initial choice; with the array as listed this
        // gives index 2. If DAY were absent, dayIndex would stay 0, which is YEAR.
        for(int i = 0; i < precisions.length; i++) {
            if(precisions[i] == DatePrecision.DAY) {
                dayIndex = i;
                break;
            }
        }
    }

    /**
     * Index into precisions of the selected precision, read and written directly by
     * PrecisionField.
     */
    int dayIndex;

    @Override
    protected ITranslation getTitle() {
        return DateTranslation.INSTANCE;
    }

    @Override
    public Object getEditedObject() {
        return FieldRole.DATE;
    }

    @Override
    protected void executeInternal(ISession session) {
        session.getConsole().textMessage(MessageType.ERROR, Translations.invalidX(PredefinedNotions.VALUE).plural());

        session.getConsole().subSection(ExamplesTranslation.INSTANCE);

        session.getConsole().field(new PrecisionField(this), null);

        // One choice item per precision in array order, so item i stands for precisions[i].
        for(DatePrecision precision : precisions) {
            session.getConsole().choiceItem().information(precision);
        }

        DatePrecision precision = precisions[dayIndex];

        // Starts from the current time and overwrites day, month, hour and minute, so the year and
        // the seconds still come from now.
        Date date = new Date();
        session.getDateManager().setValue(date, DateItem.DAY_OF_MONTH, 1);
        session.getDateManager().setValue(date, DateItem.MONTH, 1);
        session.getDateManager().setValue(date, DateItem.DAY_OF_MONTH, 15);
        session.getDateManager().setValue(date, DateItem.HOUR_OF_DAY, 1);
        session.getDateManager().setValue(date, DateItem.MINUTE, 45);

        // The LinkedHashSet drops renderings that come out identical in different locales, while
        // keeping the session locale first and en_US second.
        Set<String> dates = new LinkedHashSet<String>();
        dates.add(session.getDateManager().convert(session.getLocaleTag(), precision, date, false, false, null, null, null));
        dates.add(session.getDateManager().convert("en_US", precision, date, false, false, null, null, null));
        for(CustomDate customDate : CustomDate.values()) {
            Locale locale = customDate.getLocale();
            // Only the language part of each CustomDate locale is passed, not the country.
            dates.add(session.getDateManager().convert(locale.getLanguage(), precision, date, false, false, null, null, null));
        }
        for(String d : dates) {
            session.getConsole().textNormal().information(d);
        }
    }
}
