/*
 * A duration attribute type whose values are Doubles. It carries a display precision, an optional
 * lowest precision, optional minimum and maximum bounds, and gauge settings. The precision menu,
 * the accessors and the choice actions write these fields directly; save and load persist them as
 * nodes. formatDuration turns a value into text through the session's date manager, using
 * getPrecision and getLowestPrecision. The bounds drive the per-entity warning in check, the
 * inverted-range warning in checkRange and the width estimate in baseWeight, while the gauge mode
 * and view choose how computeDurationGauge scales a value against column statistics.
 */
package net.privoria.duration.criteria;

import net.privoria.a.j.NotionKey;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.binder.IEditableState;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.ProgressListener;
import net.privoria.chart.StatisticsTable;
import net.privoria.filter.Filter;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.grouping.AggregateType;
import net.privoria.option.GaugeType;
import net.privoria.option.ValuePosition;
import net.privoria.ranking.SortOption;

public final class DurationField extends AbstractPrimitive {

  public final EditedObject editedPrecision = Action.defineEditedObject();

  public final EditedObject editedLimit = Action.defineEditedObject();

  /**
   * Mark the minimum and maximum inputs of the range filter.
   */
  public final EditedObject minimumTag = Action.defineEditedObject();

  public final EditedObject maximumTag = Action.defineEditedObject();
  
  /**
   * Gauge mode decides isMultiValued, which is true for any mode but NONE. Gauge view decides
   * whether the value is hidden or shown right of the gauge. Both defaults are set in the
   * constructor.
   */
  private final Enumeration gaugeMode;
  private final Enumeration gaugeView;
  
  /**
   * Null means unset: getPrecision then falls back to MILLISECOND, but save still passes the raw
   * null.
   */
  private DatePrecision precision;

  /**
   * Package-private so the menu actions can set or clear it directly; null means no lowest
   * precision. Read it through getLowestPrecision, which combines it with the current precision.
   */
  DatePrecision lowestPrecision;

  /**
   * Optional range bounds, written through MinimumValueAccessor and MaximumValueAccessor; null
   * means the bound is absent. A non-null maximum also makes getFlagValue true and sizes the
   * column in baseWeight.
   */
  Double minimumValue;
  Double maximumValue;
  
  public DurationField(final AbstractNumericField numericField) {
    super(numericField);

    // Both sort options are registered, and getTypeSpec reports SHORT as this type's own.
    addSortOption(DurationSortOption.LONG);
    addSortOption(DurationSortOption.SHORT);

    // Starting with gauge mode NONE means the field is not multi-valued until a mode is chosen.
    gaugeMode = new Enumeration(GaugeType.class, new Serial("gauge"), GaugeType.NONE);
    gaugeView = new Enumeration(ValuePosition.class, new Serial("gauge_view"), ValuePosition.VALUE_LEFT);
  }

  @Override
  public SortOption getTypeSpec() {
    return DurationSortOption.SHORT;
  }

  protected DatePrecision getPrecision() {
    if(precision == null){
      return DatePrecision.MILLISECOND;
    }
    return precision;
  }

  public DurationField setPrecision(DatePrecision precision) {
    this.precision = precision;
    return this;
  }

  /**
   * Returns null when no lowest precision is stored. Otherwise it returns DatePrecision.getMinimum
   * of the stored value and the effective precision, so the result also depends on the current
   * precision.
   */
  public DatePrecision getLowestPrecision() {
    if(lowestPrecision == null){
      return null;
    }

    return DatePrecision.getMinimum(lowestPrecision, getPrecision());
  }
  
  @Override
  protected int baseWeight(final ISession session, final DisplayPlace place) {

    // The width is estimated from the formatted text of the largest expected value. That value is
    // the maximum when one is set; otherwise it is ForDate.getDaysDuration(10000.0) minus one.
    double durationInDays = 0;
    if(getMaximumValue() != null){
      durationInDays += getMaximumValue();
    } else {
      // Without a maximum, the width is sized for a fixed long duration
      durationInDays += ForDate.getDaysDuration(10000.0);
      durationInDays--;
    }

    // Adding 0.999 widens the sample, so a maximum of 3 is formatted as 3.999. The null visibility
    // keeps formatDuration from returning null early.
    String maximumStr = formatDuration(session, durationInDays + 0.999, true, false, false, null);
    // Empty or null text gives the fixed weight 2; otherwise the text weight is used, with a floor
    // of 6.
    if(ForString.isNullOrEmpty(maximumStr)){
      return 2;
    }
    return Math.max(ForFont.getTextWeight(maximumStr), 6);
  }

  @Override
  public Alignment getAlignment() {
    return Alignment.RIGHT;
  }

