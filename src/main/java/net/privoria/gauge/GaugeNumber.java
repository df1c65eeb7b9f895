/*
 * Describes a numeric field: how its values are formatted, parsed, sized for layout, checked
 * against optional bounds, tinted, shown as gauges or sliders, and persisted. Settings live in
 * plain fields (precision, minimum, maximum, fractionalParts, leftAligned) and in four Enumeration
 * options. The small field classes in this package edit these fields directly, and save and load
 * write them under named keys. getPrecision is where formatting and editor code get the decimal
 * count, so fractional parts override the stored precision there. The Object-typed overrides at
 * the end cast to Double and delegate to the typed number methods.
 */
package net.privoria.gauge;

import java.util.Stack;

import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Grouping;
import net.privoria.grouping.NumberGrouping;
import net.privoria.chart.ClassStack;
import net.privoria.chart.ProgressListener;
import net.privoria.chart.StatisticsTable;
import net.privoria.model.Entity;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.option.GaugeType;
import net.privoria.option.SliderType;
import net.privoria.option.TextVariant;
import net.privoria.option.ValuePosition;
import net.privoria.filter.Filter;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.measureunit.MeasureDefinition;
import net.privoria.genuine.measureunit.MeasureItem;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.EmptyTranslation;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.binder.IEditableState;

