/*
 * Edits a PreciseDate held by another IValueAccessor and passes its own value accessors through to
 * it. executeProcedure wraps the date in an EditingDate whose changes write straight back. For
 * precisions finer than a month it first shows a month calendar centred on cachedDate. It then
 * shows one section per precision from the date manager, using native date or time pickers while
 * the field is unedited, or else the precision's own editor. It ends with "now", month navigation
 * and erase actions.
 */
package net.privoria.date.edit.support;

import java.util.Date;

import net.privoria.binder.IBinder;
import net.privoria.a.j.conversion.ProcedureAction;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DateManager;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.date.MonthType;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.date.YearType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.translation.world.NowTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;

/***
 * An action that edits a precise date.
 */
public final class DateEditionField extends ProcedureAction implements IValueAccessor {

    public final EditedObject ownEditedObject = Action.defineEditedObject();
    
    /**
     * Holds the real value. getDate casts it to PreciseDate, so it must hold a PreciseDate or
     * null.
     */
    private final IValueAccessor accessor;

    /**
     * The minimum is handed to each precision editor. The maximum limits the precision loop and
     * decides whether the calendar is shown.
     */
    private final DatePrecision minPrecision;

    private final DatePrecision maxPrecision;
    
    final Date minDate;
    
    final Date maxDate;

    /**
     * When true, every precision not greater than DAY is skipped in the loop, so only the finer
     * precisions get sections.
     */
    private final boolean dateOnly;

    private final IBinder definitions;

    /**
     * Once markEdited has been called, pickers are no longer used and every precision falls back
     * to its own editor. Nothing shown resets the flag.
     */
    private boolean edited;

    // Month shown by the calendar.
    Date cachedDate;

    public DateEditionField(Action action, ModuleContext moduleContext, IValueAccessor accessor, DatePrecision minPrecision, DatePrecision maxPrecision, boolean dateOnly, Date minDate, Date maxDate, ITranslation titleTranslation, Object editedObject) {
        super(action, moduleContext.getDateModule(), titleTranslation, editedObject);
        this.accessor = accessor;
        this.minPrecision = minPrecision;
        this.maxPrecision = maxPrecision;
        this.dateOnly = dateOnly;
        this.minDate = minDate;
        this.maxDate = maxDate;
        // Environment definitions handed to the month calendar.
        definitions = moduleContext.getEnvironmentBinder();
    }
    
    public boolean isEdited() {
        return edited;
    }
    
    public void markEdited() {
        edited = true;
    }

    protected IBinder getDefinitions() {
        return definitions;
    }

    public DatePrecision getMinPrecision() {
        return minPrecision;
    }

    public DatePrecision getMaxPrecision() {
        return maxPrecision;
    }

    public PreciseDate getDate() {
        return (PreciseDate) accessor.getValue();
    }

    public void setDate(PreciseDate date) {
        // Clearing the month first makes the next run centre the calendar on the new date, or on
        // today when the date is null.
        cachedDate = null;
        accessor.setValue(date);
    }