  public Double getMinimumValue() {
    return minimumValue;
  }

  public Double getMaximumValue() {
    return maximumValue;
  }
  
  /**
   * True exactly when a maximum is set; the minimum plays no part.
   */
  @Override
  public Boolean getFlagValue(){
    if(getMaximumValue() != null){
      return true;
    }
    return false;
  }

  /**
   * The 'precision' and 'lowest_precision' child nodes are always added, and the value handed to
   * saveValue may be null. The gauge enums save under their own serials, and each range bound is
   * written only when it is non-null. Load reads the same keys.
   */
  @Override
  public void save(final INodeSaver saver, final boolean full) {
    super.save(saver, full);
    DatePrecision.saveValue(saver.addNode("precision"), precision);
    gaugeMode.save(saver);
    gaugeView.save(saver);
    DatePrecision.saveValue(saver.addNode("lowest_precision"), lowestPrecision);
    if(minimumValue != null){
      saver.setDouble("minimum_value", minimumValue);
    }
    if(maximumValue != null){
      saver.setDouble("maximum_value", maximumValue);
    }
  }

  @Override
  public void load(final INodeLoader loader) {
    super.load(loader);
    precision = DatePrecision.loadValue(loader.getNode("precision"));
    gaugeMode.load(loader);
    gaugeView.load(loader);
    lowestPrecision = DatePrecision.loadValue(loader.getNode("lowest_precision"));
    // A stored 'no_hours' flag overrides whatever lowest_precision was just read and forces
    // MINUTE.
    if(loader.getBooleanOrFalse("no_hours")){
      lowestPrecision = DatePrecision.MINUTE;
    }

    // Both bounds are replaced from the loader rather than merged with the current values.
    minimumValue = loader.getDouble("minimum_value");
    maximumValue = loader.getDouble("maximum_value");
  }

  /**
   * A null value writes nothing at all, so readers must cope with no value being present.
   */
  protected void saveValue(final ISession session, final ISaver saver, final Double value) {
    if(value == null){
      return;
    }
    saver.doValue(value.doubleValue());
  }

  protected Double loadValue(final ISession session, final ILoader loader) {
    return loader.getDouble();
  }
  
  /**
   * The preview opens the precision menu, shows the effective precision, and adds the checkRange
   * warning as a view symbol when the range is inverted.
   */
  @Override
  protected void buildPreview(final ISession session, final Action action, final net.privoria.model.Entity model) {
    session.getConsole().actionOpenable(new DurationPrecisionMenu(this, action, this));
    session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE).valueNoCapital(getPrecision());
    