public final class GaugeNumber
        extends AbstractPrimitive {
    /**
     * Used to label a decimal count, as in the preview summary and the printed format.
     */
    public final static Notion decimal = PredefinedNotions.DECIMAL;

    /**
     * Bilingual label for the fractional parts field, shared with FormatPreviewAction.
     */
    public final static ITranslation fractionalPartsTranslation = new Translation("fractional parts", "parties fractionnaires");

    /**
     * Keeps a stored precision between 0 and 10 decimals, so -3 becomes 0 and 14 becomes 10.
     */
    public static int clampPrecision(int precision) {
        return Math.max(0, Math.min(10, precision));
    }

    /**
     * Shared boxed zero, returned as the default for new values.
     */
    private final static Double zero = 0d;

    private final MeasureDefinition measureDefinition = new MeasureDefinition();

    /**
     * Each Enumeration is bound to the serial key given in the constructor, and save and load use
     * that key; its default applies until a value is set or loaded.
     */
    private final Enumeration gaugeType;
    private final Enumeration gaugeView;
    private final Enumeration sliderType;
    /**
     * Package-visible so FormatPreviewAction can build the separator style options.
     */
    final Enumeration format;

    /**
     * setPrecision clamps this value, but load and refreshWith assign it directly.
     */
    private int precision;

    /**
     * Optional bounds, edited directly by MinimumField and MaximumField; null means no bound on
     * that side. If minimum is not below maximum, checkRange warns and check() skips value checks.
     */
    Double minimum;
    Double maximum;

    /**
     * When set (2 to 999 through the editor), it replaces the stored precision in getPrecision and
     * is passed to every number conversion; null means the stored precision applies.
     */
    Integer fractionalParts;

    /**
     * Saved only when true and loaded as false when absent; getAlignment maps it to LEFT,
     * otherwise RIGHT.
     */
    boolean leftAligned;

    public GaugeNumber(
            AbstractNumericField abstractNumericField) {
        super(abstractNumericField);

        // Both sort directions are registered, and getTypeSpec reports LOW as the default.
        addSortOption(SortDirection.LOW);
        addSortOption(SortDirection.HIGH);

        gaugeType = new Enumeration(GaugeType.class, new Serial("gauge"), GaugeType.NONE);
        gaugeView = new Enumeration(ValuePosition.class, new Serial("gauge_view"), ValuePosition.VALUE_LEFT);
        sliderType = new Enumeration(SliderType.class, new Serial("slider"), SliderType.NONE);
        format = new Enumeration(SeparatorStyle.class, new Serial("format"), SeparatorStyle.NICE);
    }

    @Override
    public SortOption getTypeSpec() {
        return SortDirection.LOW;
    }

    /**
     * Precision is automatic only when no fractional parts and no positive stored precision are
     * set.
     */
    public boolean isAutomaticPrecision() {
        if (fractionalParts != null) {
            return false;
        }
        if (precision > 0) {
            return false;
        }
        return true;
    }

    protected int getPrecision() {
        // decimals needed to show the chosen number of fractional parts
        if (fractionalParts != null) {
            // For example, 8 fractional parts give 1 decimal, 16 give 2 and 500 give 3.
            return fractionalParts <= 10 ? 1 : (fractionalParts <= 100 ? 2 : 3);
        }
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = clampPrecision(precision);
    }

    protected boolean isNoneFormat() {
        return format.getValue() == SeparatorStyle.NONE;
    }

    protected boolean isNiceFormat() {
        return format.getValue() == SeparatorStyle.NICE;
    }

    public GaugeNumber useNoneFormat() {
        format.setValue(SeparatorStyle.NONE);
        return this;
    }

    public MeasureDefinition getMeasureDefinition() {
        return measureDefinition;
    }

    public GaugeNumber withGaugeType(GaugeType value) {
        this.gaugeType.setValue(value);
        return this;
    }

    public GaugeNumber withSliderType(SliderType value) {
        this.sliderType.setValue(value);
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public void setMinimum(Double minimum) {
        this.minimum = minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public void setMaximum(Double maximum) {
        this.maximum = maximum;
    }

    public GaugeNumber withMaximum(double maximum) {
        setMaximum(maximum);
        return this;
    }

    @Override
    protected int baseWeight(ISession session, DisplayPlace place) {
        // Sizes for the widest likely text: the maximum, or 10000 when unbounded, minus one unit
        // of the last decimal. With 2 decimals, p goes from 0.1 to 0.01, so 10000 becomes 9999.99.
        // Placeholder formatting leaves the unit out.
        double v = getMaximum() != null ? getMaximum() : 10000;
        if (getPrecision() > 0) {
            double p = 0.1d;
            for (int i = 1; i < getPrecision(); i++) {
                p /= 10d;
            }
            v -= p;
        }
        String s = formatNumber(session, v, true, false, false, null);
        // Empty formatted text still gets a minimum weight of 2.
        if (ForString.isNullOrEmpty(s)) {
            return 2;
        } else {
            return ForFont.getTextWeight(s);
        }
    }

    @Override
    protected void buildPreview(ISession session, Action action, Entity entity) {
        // The preview line holds an openable format editor, then the decimal count and the unit
        // string joined by a comma, then any range warning shown as a symbol.
        session.getConsole().actionOpenable(new FormatPreviewAction(this, action, this));
        session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE);
        boolean hasUnit = false;
        if (getPrecision() > 0) {
            session.getConsole().valueNoCapital(Translations.quantityX(getPrecision(), decimal));
            hasUnit = true;
        }
        if (!getMeasureDefinition().isEmpty()) {
            String string = getMeasureDefinition().getString();
            if (string != null) {
                if (hasUnit) {
                    session.getConsole().comma();
                }
                session.getConsole().valueNoCapital(string);
            }
        }
        MessageCollector messages = MessageCollector.newInstance();
        checkRange(session, messages);
        messages.buildForViewSymbol(session);
    }

    protected void buildMaximum(ISession session, Action action) {
        session.getConsole().sectionField(PredefinedNotions.MAXIMUM);
        session
                .getConsole()
                .field(
                        new MaximumField(this, getPrecision(), true),
                        Console.VALUE_TEXT_FONT,
                        null,
                        null,
                        true,
                        null,
                        null,
                        false,
                        true,
                        null,
                        null);
    }

    protected void buildMaximumSection(ISession session, Action action) {
        buildMaximum(session, action);
    }

    @Override
    protected void buildEditorOptions(ISession session, Action action, Entity entity, TranslationsList dictionary) {
        super.buildEditorOptions(session, action, entity, dictionary);

        // The slider choice is offered only for small integer ranges; see hasFractionalOption.
        if (hasFractionalOption()) {
            sliderType.buildForView(session, action, dictionary, SliderType.NORMAL);
        }

        // The left aligned toggle, like the gauge value position below, is built only when no
        // dictionary is given.
        if (dictionary == null) {
            session.getConsole().field(action, new TranslationFormatted("left aligned", "align\u00e9 \u00e0 gauche"), new LeftAlignedField(this));
        }
    }

    @Override
    protected void buildDisplayOptions(ISession session, Action action, Entity entity, TranslationsList dictionary) {
        super.buildDisplayOptions(session, action, entity, dictionary);

        if (hasGaugeOption()) {
            gaugeType.buildForView(session, action, dictionary);
            // Gauge detail options appear only once a gauge type other than NONE is chosen.
            if (allowsRead()) {
                if (dictionary == null) {
                    gaugeView.buildForView(session, action, dictionary);
                }
                buildGaugeOptions(session, action, dictionary);
            }
        }
    }

    @Override
    public void collectMessages(ISession session, MessageCollector messages) {
        super.collectMessages(session, messages);

        checkRange(session, messages);
    }

    /**
     * Adds one warning when both bounds exist and the minimum is not below the maximum, for
     * example 5 and 5. A missing bound means no warning.
     */
    private void checkRange(ISession session, MessageCollector messages) {
        if (getMinimum() == null) {
            return;
        }
        if (getMaximum() == null) {
            return;
        }
        if (getMinimum() >= getMaximum()) {
            messages.addMessage(
                    Message.newMessage(
                            Translations.invalidX(PredefinedNotions.MAXIMUM).singular(),
                            MessageType.WARNING));
        }
    }

    @Override
    public void save(INodeSaver saver, boolean ultimate) {
        // Minimum, maximum and fractional parts are written only when non-null, and left aligned
        // only when true. load reads the same keys, so any key added here must be read there too.
        super.save(saver, ultimate);

        saver.setInteger("precision", precision);

        measureDefinition.save(saver.addNode("measure_definition"), ultimate);

        gaugeType.save(saver);
        gaugeView.save(saver);
        sliderType.save(saver);

        format.save(saver);

        if (minimum != null) {
            saver.setDouble("minimum_value", minimum);
        }
        if (maximum != null) {
            saver.setDouble("maximum_value", maximum);
        }

        if (fractionalParts != null) {
            saver.setInteger("fractional_parts", fractionalParts);
        }
        if (leftAligned) {
            saver.setBoolean("left_aligned", leftAligned);
        }
    }

    @Override
    public void load(INodeLoader loader) {
        super.load(loader);

        // Assigned directly, so a loaded value skips clampPrecision.
        precision = loader.getIntegerOrZero("precision");

        measureDefinition.load(loader.getNode("measure_definition"));

        gaugeType.load(loader);
        gaugeView.load(loader);
        sliderType.load(loader);

        format.load(loader);

        minimum = loader.getDouble("minimum_value");
        maximum = loader.getDouble("maximum_value");

        fractionalParts = loader.getInteger("fractional_parts");
        leftAligned = loader.getBooleanOrFalse("left_aligned");
    }

    protected void saveNumber(ISession session, ISaver saver, Double value) {
        // A null value writes nothing.
        if (value == null) {
            return;
        }
        saver.doValue(value.doubleValue());
    }

    protected Double loadNumber(ISession session, ILoader loader) {
        return loader.getDouble();
    }

    @Override
    public String getUnits() {
        return getMeasureDefinition().getString();
    }

    /**
     * A slider with one choice per integer needs both bounds, zero decimals and a span of at most
     * 100: 0 to 100 qualifies, 0 to 101 does not. getPrecision counts fractional parts, so setting
     * them also rules the slider out.
     */
    protected boolean hasFractionalOption() {
        if (getMinimum() == null) {
            return false;
        }
        if (getMaximum() == null) {
            return false;
        }
        if (getPrecision() != 0) {
            return false;
        }
        if (((getMaximum() - getMinimum())) > 100) {
            return false;
        }
        return true;
    }

    protected boolean hasGaugeOption() {
        return true;
    }

    @Override
    public void buildEditor(ISession session,
        Action action,
        IValueAccessor accessor,
        boolean optional,
        boolean readOnly,
        IEditableState state,
        net.privoria.chart.Entity container) {
        // Flags a read-only field with no value, so the console can mark it after the plain number
        // field is built.
        boolean inputed = readOnly && accessor.getValue() == null;
        // When the value is missing, the choice list gets an empty first entry, and
        // ChoiceFieldRange shifts its indexes by one.
        boolean isMissing = isValueMissing(accessor);
        if (sliderType.getValue() == SliderType.NORMAL && hasFractionalOption()) {
            // small integer range: one choice per value
            int start = getMinimum() != null ? getMinimum().intValue() : 0;
            session.getConsole().field(new ChoiceFieldRange(this, accessor, start, isMissing), null);
            if (isMissing) {
                session.getConsole().choiceItem().decoration(EmptyTranslation.INSTANCE);
            }
            Double value = (Double) accessor.getValue();
            for (int i = start; i <= getMaximum().intValue(); i++) {
                session.getConsole().choiceItem();
                // The stored value is rendered through printValues with the container; every other
                // choice is a plain integer formatted with zero decimals.
                if (value != null && container != null && value == i) {
                    printValues(session, session.getConsole(), container, null, 0, null, null, false, false, Visibility.NONE);
                } else {
                    session.getConsole().value(session.getNumberManager().convert(session.getLocaleTag(), 0, (double) i, isNiceFormat(), isNoneFormat(), null));
                }
            }
        } else {
            boolean lastTextGroup = !optional && hasOwnPage();
            ValueNumberField field = new ValueNumberField(
                    this,
                    lastTextGroup,
                    getPrecision(),
                    isNoneFormat(),
                    fractionalParts,
                    accessor);
            // A minus button is shown unless a non-negative minimum rules out negatives.
            boolean minusButton = getMinimum() == null || getMinimum() < 0;
            Integer valueWeight = computeInputWeight(session, (Double) accessor.getValue());
            TextVariant variant = getTextVariant(session, container);
            session.getConsole().field(
                    field,
                    variant.getNormalFont(),
                    variant.getTextStyle(),
                    variant.getTextHeight(),
                    getAlignment() == Alignment.RIGHT,
                    resolveTint(session, (Double) accessor.getValue(), container),
                    resolveFillTint(session, container),
                    isCompact(),
                    minusButton,
                    null,
                    valueWeight);
            if (inputed) {
                session.getConsole().inputed();
            }
        }
    }

    /**
     * The inherited text tint takes priority. Otherwise a negative amount of a currency unit is
     * red, and anything else gets no tint.
     */
    protected final Tint resolveTint(ISession session, Double value, net.privoria.chart.Entity container) {
        Tint defaultTint = super.resolveTextTint(session, value, container);
        if (defaultTint != null) {
            return defaultTint;
        }
        MeasureItem item = getMeasureDefinition().getPrimaryItem();
        if (item != null && item.getMeasureType() == MeasureType.CURRENCY && value != null && value < 0) {
            return Tint.RED;
        }
        return null;
    }

    @Override
    public Alignment getAlignment() {
        return leftAligned ? Alignment.LEFT : Alignment.RIGHT;
    }

    public Boolean hasValueBounds() {
        if (getMinimum() != null) {
            return true;
        }
        if (getMaximum() != null) {
            return true;
        }
        return false;
    }

    public void validateBounds(ISession session, MessageCollector messages) {
        checkRange(session, messages);
    }

    public void buildMinimum(ISession session, Action action) {
        session.getConsole().sectionField(PredefinedNotions.MINIMUM);
        session
                .getConsole()
                .field(
                        new MinimumField(this, getPrecision(), true),
                        Console.VALUE_TEXT_FONT,
                        null,
                        null,
                        true,
                        null,
                        null,
                        false,
                        true,
                        null,
                        null);
        buildMaximum(session, action);
        MessageCollector messages = MessageCollector.newInstance();
        checkRange(session, messages);
        messages.buildText(session);
    }

    @Override
    public Message check(ISession session, net.privoria.chart.Entity container, ClassStack context) {
        // Returns a warning only for a value outside the configured bounds. No bounds, inverted
        // bounds (already reported by checkRange) or a null value give null.
        if (getMinimum() == null && getMaximum() == null) {
            return null;
        }
        if (getMinimum() != null
                && getMaximum() != null
                && getMinimum() >= getMaximum()) {
            return null;
        }
        Double value = (Double) getValue(session, container);
        if (value == null) {
            return null;
        }
        if (getMinimum() != null && value < getMinimum()) {
            return Message.newMessage(
                    MinimumTranslation.INSTANCE,
                    MessageType.WARNING);
        }
        if (getMaximum() != null && value > getMaximum()) {
            return Message.newMessage(
                    MaximumTranslation.INSTANCE,
                    MessageType.WARNING);
        }
        return null;
    }

    @Override
    public boolean allowsRead() {
        return gaugeType.getValue() != GaugeType.NONE;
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
     * DISTRIBUTION gives the value's share of the column sum, so 25 of 200 is 0.125. RANGE places
     * it between minimum and maximum, preferring configured bounds over the statistics, so 30
     * within 20 to 60 is 0.25. A zero sum or equal bounds return null instead of dividing by zero,
     * and other gauge types have no ratio. The value is unboxed, so it must not be null.
     */
    protected Double computeGaugeRatio(ISession session, Double value, StatisticsTable statistics) {
        switch ((GaugeType) gaugeType.getValue()) {
            case DISTRIBUTION: {
                double sum = statistics.getSum();
                if (sum == 0) {
                    return null;
                } else {
                    return value.doubleValue() / sum;
                }
            }
            case RANGE: {
                double minimum = statistics.getMinimum();
                if (getMinimum() != null) {
                    minimum = getMinimum();
                }
                double maximum = statistics.getMaximum();
                if (getMaximum() != null) {
                    maximum = getMaximum();
                }
                if (maximum == minimum) {
                    return null;
                } else {
                    return (value.doubleValue() - minimum) / (maximum - minimum);
                }
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean isSummable() {
        return true;
    }

    @Override
    public void collectCount(ISession session, net.privoria.chart.Entity container, ProgressListener listener) {
        Double value = (Double) getValue(session, container);
        // Null values are skipped and never reach the listener.
        if (value == null) {
            return;
        }
        listener.onProgress(value);
    }

    public Double readNumber(INodeLoader item) {
        return item.getDouble("value");
    }

    public void writeNumber(INodeSaver item, Double value) {
        item.setDouble("value", value);
    }

    protected boolean isNumeric() {
        return true;
    }

    protected boolean isComparable() {
        return true;
    }

    public String formatNumber(
            ISession session,
            Double value,
            boolean placeholder,
            boolean extended,
            boolean base,
            Visibility visibility) {
        // ITEM visibility suppresses the text entirely, and extended adds one decimal. The unit is
        // added through convertMeasure only for non-placeholder text with a measure definition;
        // otherwise plain convert is used.
        if (visibility == Visibility.ITEM) {
            return null;
        }
        int precision = getPrecision();
        if (extended) {
            precision++;
        }
        if (!placeholder && !getMeasureDefinition().isEmpty()) {
            return session
                    .getNumberManager()
                    .convertMeasure(
                            getMeasureDefinition(),
                            session.getLocaleTag(),
                            precision,
                            value,
                            isNiceFormat(),
                            isNoneFormat(),
                            fractionalParts);
        } else {
            return session
                    .getNumberManager()
                    .convert(
                            session.getLocaleTag(),
                            precision,
                            value,
                            isNiceFormat(),
                            isNoneFormat(),
                            fractionalParts);
        }
    }

    protected Double getDefaultNumber(ISession session) {
        return zero;
    }

    public String formatRaw(ISession session, Double value) {
        // Raw text never uses nice separators, unlike formatNumber, but still honours the none
        // format and fractional parts.
        return session
                .getNumberManager()
                .convert(
                        session.getLocaleTag(),
                        getPrecision(),
                        value,
                        false,
                        isNoneFormat(),
                        fractionalParts);
    }

    protected Double parseNumber(ISession session, String string) {
        return session.getNumberManager().convert(session.getLocaleTag(), string, fractionalParts);
    }

    protected boolean isOrderable() {
        return true;
    }

    @Override
    public void refreshWith(ComputationMarker marker) {
        // After the inherited refresh, switches to 10 decimals with no separators and clears both
        // bounds.
        super.refreshWith(marker);

        this.precision = 10;
        this.format.setValue(SeparatorStyle.NONE);
        this.minimum = null;
        this.maximum = null;
    }

    public boolean isQuantitative() {
        return true;
    }

    @Override
    public boolean isFunctionApplicable(AggregateType aggregate) {
        // TOTAL is refused for a complex measure definition; the listed statistics are always
        // allowed, and any other aggregate is refused.
        switch (aggregate) {
            case TOTAL:
                if (getMeasureDefinition().isComplex()) {
                    return false;
                } else {
                    return true;
                }
            case AVERAGE:
            case MINIMUM:
            case MAXIMUM:
            case DEVIATION:
            case MARGIN_OF_ERROR_99:
            case MARGIN_OF_ERROR_98:
            case MARGIN_OF_ERROR_95:
            case MARGIN_OF_ERROR_90:
            case COUNT:
                return true;
            default:
                return false;
        }
    }

    @Override
    public Grouping getLinkage(Stack stackOfNumber) {
        return new NumberGrouping(stackOfNumber, this);
    }

    public void printFormat(ISession session, TablePrinter printer) {
        if (getPrecision() > 0) {
            printer.doText(Translations.quantityX(getPrecision(), decimal));
        }
        // The unit string is printed in unit height and tint after the optional decimal count.
        printer.doText(getMeasureDefinition().getString(), Console.UNIT_HEIGHT, Console.UNIT_TINT, TextFont.NORMAL);
    }

    @Override
    public Filter createFilter(Entity form) {
        return new NumberRange(this);
    }

    public Integer computeInputWeight(ISession session, Double value) {
        // The result is the largest of 6, the form weight and the formatted value's text weight,
        // rounded up to a multiple of 4. Form weight 5 and text weight 9 give 9, and ceil(9 / 4)
        // times 4 is 12. A zero form weight returns null.
        int formWeight = getWeight(session, DisplayPlace.Form);
        if (formWeight == 0) {
            return null;
        }
        int weightWidth = Math.max(formWeight, 6);
        String text = formatNumber(session, value, true, false, false, Visibility.NONE);
        if (!ForString.isNullOrEmpty(text)) {
            weightWidth = Math.max(weightWidth, ForFont.getTextWeight(text));
        }
        return (int) Math.ceil(weightWidth / 4.0F) * 4;
    }

    protected boolean supportsRange() {
        return true;
    }

    protected boolean supportsGauge() {
        return true;
    }

    public Double computeDifference(ISession session, net.privoria.chart.Entity container, Double value) {
        // The stored value minus the given one; null when nothing is stored.
        Double measure = (Double) getValue(session, container);
        if (measure == null) {
            return null;
        } else {
            return measure - value;
        }
    }

    @Override
    public Double getMeasure(ISession session, net.privoria.chart.Entity container, Object value) {
        return computeDifference(session, container, (Double) value);
    }

    /**
     * These Object overrides cast to Double, so callers must pass a Double or null.
     */
    @Override
    protected Object parseValue(ISession session, String string) {
        return parseNumber(session, string);
    }

    public String toRawText(ISession session, Object value) {
        return formatRaw(session, (Double) value);
    }

    @Override
    public String formatValue(ISession session, Object value, boolean placeholder, boolean extended, boolean base, Visibility visibility) {
        return formatNumber(session, (Double) value, placeholder, extended, base, visibility);
    }

    @Override
    public void writeNode(INodeSaver item, Object value) {
        writeNumber(item, (Double) value);
    }

    @Override
    public Object createFromNode(INodeLoader item) {
        return readNumber(item);
    }

    public Integer getInputWeight(ISession session, Object value) {
        return computeInputWeight(session, (Double) value);
    }

    @Override
    protected Object readValue(ISession session, ILoader loader) {
        return loadNumber(session, loader);
    }

    @Override
    protected void writeValue(ISession session, ISaver saver, Object value) {
        saveNumber(session, saver, (Double) value);
    }

    @Override
    protected Object createDefault(ISession session) {
        return getDefaultNumber(session);
    }

    @Override
    protected boolean hasValue() {
        return true;
    }

    @Override
    public String formatSummary(ISession session, Object value) {
        return formatNumber(session, (Double) value, false, false, false, Visibility.NONE);
    }

    protected Double getGaugeRatio(ISession session, Object value, StatisticsTable statistics) {
        return computeGaugeRatio(session, (Double) value, statistics);
    }

    @Override
    protected Tint resolveTextTint(ISession session, Object value, net.privoria.chart.Entity container) {
        return resolveTint(session, (Double) value, container);
    }
}
