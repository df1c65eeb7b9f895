/*
 * Models a date-valued field: it keeps precision bounds, optional year limits, a recurrence type
 * and display options, and it formats, parses, validates and persists both its settings and its
 * values. Editor and preview builders render these settings through the session console. getRanges
 * expands a value into calendar ranges by calling generateOccurrences once per window and, for a
 * primary field, getFirstOccurrenceAfter once per occurrence. Both paths share startCache and
 * endCache, which hold dates truncated per precision for the most recent window boundaries.
 * save/load and saveDetails/loadDetails store settings and the recurrence-end pointer as separate
 * passes.
 */
package net.privoria.date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.privoria.binder.IEditableState;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.NotionKey;
import net.privoria.a.j.DisplayPlace;
import net.privoria.date.edit.support.DateEditionField;
import net.privoria.date.binding.NowNotion;
import net.privoria.option.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.filter.Filter;
import net.privoria.grouping.DateGrouping;
import net.privoria.grouping.Grouping;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.calendar.Repetition;
import net.privoria.genuine.date.DateItem;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.DayOfWeekType;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.IDateManager;
import net.privoria.genuine.date.MonthType;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.date.WeekOfYearType;
import net.privoria.genuine.date.YearType;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.BeginTranslation;
import net.privoria.genuine.translation.world.DayTranslation;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.GroupingTranslation;
import net.privoria.genuine.translation.world.HoursTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;

public final class DateField extends AbstractPrimitive
{
    /**
     * Initial value of maximumPrecision, so a new field accepts values down to the minute.
     */
    public static final DatePrecision defaultPrecision = DatePrecision.MINUTE;

    public static final INotion dateNotion = AbstractField.howWhat((INotion) DateType.DATE);

    public static final ITranslation onlyTranslation = new TranslationFormatted("$1 only", "$1 seulement", PredefinedNotions.TIME);

    public static final ITranslation lowestPrecisionName = Translations.getLowest(PredefinedNotions.PRECISION).singular();

    public static final ITranslation highestPrecisionName = Translations.getHighest(PredefinedNotions.PRECISION).singular();

    /**
     * Epoch offset Long.MIN_VALUE at millisecond precision; getMinDate hands out this one shared
     * instance, and createDefault uses it as the default value.
     */
    private static final PreciseDate minDate = new PreciseDate(Long.MIN_VALUE, DatePrecision.MILLISECOND);

    public final EditedObject beginObject = Action.defineEditedObject();

    public final EditedObject endObject = Action.defineEditedObject();

    /**
     * Recurrence kind stored under serial "type"; it drives the is* predicates,
     * generateOccurrences, getRepetition and several display choices.
     */
    final Enumeration type;

    private final Enumeration calendarPolicy;

    /**
     * Display enumerations passed to the date manager's convert; each is persisted under its own
     * serial name given in the constructor.
     */
    final Enumeration dayOfWeekEnum;

    final Enumeration monthEnum;

    final Enumeration yearEnum;

    final Enumeration weekOfYearEnum;

    /**
     * Per-precision truncations of the last window start seen; startCacheTime holds that start,
     * and the map is cleared whenever a different start arrives.
     */
    private final Map startCache = new HashMap();

    /**
     * Same scheme as startCache for the window end, keyed by endCacheTime.
     */
    private final Map endCache = new HashMap();

    /**
     * The getters substitute DAY for a null minimum and MILLISECOND for a null maximum, so callers
     * never see null.
     */
    private DatePrecision minimumPrecision = DatePrecision.DAY;

    private DatePrecision maximumPrecision = defaultPrecision;

    /**
     * Year bounds, null meaning unbounded; they feed check, the editor's date limits through
     * toDate and getFlagValue.
     */
    Integer minimumYear;

    Integer maximumYear;

    /**
     * When set, getPreciseValue keeps only the time of day, grouping is refused and a time picker
     * may be offered; displayTimeOnly affects formatting alone.
     */
    boolean timeOnly;

    boolean displayTimeOnly;

    /**
     * Only takes effect when isNotificationAvailable also holds for the session.
     */
    boolean notification;

    /**
     * Another date field whose value caps recurrence expansion in getRanges; saved as a pointer in
     * saveDetails and not in save.
     */
    DateField recurrenceEndDateField;

    /**
     * Null disables grouping; DAY also switches formatDate to separate header and item formats.
     */
    DatePrecision groupingPrecision;

    private long startCacheTime;

    private long endCacheTime;

    /**
     * Registers three proximity sort options and builds the enumerations with their serial keys
     * and defaults; those serial names are the keys each enumeration's save and load use.
     */
    public DateField(AbstractNumericField parent)
    {
        super(parent);
        
        addSortOption(DateProximity.LATE);
        addSortOption(DateProximity.SOON);
        addSortOption(DateProximity.TODAY);
        
        this.type = new Enumeration(EventRecurrence.class, new Serial("type"), EventRecurrence.NONE);
        this.calendarPolicy = new Enumeration(Visibility.class, new Serial("calendar_policy"), Visibility.VISIBLE);
        this.dayOfWeekEnum = new Enumeration(DayOfWeekType.class, new Serial("day_week"), DayOfWeekType.NONE);
        this.monthEnum = new Enumeration(MonthType.class, new Serial("month"), MonthType.NONE);
        this.yearEnum = new Enumeration(YearType.class, new Serial("year"), YearType.DEFAULT);
        this.weekOfYearEnum = new Enumeration(WeekOfYearType.class, new Serial("week_year"), WeekOfYearType.NONE);
    }

    /**
     * Turns a year bound into a Date for the editor, or null when unbounded. It starts from the
     * epoch instant and sets its year; for the upper bound it sets the next year and subtracts one
     * day of milliseconds. For example, 2000 with lastDayOfYear set becomes the 2001 position
     * minus one day, the last day of 2000.
     */
    public static Date toDate(ISession session, Integer firstDay, boolean lastDayOfYear)
    {
        if (firstDay == null)
            return null;

        Date date = new Date(0);

        if (lastDayOfYear == false)
        {
            session.getDateManager().setValue(date, DateItem.YEAR, firstDay);
        }
        else
        {
            session.getDateManager().setValue(date, DateItem.YEAR, firstDay + 1);

            date.setTime(date.getTime() - ForDate.getDaysTime(1));
        }

        return date;
    }