    MessageCollector messageCollector = MessageCollector.newInstance();
    checkRange(session, messageCollector);
    messageCollector.buildForViewSymbol(session);
  }

  @Override
  protected void buildEditorOptions(final ISession session, final Action action, final net.privoria.model.Entity model, final TranslationsList list) {
    super.buildEditorOptions(session, action, model, list);

    gaugeMode.buildForView(session, action, list);
    // Gauge view and gauge options appear only once a gauge mode other than NONE is chosen, and
    // the view selector is built only when list is null.
    if(isMultiValued()){
      if(list == null){
        gaugeView.buildForView(session, action, list);
      }
      buildGaugeOptions(session, action, list);
    }
  }
  
  /**
   * The editor binds the accessor at the effective precision. The formatted current value follows
   * it only when the accessor holds a non-null value.
   */
  @Override
  public void buildEditor(final ISession session, final Action action, final IValueAccessor accessor, final boolean withLabel, final boolean compact, final IEditableState editableState, final Entity entity) {
    DurationEditor actionAsField = new DurationEditor(action, getQuery(), accessor, this, getPrecision(), new NotionKey(this, entity));
    session.getConsole().actionAsField(actionAsField);
    if(accessor.getValue() == null){
      return;
    }
    session.getConsole().value(formatValue(session, accessor.getValue(), false, false, false, Visibility.NONE));
  }
  
  @Override
  public Action createEditAction(final ISession session, final Action action, final Entity entity) {
    return new DurationEditor(action, getQuery(), createAccessor(session, entity), this, getPrecision(), this);
  }

  /**
   * Shared by buildHeader and buildDetail. Edits go through MaximumValueAccessor into
   * maximumValue, and the current maximum is shown at the effective precision with no lowest
   * precision.
   */
  protected void buildMaximumSection(ISession session, final Action action){
    session.getConsole().sectionField(PredefinedNotions.MAXIMUM);
    session.getConsole().actionAsField(new MaximumValueField(this, action, getQuery(), new MaximumValueAccessor(this), this, getPrecision(), MaximumTranslation.INSTANCE));
    
    if(maximumValue != null){
      session.getConsole().value(session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), maximumValue, getPrecision(), null, false));
    }
  }
  
  @Override
  protected void buildHeader(ISession session, final Action action) {
    buildMaximumSection(session, action);
  }

  /**
   * Lays out the minimum editor, then the shared maximum section, and then the checkRange warning
   * as text, so an inverted range is visible while editing.
   */
  @Override
  public void buildDetail(ISession session, Action action){
    session.getConsole().sectionField(PredefinedNotions.MINIMUM);
    session.getConsole().actionAsField(new DurationEditor(action, getQuery(), new MinimumValueAccessor(this), this, getPrecision(), MinimumTranslation.INSTANCE));
    
    if(minimumValue != null){
      session.getConsole().value(session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), minimumValue, getPrecision(), null, false));
    }
    
    buildMaximumSection(session, action);

    MessageCollector messageCollector = MessageCollector.newInstance();
    checkRange(session, messageCollector);
    messageCollector.buildText(session);
  }
  
  /**
   * Warns only against a valid range. With no bounds, or with minimum greater than or equal to
   * maximum (which checkRange reports instead), every value passes. For example, with minimum 2
   * and maximum 5, a value of 1 gives the minimum warning and 6 gives the maximum warning.
   */
  @Override
  public Message check(final ISession session, final Entity entity, final ClassStack classStack) {
    if(getMinimumValue() == null && getMaximumValue() == null){
      return null;
    }
    if(getMinimumValue() != null && getMaximumValue() != null){
      if(getMinimumValue() >= getMaximumValue()){
        return null;
      }
    }
    // An entity without a value is never flagged.
    Double doubleValue = (Double) getValue(session, entity);
    if(doubleValue == null){
      return null;
    }
    if(getMinimumValue() != null && doubleValue.doubleValue() < getMinimumValue()){
      return Message.newMessage(MinimumTranslation.INSTANCE, MessageType.WARNING);
    }
    if(getMaximumValue() != null && doubleValue.doubleValue() > getMaximumValue()){
      return Message.newMessage(MaximumTranslation.INSTANCE, MessageType.WARNING);
    }
    return null;
  }

  public Double loadDoubleValue(final INodeLoader nodeLoader) {
    return nodeLoader.getDouble("value");
  }

  public void saveDoubleValue(final INodeSaver saver, final Double value) {
    saver.setDouble("value", value);
  }

  @Override
  public boolean isMultiValued() {
    return gaugeMode.getValue() != GaugeType.NONE;
  }

  @Override
  public boolean isGaugeWithoutValue() {
    return gaugeView.getValue() == ValuePosition.NO_VALUE;
  }

  @Override
  public boolean isGaugeValueRight() {
    return gaugeView.getValue() == ValuePosition.VALUE_RIGHT;
  }

  /**
   * DISTRIBUTION divides the value by the column average: 6 against an average of 4 gives 1.5.
   * RANGE scales from zero to the column maximum: 6 against a maximum of 8 gives 0.75. A zero
   * average or maximum returns null instead of dividing, and every other mode, NONE included, also
   * returns null.
   */
  protected Double computeDurationGauge(final ISession session, Double value, final StatisticsTable statisticsTable) {
    switch ((GaugeType) gaugeMode.getValue()) {
    case DISTRIBUTION:
      final double average = statisticsTable.getAverage();
      if (average == 0) {
        return null;
      }
      return value.doubleValue() / average;
    case RANGE:
      final double minimum = 0.d;
      double maximum = statisticsTable.getMaximum();
      if (maximum == 0) {
        return null;
      }
      return (value.doubleValue() - minimum) / (maximum - minimum);
    default:
      return null;
    }
  }

  public boolean isAggregatable() {
    return true;
  }

  /**
   * Only non-null values reach the progress listener.
   */
  @Override
  public void collectCount(final ISession session, final Entity entity, final ProgressListener listener) {
    Double value = (Double) getValue(session, entity);
    if(value == null){
      return;
    }
    listener.onProgress(value);
  }

  @Override
  public void collectMessages(final ISession session, final MessageCollector collector) {
    super.collectMessages(session, collector);
    checkRange(session, collector);
  }

  /**
   * Both bounds must be set before anything is compared. A single bound never warns, and equal
   * bounds such as 5 and 5 count as invalid.
   */
  private void checkRange(final ISession session, final MessageCollector collector) {
    if(getMinimumValue() == null){
      return;
    }

    if(getMaximumValue() == null){
      return;
    }

    if (getMinimumValue() >= getMaximumValue()) {
      collector.addMessage(Message.newMessage(Translations.invalidX(PredefinedNotions.MAXIMUM).singular(), MessageType.WARNING));
    }
  }

  protected Double getDefaultValue(ISession session) {
    return null;
  }

  @Override
  protected boolean hasValue() {
    return true;
  }

  @Override
  protected boolean isRecording() {
    return true;
  }

  /**
   * ITEM visibility returns null. Otherwise the effective precision goes to the date manager
   * together with getLowestPrecision, and the result is translated with the session's
   * localization.
   */
  public String formatDuration(final ISession session, Double value, boolean withRelativeValue, final boolean finer, boolean withAbsoluteValue, Visibility visibility) {
    if(visibility == Visibility.ITEM){
      return null;
    }

    DatePrecision precision = getPrecision();
    // With finer set, the precision steps down one level, for example HOUR becomes MINUTE. SECOND
    // stays SECOND, and unlisted precisions such as MILLISECOND are left unchanged.
    if(finer){
      switch(precision){
      case YEAR: precision = DatePrecision.MONTH;
        break;
      case MONTH: precision = DatePrecision.DAY;
        break;
      case DAY: precision = DatePrecision.HOUR;
        break;
      case HOUR: precision = DatePrecision.MINUTE;
        break;
      case MINUTE: precision = DatePrecision.SECOND;
        break;
      case SECOND: precision = DatePrecision.SECOND;
        break;
      default:
        break;
      }

    }

    return session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), value, precision, getLowestPrecision(), false).translate(session.getLocalization());
  }

  /**
   * Summaries use this number formatting rather than the duration formatter.
   */
  public String formatNumber(final ISession session, Double value) {
    return session.getNumberManager().convert(session.getLocaleTag(), 3, value, false, true, null);
  }

  protected Double parseNumber(final ISession session, final String text) {
    return session.getNumberManager().convert(session.getLocaleTag(), text, null);
  }

  protected boolean isOrdered() {
    return true;
  }

  /**
   * Only these six aggregates are accepted; any other aggregate type is refused.
   */
  protected boolean supportsFunction(AggregateType aggregateType) {
    switch(aggregateType){
    case AVERAGE:
    case DEVIATION:
    case MAXIMUM:
    case MINIMUM:
    case TOTAL:
    case COUNT:
      return true;
    default:
      return false;
    }
  }

  @Override
  public void printTableHeader(final ISession session, final TablePrinter printer) {
    printer.doText(getPrecision());
  }

  public DurationRange createDisplay(net.privoria.model.Entity model) {
    return new DurationRange(this);
  }

  @Override
  protected boolean allowsRead() {
    return true;
  }

  @Override
  protected boolean allowsWrite() {
    return true;
  }
  
  /**
   * Returns the entity's value minus toValue, so 10 and 4 give 6, and null when the entity has no
   * value. getMeasure supplies the measure value as toValue.
   */
  public Double computeDifference(ISession session, Entity entity, Double toValue) {
    Double fromValue = (Double) getValue(session, entity);
    if(fromValue == null){
      return null;
    }
    return fromValue.doubleValue() - toValue.doubleValue();
  }
  
  @Override
  public Double getMeasure(ISession session, Entity entity, Object measureValue) {
    return computeDifference(session, entity, (Double) measureValue);
  }
  
  @Override
  protected Object parseValue(ISession session, String string) {
    return parseNumber(session, string);
  }
  
  @Override
  public String formatSummary(ISession session, Object summary) {
    return formatNumber(session, (Double) summary);
  }
  
  /**
   * relativeValueOptional is passed on as formatDuration's finer flag, so setting it lowers the
   * precision by one step.
   */
  @Override
  public String formatValue(
		ISession session,
		Object value,
		boolean withRelativeValue,
		boolean relativeValueOptional,
		boolean withAbsoluteValue,
		Visibility visibility) {
	return formatDuration(session, (Double) value, withRelativeValue, relativeValueOptional, withAbsoluteValue, visibility);
  }
  
  @Override
  public void writeNode(INodeSaver saver, Object value) {
    saveDoubleValue(saver, (Double) value);
  }
  
  @Override
  public Object createFromNode(INodeLoader loader) {
    return loadDoubleValue(loader);
  }
  
  @Override
  protected Object readValue(ISession session, ILoader loader) {
    return loadValue(session, loader);
  }
  
  @Override
  protected void writeValue(ISession session, ISaver saver, Object value) {
    saveValue(session, saver, (Double) value);
  }

  @Override
  protected Object createDefault(ISession session) {
    return getDefaultValue(session);
  }
  
  protected Double computeGauge(ISession session, Object value, StatisticsTable statisticsTable) {
    return computeDurationGauge(session, (Double) value, statisticsTable);
  }

  /**
   * The filter is the DurationRange display built from this field.
   */
  @Override
  public Filter createFilter(net.privoria.model.Entity model) {
    return createDisplay(model);
  }

}