    @Override
    protected void executeProcedure(ISession session) {
        PreciseDate date = getDate();
        if (date == null) {
            // With no stored date, editing starts from an empty PreciseDate at time 0 with the
            // maximum precision.
            date = new PreciseDate(0L, getMaxPrecision());
        }

        // Edits go through this copy so each change is written back via setDate; an emptied date
        // is stored as null.
        PreciseDate editing = new EditingDate(this, date);
        boolean done = false;

        // A calendar for date itself.
        if (getMaxPrecision().isGreater(DatePrecision.MONTH)) {
            // The current day or the day of the current date.
            Date selectedDate = getDate();
            // The month is seeded only when none is cached, so month navigation survives between
            // runs. It is seeded from a fresh Date copy of the selected date's time, or from
            // today.
            if (cachedDate == null) {
                if (selectedDate != null) {
                    cachedDate = new Date(selectedDate.getTime());
                } else {
                    // Start from the current system date.
                    cachedDate = session.getDateManager().getCurrentDate();
                }
            }
            
            // The heading is the cached month at MONTH precision with the full month name,
            // capitalized.
            String label = session.getDateManager().convert(session.getLocaleTag(), DatePrecision.MONTH, cachedDate, false, false, null, YearType.DEFAULT, MonthType.FULL);
            session.getConsole().subSection(new LiteralTranslation(ForString.capitalizeFirst(label)));

            // The calendar gets the shown month, today's date and the selected date, which may be
            // null.
            new DateEditionCalendar(this, session.getDateManager(), getDefinitions(), cachedDate, session.getDateManager().getCurrentDate(), selectedDate).accumulate(session, this);
        }

        // Precisions are taken in the order the date manager gives for the session localization.
        for (DatePrecision precision : (Iterable<DatePrecision>) session.getDateManager().getDatePrecisions(session.getLocalization())) {
            // Date-only fields skip the coarse precisions; the maximum check below still applies
            // to the rest.
            if (dateOnly && !precision.isGreater(DatePrecision.DAY)) {
                continue;
            }
            // The loop stops at the first precision greater than the maximum precision, and no
            // later precision is considered.
            if (precision.isGreater(getMaxPrecision())) {
                break;
            }
            // Stop once the lower precision is finer than the edited date's precision.
            DatePrecision lower = DatePrecision.getLower(precision);
            if (lower != null && lower.isGreater(editing.getPrecisionOrMilliseconds())) {
                break;
            }
            session.getConsole().section();

            boolean picker = false;

            IDateManager dateManager = session.getDateManager();
            // Each case decides whether a picker replaces that precision's editor. YEAR and HOUR
            // add the picker row. MONTH and DAY are covered by the date picker, and MINUTE by the
            // time picker, so they only suppress their editors.
            if (dateManager != null) {
                switch (precision) {
                case YEAR:
                    if (!isEdited() && dateManager.hasDatePicker()) {
                        // The picker row shows the stored date formatted at
                        // DatePrecision.getMinimum of the edited precision and DAY.
                        session.getConsole().sectionField(DateTranslation.INSTANCE).actionAsField(new SetDateFromPickerAction(this, this, dateManager)).value(DateManager.convert(dateManager, session.getLocaleTag(), DatePrecision.getMinimum(editing.getPrecision(), DatePrecision.DAY), getDate()));
                        picker = true;
                    }
                    break;
                case MONTH:
                    if (!isEdited() && dateManager.hasDatePicker()) {
                        picker = true;
                    }
                    break;
                case DAY:
                    if (!isEdited() && dateManager.hasDatePicker()) {
                        picker = true;
                    }
                    break;
                case HOUR:
                    if (!isEdited() && dateManager.hasTimePicker()) {
                        // The time row shows the stored date formatted at DatePrecision.getMinimum
                        // of the edited precision and MINUTE.
                        session.getConsole().sectionField(PredefinedNotions.TIME).actionAsField(new SetTimeFromPickerAction(this, this, dateManager)).value(dateManager.convert(session.getLocaleTag(), DatePrecision.getMinimum(editing.getPrecision(), DatePrecision.MINUTE), getDate(), true, false, null, null, null));
                        picker = true;
                    }
                    break;
                case MINUTE:
                    if (!isEdited() && dateManager.hasTimePicker()) {
                        picker = true;                        
                    }
                    break;
                default:
                    break;
                }
            }
            // Without a picker, the precision's definition builds its editor on the editing copy,
            // bounded by the minimum precision.
            if (!picker) {
                dateManager.getDefinition(precision).buildForEdition(session, this, editing, getMinPrecision());
            }

            // done is set once a rendered precision is greater than the edited date's precision.
            // The row after that one is still rendered, and the loop then stops. The checks above
            // may stop it sooner.
            if (done) {
                break;
            }

            if (precision.isGreater(editing.getPrecisionOrMilliseconds())) {
                done = true;
            }
        }

        // "Now" works on the editing copy, so its change is written back through onModified.
        NowAction now = new NowAction(this, this, editing);
        session.getConsole().section().actionChoose(now).decoration(NowTranslation.INSTANCE);

        // Month navigation appears only when a month is cached, which happens only in the calendar
        // branch.
        if (cachedDate != null) {
            session.getConsole().actionBarUnhide(new PreviousMonthAction(this, this));
            session.getConsole().actionBarUnhide(new NextMonthAction(this, this));
        }

        // Erase also works on the editing copy; emptying it stores null through EditingDate.
        EraseDateAction erase = new EraseDateAction(this, this, editing);
        session.getConsole().actionBar(erase);
    }

    @Override
    public void setValue(Object value) {
        // The value is cast, so anything other than a PreciseDate or null throws
        // ClassCastException.
        setDate((PreciseDate) value);
    }

    @Override
    public Object getValue() {
        return getDate();
    }
}