    @Override
    public SortOption getTypeSpec()
    {
        return DateProximity.SOON;
    }

    /**
     * Never returns null; a null field reads as DAY.
     */
    public DatePrecision getMinimumPrecision()
    {
        if (this.minimumPrecision == null)
            return DatePrecision.DAY;

        return this.minimumPrecision;
    }

    public void setMinimumPrecision(DatePrecision minimumPrecision)
    {
        this.minimumPrecision = minimumPrecision;
    }

    /**
     * Never returns null; a null field reads as MILLISECOND, the finest precision.
     */
    public DatePrecision getMaximumPrecision()
    {
        if (this.maximumPrecision == null)
            return DatePrecision.MILLISECOND;

        return this.maximumPrecision;
    }

    public void setMaximumPrecision(DatePrecision maximumPrecision)
    {
        this.maximumPrecision = maximumPrecision;
    }

    /**
     * Pins both bounds to one precision and returns this so calls can be chained.
     */
    public DateField setPrecisions(DatePrecision precision)
    {
        setMinimumPrecision(precision);
        setMaximumPrecision(precision);
        return this;
    }

    public boolean isTypeNone()
    {
        return this.type.getValue() == EventRecurrence.NONE;
    }

    public boolean isTypeSet()
    {
        return this.type.getValue() != EventRecurrence.NONE;
    }

    public boolean isBirthday()
    {
        return this.type.getValue() == EventRecurrence.BIRTHDAY;
    }

    public boolean isWeekly()
    {
        return this.type.getValue() == EventRecurrence.WEEKLY;
    }

    public boolean isDaily()
    {
        return this.type.getValue() == EventRecurrence.DAILY;
    }

    public void setType(EventRecurrence type)
    {
        this.type.setValue(type);
    }

    public Visibility getCalendarPolicy()
    {
        return (Visibility) calendarPolicy.getValue();
    }

    public void setCalendarPolicy(Visibility calendarPolicy)
    {
        this.calendarPolicy.setValue(calendarPolicy);
    }

    public Integer getMinimumYear()
    {
        return minimumYear;
    }

    public void setMinimumYear(Integer minimumYear)
    {
        this.minimumYear = minimumYear;
    }

    /**
     * Clamps an inverted range: with minimum 2010 and maximum 2005 it returns 2010. checkYearRange
     * reads the raw fields instead, so the inversion is still reported.
     */
    public Integer getMaximumYear()
    {
        if (minimumYear != null && maximumYear != null && maximumYear < minimumYear)
            return minimumYear;

        return maximumYear;
    }

    /**
     * Checks run in order, so precedence matters. displayTimeOnly and DAILY hide the weekday.
     * WEEKLY with no stored choice forces FULL, and this comes before the time-only test, so a
     * weekly timeOnly field still shows the weekday.
     */
    protected DayOfWeekType getDayOfWeekType()
    {
        if (displayTimeOnly)
            return DayOfWeekType.NONE;

        if (this.isDaily())
            return DayOfWeekType.NONE;

        if (this.isWeekly() && dayOfWeekEnum.getValue() == DayOfWeekType.NONE)
            return DayOfWeekType.FULL;

        if (this.isTimeDisplayOnly())
            return DayOfWeekType.NONE;

        return (DayOfWeekType) dayOfWeekEnum.getValue();
    }

    /**
     * Hides the year for time-only display and for weekly or daily recurrence. When the minimum
     * precision is no finer than YEAR, a stored NONE is replaced by DEFAULT, because such values
     * carry little besides the year.
     */
    protected YearType getYearType()
    {
        if (displayTimeOnly)
            return YearType.NONE;

        if (this.isWeekly())
            return YearType.NONE;

        if (this.isDaily())
            return YearType.NONE;

        if (!(getMinimumPrecision().isGreater(DatePrecision.YEAR)) && yearEnum.getValue() == YearType.NONE)
            return YearType.DEFAULT;

        return (YearType) yearEnum.getValue();
    }

    protected MonthType getMonthType()
    {
        return (MonthType) monthEnum.getValue();
    }

    protected WeekOfYearType getWeekOfYearType()
    {
        return (WeekOfYearType) weekOfYearEnum.getValue();
    }

    public boolean isDated()
    {
        return true;
    }

    protected boolean isTimeOnly()
    {
        return this.timeOnly;
    }

    /**
     * True when either timeOnly or displayTimeOnly is set.
     */
    protected boolean isTimeDisplayOnly()
    {
        if (this.timeOnly)
            return true;

        return this.displayTimeOnly;
    }

    /**
     * Needs a notification manager, and a maximum precision of at least DAY. A field limited to
     * months or years is refused, since DAY is finer than its maximum.
     */
    public boolean isNotificationAvailable(ISession session)
    {
        if (session.getNotificationManager() == null)
            return false;

        if (DatePrecision.DAY.isGreater(getMaximumPrecision()))
            return false;

        return true;
    }

    public boolean isNotificationEnabled(ISession session)
    {
        if (!(isNotificationAvailable(session)))
            return false;

        return this.notification;
    }

    /**
     * Estimates display width by formatting a worst-case value, the end of 2099 down to the
     * millisecond, and measuring the text. An empty or null result gives a fixed weight of 2.
     */
    @Override
    protected int baseWeight(ISession session, DisplayPlace place)
    {
        IDateManager dateManager = session.getDateManager();

        PreciseDate max = new PreciseDate(0, DatePrecision.MILLISECOND);
        dateManager.setValue(max, DateItem.YEAR, 2099);
        dateManager.setValue(max, DateItem.MONTH, 12);
        dateManager.setValue(max, DateItem.DAY_OF_MONTH, 31);
        dateManager.setValue(max, DateItem.HOUR_OF_DAY, 23);
        dateManager.setValue(max, DateItem.MINUTE, 59);
        dateManager.setValue(max, DateItem.SECOND, 59);
        dateManager.setValue(max, DateItem.MILLISECOND, 999);
        String text = formatDate(session, max, true, false, false, null);

        if (ForString.isNullOrEmpty(text))
            return 2;

        int result = ForFont.getTextWeight(text);

        boolean day = false;
        boolean month = false;

        // Fall-through on purpose: a DAY maximum sets both day and month, a MONTH maximum sets
        // month only, and other precisions, including the default MINUTE, skip both adjustments.
        switch (getMaximumPrecision())
        {
        case DAY:
            day = true;
        case MONTH:
            month = true;
            break;
        }

        if (day)
        {
            // With full weekday names, the weight of the sample date's own weekday name is
            // replaced by the widest of the seven, so any weekday fits.
            switch (getDayOfWeekType())
            {
            case FULL:
            {
                int maxDayWeight = 0;
                for (int k = 0; k < 7; k++)
                {
                    int dayWeight = ForFont.getTextWeight(dateManager.getDayName(session.getLocaleTag(), k).translate(session.getLocalization()));
                    maxDayWeight = Math.max(maxDayWeight, dayWeight);
                }

                int currentDayOfWeek = dateManager.getDayOfWeek(max);
                int currentDayWeight = ForFont.getTextWeight(dateManager.getDayName(session.getLocaleTag(), currentDayOfWeek).translate(session.getLocalization()));
                result = result - currentDayWeight + maxDayWeight;
                break;
            }
            }
        }

        if (month)
        {
            switch (getMonthType())
            {
            case SHORT:
            case FULL:
            {
                int maxMonthWeight = 0;
                for (int k = 0; k < 12; k++)
                {
                    int monthWeight = ForFont.getTextWeight(dateManager.getMonthName(session.getLocaleTag(), k, getMonthType()).translate(session.getLocalization()));
                    maxMonthWeight = Math.max(maxMonthWeight, monthWeight);
                }

                // The date manager reports months from 1, while getMonthName is indexed from 0 as
                // in the loop above, so month 12 becomes index 11.
                int currentMonth = dateManager.getValue(max, DateItem.MONTH) - 1;
                int currentMonthWeight = ForFont.getTextWeight(dateManager.getMonthName(session.getLocaleTag(), currentMonth, getMonthType()).translate(session.getLocalization()));
                result = result - currentMonthWeight + maxMonthWeight;
                break;
            }
            }
        }

        return result;
    }

    @Override
    protected void buildPreview(ISession session, Action action, net.privoria.model.Entity entityType)
    {
        session.getConsole().actionOpenable(new DateEditAction(this, action, this, action, entityType));
        session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE).valueNoCapital(getRangeTranslation());

        MessageCollector messageCollector = MessageCollector.newInstance();
        checkYearRange(messageCollector);
        messageCollector.buildForViewSymbol(session);
    }

    @Override
    protected void buildEditorOptions(ISession session, Action action, net.privoria.model.Entity entityType, TranslationsList chain)
    {
        super.buildEditorOptions(session, action, entityType, chain);

        if (chain == null)
        {
            if (getMaximumPrecision().isGreater(DatePrecision.DAY) && this.isTypeNone())
                session.getConsole().section().field(action, onlyTranslation, new TimeOnlyField(this));
        }
        else
        {
            if (this.timeOnly)
                chain.add(onlyTranslation);
        }
    }

    /**
     * Grouping needs a groupable field and a chosen grouping precision.
     */
    public boolean isGroupingEnabled()
    {
        if (this.isGroupable() == false)
            return false;

        if (this.groupingPrecision == null)
            return false;

        return true;
    }

    /**
     * Only fields whose minimum precision is finer than DAY can be grouped by day, and time-only
     * values have no day to group on.
     */
    public boolean isGroupable()
    {
        if (getMinimumPrecision().isGreater(DatePrecision.DAY) == false)
            return false;

        if (this.timeOnly)
            return false;

        return true;
    }

    @Override
    protected void buildLayoutExtra(ISession session, Action action, net.privoria.model.Entity entityType, TranslationsList chain)
    {
        super.buildLayoutExtra(session, action, entityType, chain);

        if (chain == null && isGroupable())
        {
            session.getConsole().field(action, new ConcatenateTranslation(GroupingTranslation.INSTANCE, DayTranslation.INSTANCE), new DayOnlyField(this));
        }
    }

    /**
     * The calendar-policy text is collected into the list before the notification action is opened
     * and the list is rendered, so the list is complete when it is shown.
     */
    @Override
    protected void buildExtra(ISession session, Action action, net.privoria.model.Entity entityType)
    {
        TranslationsList list = new TranslationsList(Icon.CALENDAR, PredefinedNotions.CALENDAR);
        buildCalendarPolicy(session, action, entityType, list);
        session.getConsole().actionOpenable(new CalendarNotificationAction(this, action, list, entityType));
        list.buildForView(session);
    }

    protected void buildCalendarPolicy(ISession session, Action action, net.privoria.model.Entity entityType, TranslationsList list)
    {
        calendarPolicy.buildForView(session, action, list);
    }

    @Override
    public void collectMessages(ISession session, MessageCollector messageCollector)
    {
        super.collectMessages(session, messageCollector);
        checkYearRange(messageCollector);
    }

    /**
     * Warns only when both bounds are set and the minimum exceeds the maximum; equal bounds are
     * accepted.
     */
    private void checkYearRange(MessageCollector messageCollector)
    {
        if (this.minimumYear == null)
            return;

        if (this.maximumYear == null)
            return;

        if (this.minimumYear > this.maximumYear)
            messageCollector.addMessage(Message.newMessage(Translations.invalidX(Translations.lastX(PredefinedNotions.YEAR)).singular(), MessageType.WARNING));
    }

    /**
     * Shows a single precision name when both bounds match, otherwise a "minimum to maximum"
     * phrase.
     */
    protected ITranslation getRangeTranslation()
    {
        if (getMinimumPrecision() == getMaximumPrecision())
            return getMinimumPrecision();

        return Translations.xToYTranslation(getMinimumPrecision().getNotion(), getMaximumPrecision().getNotion());
    }

    /**
     * Null both when no field is linked and when the linked field is not created.
     */
    public DateField getRecurrenceEndDateField()
    {
        if (recurrenceEndDateField == null)
            return null;

        if (recurrenceEndDateField.isNotCreated())
            return null;

        return recurrenceEndDateField;
    }

    @Override
    public void save(INodeSaver nodeSaver, boolean exporting)
    {
        super.save(nodeSaver, exporting);

        DatePrecision.saveValue(nodeSaver.addNode("minimum_precision"), minimumPrecision);
        DatePrecision.saveValue(nodeSaver.addNode("maximum_precision"), maximumPrecision);

        if (this.minimumYear != null)
            nodeSaver.setInteger("minimum_year", this.minimumYear);

        if (this.maximumYear != null)
            nodeSaver.setInteger("maximum_year", this.maximumYear);

        if (this.weekOfYearEnum.getValue() == WeekOfYearType.FULL)
            nodeSaver.setBoolean("week_year", true);

        this.monthEnum.save(nodeSaver);
        this.dayOfWeekEnum.save(nodeSaver);

        if (this.timeOnly)
            nodeSaver.setBoolean("time_only", this.timeOnly);

        if (this.displayTimeOnly)
            nodeSaver.setBoolean("display_time_only", this.displayTimeOnly);

        this.yearEnum.save(nodeSaver);

        this.type.save(nodeSaver);
        this.calendarPolicy.save(nodeSaver);

        if (this.notification)
            nodeSaver.setBoolean("notification", this.notification);

        if (this.groupingPrecision != null)
            DatePrecision.saveValue(nodeSaver.addNode("grouping_precision"), groupingPrecision);
    }

    @Override
    public void load(INodeLoader nodeLoader)
    {
        super.load(nodeLoader);

        this.minimumPrecision = DatePrecision.loadValue(nodeLoader.getNode("minimum_precision"));
        this.maximumPrecision = DatePrecision.loadValue(nodeLoader.getNode("maximum_precision"));

        this.minimumYear = nodeLoader.getInteger("minimum_year");
        this.maximumYear = nodeLoader.getInteger("maximum_year");

        this.monthEnum.load(nodeLoader);

        if (nodeLoader.getBooleanOrFalse("week_year"))
            this.weekOfYearEnum.setValue(WeekOfYearType.FULL);

        // A plain true boolean under day_week, the same key the enumeration uses, is read as
        // SHORT; any other content is handed to the enumeration's own loader.
        if (nodeLoader.getBooleanOrFalse("day_week"))
            this.dayOfWeekEnum.setValue(DayOfWeekType.SHORT);
        else
            this.dayOfWeekEnum.load(nodeLoader);

        this.timeOnly = nodeLoader.getBooleanOrFalse("time_only");
        this.displayTimeOnly = nodeLoader.getBooleanOrFalse("display_time_only");

        this.yearEnum.load(nodeLoader);

        // A true two_digits_year overrides whatever yearEnum just loaded with TWO.
        if (nodeLoader.getBooleanOrFalse("two_digits_year"))
            this.yearEnum.setValue(YearType.TWO);

        this.type.load(nodeLoader);
        this.calendarPolicy.load(nodeLoader);

        this.notification = nodeLoader.getBooleanOrFalse("notification");

        this.groupingPrecision = DatePrecision.loadValue(nodeLoader.getNode("grouping_precision"));
    }

    @Override
    public void saveDetails(INodeSaver nodeSaver, boolean exporting)
    {
        super.saveDetails(nodeSaver, exporting);

        if (recurrenceEndDateField == null)
            return;

        if (exporting && recurrenceEndDateField.isNotCreated())
            return;

        nodeSaver.setPointer("recurrence_end_date_field", recurrenceEndDateField);
    }

    @Override
    public void loadDetails(INodeLoader nodeLoader)
    {
        super.loadDetails(nodeLoader);

        recurrenceEndDateField = (DateField) nodeLoader.getPointer("recurrence_end_date_field");
    }

    /**
     * Writes the date and then, for a non-null date, its precision; readPreciseDate must read them
     * in the same order.
     */
    protected void writePreciseDate(ISession session, ISaver saver, PreciseDate date)
    {
        saver.doValue(date);

        if (date == null)
            return;

        DatePrecision.saveValue(saver, date.getPrecision());
    }

    protected PreciseDate readPreciseDate(ISession session, ILoader loader)
    {
        Date value = loader.getDate();

        if (value == null)
            return null;

        // A value stored without a precision is given the field's maximum precision.
        DatePrecision precision = DatePrecision.loadValue(loader);

        if (precision == null)
            precision = getMaximumPrecision();

        return new PreciseDate(value, precision);
    }

    /**
     * For time-only fields, the stored millisecond value is reduced modulo one day on a new
     * object, leaving the stored value untouched. For example, one day plus three hours yields
     * three hours. Java's % keeps the sign, so values before the epoch give a negative remainder.
     */
    public PreciseDate getPreciseValue(ISession session, Entity entity)
    {
        PreciseDate value = (PreciseDate) super.getValue(session, entity);

        if (value == null)
            return null;

        if (this.isTimeOnly())
        {
            PreciseDate relative = new PreciseDate(value);
            relative.setTime(relative.getTime() % ForDate.getDaysTime(1));

            return relative;
        }

        return value;
    }

    @Override
    public void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean selected, boolean editing, IEditableState editableState, Entity entity)
    {
        Action editAction = this.createEditAction(session, action, accessor, new NotionKey(this, entity));

        session.getConsole().actionAsField(editAction);

        PreciseDate value = (PreciseDate) accessor.getValue();

        if (value == null)
            return;

        session.getConsole().value(formatValue(session, accessor.getValue(), false, false, false, net.privoria.a.j.Visibility.NONE));
    }

    @Override
    public Action createEditAction(ISession session, Action action, Entity entity)
    {
        IValueAccessor accessor = this.createAccessor(session, entity);

        return this.createEditAction(session, action, accessor, this);
    }

    /**
     * Picks the editor. A platform date picker is used when the maximum precision is DAY or
     * coarser, and a time picker when the field is time-only. Otherwise a text edition field is
     * bounded by the year limits, the minimum as the start of its year and the maximum as its last
     * day.
     */
    public Action createEditAction(ISession session, Action action, IValueAccessor accessor, Object editedObject)
    {
        if (session.getDateManager().hasDatePicker() && DatePrecision.HOUR.isGreater(getMaximumPrecision()))
            return new SetDateFromPickerAction(this, action, accessor);

        if (session.getDateManager().hasTimePicker() && this.isTimeOnly())
            return new SetTimeFromPickerAction(this, action, accessor);

        return new DateEditionField(action, this.getQuery(), accessor, this.getMinimumPrecision(), this.getMaximumPrecision(), this.isTimeOnly(), toDate(session, this.getMinimumYear(), false), toDate(session, this.getMaximumYear(), true), this, editedObject);
    }

    @Override
    public void buildActions(ISession session, Action action, Entity entity, boolean enabled, boolean odd, IEditableState editableState)
    {
        super.buildActions(session, action, entity, enabled, odd, editableState);

        if (enabled == false)
            return;

        DateEditionField editionField = new DateEditionField(action, this.getQuery(), this.createAccessor(session, entity), this.getMinimumPrecision(), this.getMaximumPrecision(), this.isTimeOnly(), toDate(session, this.getMinimumYear(), false), toDate(session, this.getMaximumYear(), true), this, this);

        editionField.markEdited();

        session.getConsole().action(editionField);

        if (odd)
            session.getConsole().icon(Icon.PEN).decoration(ModifyTranslation.INSTANCE);
        else
            session.getConsole().icon(Icon.ADD).decoration(AddTranslation.INSTANCE);
    }

    /**
     * Node-based counterpart of readPreciseDate: the date sits under "value", and the precision is
     * read from the node itself.
     */
    public PreciseDate loadPreciseDate(INodeLoader nodeLoader)
    {
        Date value = nodeLoader.getDate("value");

        if (value == null)
            return null;

        return new PreciseDate(value, DatePrecision.loadValue(nodeLoader));
    }

    public void savePreciseDate(INodeSaver nodeSaver, PreciseDate date)
    {
        nodeSaver.setDate("value", date);

        if (date == null)
            return;

        DatePrecision.saveValue(nodeSaver, date.getPrecision());
    }

    @Override
    protected boolean hasValue()
    {
        return true;
    }

    @Override
    protected boolean isRecording()
    {
        return true;
    }

    /**
     * Truncates the value to the field's maximum precision through the date manager. A new object
     * is made only when the time changes; otherwise the same instance is returned.
     */
    protected PreciseDate absoluteDate(ISession session, PreciseDate value, Entity entity)
    {
        if (value == null)
            return null;

        long newTime = session.getDateManager().getAbsoluteTime(value, this.getMaximumPrecision());

        if (newTime != value.getTime())
            return new PreciseDate(newTime, this.getMaximumPrecision());

        return value;
    }

    /**
     * The date must be non-null, since its precision is read before conversion. When the field
     * groups by day and a visibility is given, HEADER formats only the day, and ITEM formats with
     * the time-only flag so rows under a day header omit the date. Any other case uses the general
     * format.
     */
    public String formatDate(ISession session, PreciseDate date, boolean exportation, boolean edition, boolean multiple, net.privoria.a.j.Visibility visibility)
    {
        IDateManager dateManager = session.getDateManager();
        if (this.isGroupable() && this.groupingPrecision == DatePrecision.DAY && visibility != null)
        {
            switch (visibility)
            {
            case HEADER:
                return dateManager.convert(session.getLocaleTag(), this.groupingPrecision, date, false, this.getWeekOfYearType() == WeekOfYearType.FULL, this.getDayOfWeekType(), this.getYearType(), this.getMonthType());

            case ITEM:
                return dateManager.convert(session.getLocaleTag(), limitPrecision(date.getPrecisionOrMilliseconds()), date, true, this.getWeekOfYearType() == WeekOfYearType.FULL, this.getDayOfWeekType(), this.getYearType(), this.getMonthType());
            }
        }

        return dateManager.convert(session.getLocaleTag(), limitPrecision(date.getPrecisionOrMilliseconds()), date, this.isTimeDisplayOnly(), this.getWeekOfYearType() == WeekOfYearType.FULL, this.getDayOfWeekType(), this.getYearType(), this.getMonthType());
    }

    /**
     * True as soon as either year bound is set.
     */
    @Override
    public Boolean getFlagValue()
    {
        if (this.getMinimumYear() != null)
            return true;

        if (this.getMaximumYear() != null)
            return true;

        return false;
    }

    @Override
    public void collectExtraMessages(ISession session, MessageCollector messages)
    {
        checkYearRange(messages);
    }

    /**
     * Any year-range warning appears above the two year inputs, first year then last year.
     */
    public void buildLimits(ISession session, Action action)
    {
        INotion year = Translations.getFirst(PredefinedNotions.YEAR);
        INotion secondYear = Translations.getLast(PredefinedNotions.YEAR);

        MessageCollector messages = MessageCollector.newInstance();
        checkYearRange(messages);
        messages.buildText(session);

        session.getConsole().sectionField(year.singular());
        session.getConsole().field(new MinimumYearField(this, 0), Console.VALUE_TEXT_FONT, null, null, true, null, null, false, false, null, null);

        session.getConsole().sectionField(secondYear.singular());
        session.getConsole().field(new MaximumYearField(this, 0), Console.VALUE_TEXT_FONT, null, null, true, null, null, false, false, null, null);
    }

    @Override
    public Message check(ISession session, Entity entity, ClassStack classStack)
    {
        if (this.getMinimumYear() != null || this.getMaximumYear() != null)
        {
            PreciseDate value = (PreciseDate) this.getValue2(session, entity);

            if (value != null)
            {
                int year = session.getDateManager().getValue(value, DateItem.YEAR);

                if (this.getMinimumYear() != null && year < this.getMinimumYear())
                    return Message.newMessage(MinimumTranslation.INSTANCE, MessageType.WARNING);

                if (this.getMaximumYear() != null && year > this.getMaximumYear())
                    return Message.newMessage(MaximumTranslation.INSTANCE, MessageType.WARNING);
            }
        }

        if (this.isDaily())
        {
            PreciseDate value = (PreciseDate) this.getValue2(session, entity);

            if (value != null && DatePrecision.HOUR.isGreater(value.getPrecisionOrMilliseconds()))
                return Message.newMessage(HoursTranslation.INSTANCE, MessageType.WARNING);
        }

        net.privoria.model.Entity otherEntity = AbstractForm.getModelOf(entity);

        if (otherEntity.hasPrimaryAndSecondary() && this == otherEntity.getSecondaryField()) // this = secondary
        {
            Date firstDate = (Date) otherEntity.getPrimaryField().getValue2(session, entity);

            if (firstDate != null)
            {
                Long secondDate = otherEntity.getDateValue(session, entity);

                if (secondDate != null && firstDate.getTime() > secondDate)
                    return Message.newMessage(BeginTranslation.INSTANCE, MessageType.WARNING);
            }
        }

        return null;
    }

    /**
     * Summary form at the maximum precision, always with the date part, and with no year or month
     * style passed.
     */
    public String formatPreciseDate(ISession session, PreciseDate value)
    {
        return session.getDateManager().convert(session.getLocaleTag(), this.getMaximumPrecision(), value, false, this.getWeekOfYearType() == WeekOfYearType.FULL, this.getDayOfWeekType(), null, null);
    }

    /**
     * Caps a value's precision at the field maximum: a MILLISECOND value with a MINUTE maximum
     * formats as MINUTE, and null also yields the maximum.
     */
    protected DatePrecision limitPrecision(DatePrecision precision)
    {
        if (precision == null)
            return this.getMaximumPrecision();

        if (precision.isGreater(this.getMaximumPrecision()))
            return this.getMaximumPrecision();
        else
            return precision;
    }

    /**
     * The value is reset before the current-date content is installed, and computation is then
     * requested at creation.
     */
    public void updateDisplay()
    {
        getOwnValue().initialize();
        // The value is the current date, computed once when the form is created.
        getOwnValue().setContent(new NowNotion(getOwnValue().getContext()));
        withComputationAtCreation();
    }

    protected PreciseDate getMinDate(ISession session)
    {
        return minDate;
    }

    /**
     * Null when the text does not parse; otherwise the date gets the field's maximum precision.
     */
    protected PreciseDate parseDate(ISession session, String text)
    {
        Date date = session.getDateManager().convert(session.getLocaleTag(), this.getMaximumPrecision(), text, false);

        if (date == null)
            return null;

        return new PreciseDate(date, this.getMaximumPrecision());
    }

    protected boolean isOrderable()
    {
        return true;
    }

    /**
     * After the parent refresh, the precisions are forced to YEAR through MINUTE, overriding
     * whatever was configured.
     */
    @Override
    public void refreshWith(ComputationMarker cm)
    {
        super.refreshWith(cm);

        this.minimumPrecision = DatePrecision.YEAR;
        this.maximumPrecision = DatePrecision.MINUTE;
    }

    @Override
    public Grouping getLinkage(Stack stack)
    {
        return new DateGrouping(stack, this);
    }

    @Override
    public void printTableHeader(ISession session, TablePrinter printer)
    {
        printer.doText(getRangeTranslation());
    }

    /**
     * The filter starts checked when this field is the entity type's primary or secondary date.
     */
    @Override
    public Filter createFilter(net.privoria.model.Entity entityType)
    {
        boolean checked = false;

        if (entityType.getPrimaryField() == this)
            checked = true;

        if (entityType.getSecondaryField() == this)
            checked = true;

        return new DateRangeFilter(this, checked);
    }

    /**
     * Caches one window start at a time. A call with a new from time clears every precision entry,
     * and repeated calls with the same from reuse the truncated dates.
     */
    private Date getCachedStartDate(IDateManager dateManager, Date from, DatePrecision precision)
    {
        if (from.getTime() != startCacheTime)
        {
            this.startCache.clear();
            this.startCacheTime = from.getTime();
        }

        Date result = (Date) this.startCache.get(precision);

        if (result == null)
        {
            result = new Date(dateManager.getAbsoluteTime(from, precision));
            this.startCache.put(precision, result);
        }

        return result;
    }

    /**
     * A null end means an open window and is passed through as null.
     */
    private Date getCachedEndDate(IDateManager dateManager, Date to, DatePrecision precision)
    {
        if (to == null)
            return null;

        if (to.getTime() != endCacheTime)
        {
            this.endCache.clear();
            this.endCacheTime = to.getTime();
        }

        Date result = (Date) this.endCache.get(precision);

        if (result == null)
        {
            result = new Date(dateManager.getAbsoluteTime(to, precision));
            this.endCache.put(precision, result);
        }

        return result;
    }

    /**
     * The secondary field yields nothing, because its dates only mark where the primary's ranges
     * end. For recurring types the window end is capped by the recurrence end value, and if still
     * open it becomes the current date so expansion stays finite.
     */
    public Iterable getRanges(ISession session, Entity entity, Date from, Date to)
    {
        net.privoria.model.Entity otherEntity = AbstractForm.getModelOf(entity);

        boolean primary = otherEntity.hasPrimaryAndSecondary() && this == otherEntity.getPrimaryField();

        boolean secondary = otherEntity.hasPrimaryAndSecondary() && this == otherEntity.getSecondaryField();

        if (secondary)
            return Collections.emptyList();

        PreciseDate start = (PreciseDate) this.getValue2(session, entity);

        if (start == null)
            return Collections.emptyList();

        if (this.isTypeSet())
        {
            DateField recurrenceEnd = this.getRecurrenceEndDateField();

            if (recurrenceEnd != null)
            {
                Date recurrenceEndDate = (PreciseDate) recurrenceEnd.getValue2(session, entity);

                if (recurrenceEndDate != null)
                {
                    if (to == null)
                    {
                        to = recurrenceEndDate;
                    }
                    else if (to.after(recurrenceEndDate))
                    {
                        to = recurrenceEndDate;
                    }
                }
            }

            if (to == null)
                to = session.getDateManager().getCurrentDate();
        }

        List result = new ArrayList();

        for (PreciseDate date : (Iterable<PreciseDate>) generateOccurrences(session.getDateManager(), start, from, to))
        {
            Date nextDate;

            DatePrecision precision = date.getPrecisionOrMilliseconds();

            // An occurrence covers its whole unit of precision, whatever finer time the value holds.
            date = new PreciseDate(session.getDateManager().getAbsoluteTime(date, precision), precision);

            // A primary field's range ends at the first occurrence of the secondary value on or
            // after this start. Other fields end one precision unit later; a DAY occurrence at
            // 14:30 becomes midnight to the next midnight.
            if (primary)
                nextDate = getFirstOccurrenceAfter(session.getDateManager(), date, precision, otherEntity.getDateValue(session, entity));
            else
            {
                nextDate = new Date(date.getTime());
                session.getDateManager().addValue(nextDate, DateItem.getItem(precision), 1);
            }

            if (nextDate.getTime() < start.getTime()) // occurrence is in the past relative to actual event
                continue;

            DateRange range = new DateRange();
            range.start = date.getTime();
            range.end = nextDate.getTime();
            result.add(range);
        }

        return result;
    }

    /**
     * Open window start defaults to start itself; a start after the window end gives nothing.
     * Window bounds are truncated to the start's precision through the caches. With an open end,
     * each recurring loop stops after the first occurrence it collects, so only the next
     * occurrence is returned. NONE returns the start whatever the window.
     */
    private Iterable generateOccurrences(IDateManager dateManager, PreciseDate start, Date from, Date to)
    {
        if (start == null)
            return Collections.emptyList();

        if (from == null)
            from = start;

        if (to != null && start.getTime() > to.getTime())
            return Collections.emptyList();

        Date fromDate = getCachedStartDate(dateManager, from, start.getPrecisionOrMilliseconds());
        Date toDate = getCachedEndDate(dateManager, to, start.getPrecisionOrMilliseconds());

        switch ((EventRecurrence) this.type.getValue())
        {
        case NONE:
            return Collections.singleton(new PreciseDate(start.getTime(), start.getPrecisionOrMilliseconds()));

        // Begins one year before the window's start year with the start's month and day, and steps
        // a year at a time. Candidates before the window are skipped, so for a window in year Y
        // the first one kept is in Y or Y+1.
        case BIRTHDAY:
        {
            List occurrences = null;

            int year = dateManager.getValue(fromDate, DateItem.YEAR);
            Date birthdayDate = new Date(start.getTime());
            year--;
            dateManager.setValue(birthdayDate, DateItem.YEAR, year);

            while (toDate == null || birthdayDate.getTime() <= toDate.getTime())
            {
                if (birthdayDate.getTime() >= fromDate.getTime())
                {
                    if (occurrences == null)
                        occurrences = new ArrayList();

                    occurrences.add(new PreciseDate(birthdayDate.getTime(), start.getPrecisionOrMilliseconds()));
                }

                dateManager.addValue(birthdayDate, DateItem.YEAR, 1);

                if (toDate == null && occurrences != null)
                    break;
            }

            if (occurrences == null)
                return Collections.emptyList();

            return occurrences;
        }

        case MONTHLY:
        {
            List occurrences = null;

            // Copies the start's time of day onto the window start's month, then steps month by
            // month.
            int dayOfMonth = dateManager.getValue(start, DateItem.DAY_OF_MONTH);

            Date monthlyDate = new Date(fromDate.getTime());
            dateManager.setValue(monthlyDate, DateItem.HOUR_OF_DAY, dateManager.getValue(start, DateItem.HOUR_OF_DAY));
            dateManager.setValue(monthlyDate, DateItem.MINUTE, dateManager.getValue(start, DateItem.MINUTE));
            dateManager.setValue(monthlyDate, DateItem.SECOND, dateManager.getValue(start, DateItem.SECOND));
            dateManager.setValue(monthlyDate, DateItem.MILLISECOND, dateManager.getValue(start, DateItem.MILLISECOND));

            do
            {
                // falls back to an earlier day when the month is too short
                for (int k = 0; k <= 4; k++)
                {
                    // setValue reports whether the day exists, so a start on the 31st lands on the
                    // 30th in a 30-day month. Up to four earlier days are tried, which covers
                    // February.
                    if (dateManager.setValue(monthlyDate, DateItem.DAY_OF_MONTH, dayOfMonth - k))
                        break;
                }

                if (monthlyDate.getTime() >= fromDate.getTime())
                {
                    if (toDate != null && monthlyDate.getTime() > toDate.getTime())
                        break;

                    if (occurrences == null)
                        occurrences = new ArrayList();

                    occurrences.add(new PreciseDate(monthlyDate.getTime(), start.getPrecisionOrMilliseconds()));
                }

                dateManager.addValue(monthlyDate, DateItem.MONTH, 1);
            }
            while (toDate != null || occurrences == null);

            if (occurrences == null)
                return Collections.emptyList();

            return occurrences;
        }
        case WEEKLY:
        {
            List occurrences = null;

            // Subtracting 7 always lands on the start's weekday in an earlier week: weekday 3
            // against 5 gives -9. Starting before the window ensures the first matching weekday at
            // the start's time is not skipped.
            int dif = dateManager.getDayOfWeek(start) - dateManager.getDayOfWeek(fromDate) - 7;

            Date weeklyDate = new Date(fromDate.getTime());
            dateManager.addValue(weeklyDate, DateItem.DAY_OF_MONTH, dif);
            dateManager.setValue(weeklyDate, DateItem.HOUR_OF_DAY, dateManager.getValue(start, DateItem.HOUR_OF_DAY));
            dateManager.setValue(weeklyDate, DateItem.MINUTE, dateManager.getValue(start, DateItem.MINUTE));
            dateManager.setValue(weeklyDate, DateItem.SECOND, dateManager.getValue(start, DateItem.SECOND));
            dateManager.setValue(weeklyDate, DateItem.MILLISECOND, dateManager.getValue(start, DateItem.MILLISECOND));

            while (toDate == null || weeklyDate.getTime() <= toDate.getTime())
            {
                if (weeklyDate.getTime() >= fromDate.getTime())
                {
                    if (occurrences == null)
                        occurrences = new ArrayList();

                    occurrences.add(new PreciseDate(weeklyDate.getTime(), start.getPrecisionOrMilliseconds()));
                }

                dateManager.addValue(weeklyDate, DateItem.DAY_OF_MONTH, 7);

                if (toDate == null && occurrences != null)
                    break;
            }

            if (occurrences == null)
                return Collections.emptyList();

            return occurrences;
        }

        case DAILY:
        {
            List occurrences = null;

            // Starts one day before the window, because after copying the start's time of day, the
            // candidate on the window's first day may fall before the window start.
            Date dailyDate = new Date(fromDate.getTime());
            dateManager.addValue(dailyDate, DateItem.DAY_OF_MONTH, -1);
            dateManager.setValue(dailyDate, DateItem.HOUR_OF_DAY, dateManager.getValue(start, DateItem.HOUR_OF_DAY));
            dateManager.setValue(dailyDate, DateItem.MINUTE, dateManager.getValue(start, DateItem.MINUTE));
            dateManager.setValue(dailyDate, DateItem.SECOND, dateManager.getValue(start, DateItem.SECOND));
            dateManager.setValue(dailyDate, DateItem.MILLISECOND, dateManager.getValue(start, DateItem.MILLISECOND));

            while (toDate == null || dailyDate.getTime() <= toDate.getTime())
            {
                if (dailyDate.getTime() >= fromDate.getTime())
                {
                    if (occurrences == null)
                        occurrences = new ArrayList();

                    occurrences.add(new PreciseDate(dailyDate.getTime(), start.getPrecisionOrMilliseconds()));
                }

                dateManager.addValue(dailyDate, DateItem.DAY_OF_MONTH, 1);

                if (toDate == null && occurrences != null)
                    break;
            }

            if (occurrences == null)
                return Collections.emptyList();

            return occurrences;
        }

        default:
            return Collections.emptyList();
        }
    }

    /**
     * Expands this field's recurrence from the later value as start, with an open end. The first
     * result is therefore the earliest occurrence on or after the given date. A null value gives
     * back the date itself, a zero-length range. The call shares the caches and resets
     * startCacheTime to this date.
     */
    private Date getFirstOccurrenceAfter(IDateManager dateManager, Date after, DatePrecision precision, Long later)
    {
        if (later == null)
            return after;

        Iterator eventDates = this.generateOccurrences(dateManager, new PreciseDate(later.longValue(), precision), after, null).iterator();

        if (eventDates.hasNext())
            return (Date) eventDates.next();

        return after;
    }

    /**
     * Maps the recurrence type to the calendar repetition unit; BIRTHDAY repeats yearly, and NONE
     * has no repetition.
     */
    public Repetition getRepetition()
    {
        switch ((EventRecurrence) this.type.getValue())
        {
        case NONE:
            return null;
        case BIRTHDAY:
            return Repetition.YEAR;
        case MONTHLY:
            return Repetition.MONTH;
        case WEEKLY:
            return Repetition.WEEK;
        case DAILY:
            return Repetition.DAY;
        default:
            return null;
        }
    }

    @Override
    protected boolean allowsRead()
    {
        return true;
    }

    @Override
    protected boolean allowsWrite()
    {
        return true;
    }

    /**
     * Milliseconds from reference to value, negative when the value is earlier: 5000 against 2000
     * gives 3000.0. The reference must be non-null.
     */
    public Double computeDifference(ISession session, Entity entity, PreciseDate reference)
    {
        PreciseDate value = (PreciseDate) getValue2(session, entity);

        if (value == null)
            return null;

        return (double) (value.getTime() - reference.getTime());
    }

    @Override
    public Double getMeasure(ISession session, Entity entity, Object reference)
    {
        PreciseDate referenceDate = (PreciseDate) reference;

        return this.computeDifference(session, entity, referenceDate);
    }

    /**
     * The Object-typed overrides below cast to PreciseDate and delegate to the typed methods
     * above, so any other value type fails with a ClassCastException.
     */
    @Override
    protected Object readValue(ISession session, ILoader loader)
    {
        return readPreciseDate(session, loader);
    }

    @Override
    protected void writeValue(ISession session, ISaver saver, Object value)
    {
        writePreciseDate(session, saver, (PreciseDate) value);
    }

    @Override
    protected Object createDefault(ISession session)
    {
        return getMinDate(session);
    }

    /**
     * Routes through getPreciseValue, so every reader sees the time-only reduction.
     */
    @Override
    public Object getValue(ISession session, Entity entity)
    {
        return this.getPreciseValue(session, entity);
    }

    /**
     * The cast makes overload resolution pick the PreciseDate version instead of calling this
     * method again.
     */
    protected Object absoluteDate(ISession session, Object value, Entity entity)
    {
        return absoluteDate(session, (PreciseDate) value, entity);
    }

    @Override
    protected Object parseValue(ISession session, String text)
    {
        return parseDate(session, text);
    }

    @Override
    public String formatSummary(ISession session, Object value)
    {
        return formatPreciseDate(session, (PreciseDate) value);
    }

    @Override
    public String formatValue(ISession session, Object value, boolean exportation, boolean edition, boolean multiple, net.privoria.a.j.Visibility visibility)
    {
        return formatDate(session, (PreciseDate) value, exportation, edition, multiple, visibility);
    }

    @Override
    public Object createFromNode(INodeLoader nodeLoader)
    {
        return loadPreciseDate(nodeLoader);
    }

    @Override
    public void writeNode(INodeSaver nodeSaver, Object value)
    {
        savePreciseDate(nodeSaver, (PreciseDate) value);
    }
}
