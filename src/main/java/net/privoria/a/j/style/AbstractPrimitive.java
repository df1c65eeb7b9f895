package net.privoria.a.j.style;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.privoria.a.j.AbstractComputation;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.FavoriteValues;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.Period;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.ValueState;
import net.privoria.binder.IEditableState;
import net.privoria.binder.UserIdMap;
import net.privoria.chart.ClassStack;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.StatisticsTable;
import net.privoria.conditional.EvaluationContext;
import net.privoria.genuine.ForFont;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.enumeration.Translator;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.ColorTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Grouping;
import net.privoria.option.CalculationTiming;
import net.privoria.option.ContactType;
import net.privoria.option.NeighborMode;
import net.privoria.option.TextVariant;
import net.privoria.option.WorldMode;
import net.privoria.ranking.SortOption;

/**
 * Field that holds a value of its own kind (text, number, date, ...) for each entity. The value is
 * kept in the entity's lazy value for this field, written and read by the subclass, and is
 * computed instead when the field has an active formula. The field type (getFieldType) is the
 * kind that created the field.
 */
public abstract class AbstractPrimitive extends AbstractComputation implements IStyleSource {

	public static final ITranslation COLORED_IF_TRANSLATION = new ConcatenateTranslation(ColorTranslation.INSTANCE, PredefinedTranslations.IF);

	public static final ITranslation CHIP_SHAPE = PredefinedNotions.ROUND;

	/**
	 * Number of previous values offered when nothing else is chosen (PreviousValuesAction).
	 */
	public static final int DEFAULT_HISTORY_SIZE = 5;

	private final AbstractNumericField fieldType;

	final Enumeration importancePolicy;

	final Enumeration backgroundFill;

	final Enumeration foregroundFill;

	final BooleanValue colorer;

	final List<StyleSettings> alternativeStyles;

	final Enumeration estimationRead;

	final Enumeration estimationWrite;

	final List functions;

	boolean headline;

	boolean quickClipboardCopy;

	boolean quickSend;

	boolean round;

	/**
	 * Set when the widget page switches the value's text off.
	 */
	boolean textHidden;

	Integer previousMaximum;

	final FavoriteValues favoriteValues;

	protected AbstractPrimitive(AbstractNumericField fieldType) {
		super(fieldType.getContext());
		this.fieldType = fieldType;
		this.importancePolicy = new Enumeration(TextVariant.class, new Serial("importance_policy"), TextVariant.NORMAL);
		this.backgroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("background_fill"), BackgroundFillPolicy.NONE);
		this.foregroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("foreground_fill"), BackgroundFillPolicy.NONE);
		this.colorer = new BooleanValue(fieldType.getContext(), true);
		this.alternativeStyles = new ArrayList<StyleSettings>();
		this.estimationRead = new Enumeration(WorldMode.class, new Serial("estimation_read"), WorldMode.NONE);
		this.estimationWrite = new Enumeration(NeighborMode.class, new Serial("estimation_write"), NeighborMode.NONE);
		this.functions = new ArrayList();
		this.favoriteValues = new FavoriteValues(this);
	}

	/**
	 * The field type (kind) that created this field.
	 */
	public AbstractNumericField getType() {
		return fieldType;
	}

	@Override
	public final AbstractPrimitive getPrimitive() {
		return this;
	}

	/**
	 * The type of a primitive field is its field type: the calculation whose operators apply to
	 * its values.
	 */
	@Override
	public Calculation getCalculation() {
		return fieldType;
	}

	@Override
	public ValueKind getView() {
		return null;
	}

	@Override
	public ComputationMarker getFunction() {
		return null;
	}

	/**
	 * Applies the function marker of the context a value is edited in. Kinds with a viewer
	 * (text, picture) override it to take the marker; the others have nothing it sets.
	 */
	public void refreshWith(ComputationMarker marker) {
	}

	// ----- what each kind of value supplies

	public abstract SortOption getTypeSpec();

	/**
	 * False for kinds whose fields never hold a value of their own.
	 */
	protected abstract boolean hasValue();

	protected abstract Object createDefault(ISession session);

	protected abstract Object parseValue(ISession session, String text);

	public abstract String formatValue(ISession session, Object value, boolean summary, boolean fill, boolean oneLine, Visibility visibility);

	public abstract String formatSummary(ISession session, Object value);

	protected abstract Object readValue(ISession session, ILoader loader);

	protected abstract void writeValue(ISession session, ISaver saver, Object value);

	public abstract Object createFromNode(INodeLoader node);

	public abstract void writeNode(INodeSaver node, Object value);

	/**
	 * Width of a value in text weight for the given place; 0 means no fixed width.
	 */
	protected int baseWeight(ISession session, Period period) {
		return 0;
	}

	/**
	 * Lines taken by a value in a form; 0 for values spread over several lines.
	 */
	public int getSpan(ISession session) {
		return 1;
	}

	// ----- values of entities

	/**
	 * The stored value: loaded once from the entity's lazy value and then kept there. A field with
	 * nothing stored gives null.
	 */
	public Object readValue(ISession session, Entity entity) {
		if (!hasValue()) {
			return null;
		}
		LazyValue lazyValue = entity.getLazyValue(session, this);
		if (lazyValue == null) {
			return null;
		}
		if (lazyValue.hasRealValue() || lazyValue.isRealNull()) {
			return lazyValue.getValue();
		}
		ILoader loader = lazyValue.getLoader2();
		loader.open();
		Object value = null;
		if (!loader.getEnd()) {
			value = readValue(session, loader);
		}
		loader.close();
		lazyValue.setState(value, ValueState.REAL);
		return value;
	}

	/**
	 * Writes the value through a new saver of the entity's lazy value; null leaves it empty.
	 */
	public void storeValue(ISession session, Entity entity, Object value) {
		LazyValue lazyValue = entity.getLazyValue(session, this);
		ISaver saver = lazyValue.createSaver(session);
		saver.open();
		if (value != null) {
			writeValue(session, saver, value);
		}
		saver.close();
		lazyValue.setState(value, ValueState.REAL);
	}

	/**
	 * The same value as getValue, under the name that most callers use.
	 */
	public Object getValue2(ISession session, Entity entity) {
		return getValue(session, entity);
	}

	/**
	 * The value shown for the entity. With a valid formula, ALWAYS ("entered else calculated")
	 * computes only when nothing is stored, and AT_FILLED ("calculated else entered") keeps the
	 * stored value only when the formula gives none; the other timings store their results.
	 */
	public Object getValue(ISession session, Entity entity) {
		if (!isHidden()) {
			switch (getComputationPolicy()) {
			case ALWAYS: {
				Object stored = readValue(session, entity);
				if (stored != null) {
					return stored;
				}
				return entity.evaluateValue(session, this, null);
			}
			case AT_FILLED: {
				Object computed = entity.evaluateValue(session, this, null);
				if (computed != null) {
					return computed;
				}
				break;
			}
			default:
				break;
			}
		}
		return readValue(session, entity);
	}

	public String getSummaryText(ISession session, Entity entity) {
		Object value = getValue(session, entity);
		if (value == null) {
			return null;
		}
		return formatSummary(session, value);
	}

	public String getValueDescription(ISession session, Entity entity) {
		Object value = getValue(session, entity);
		if (value == null) {
			return null;
		}
		return formatValue(session, value, false, false, false, Visibility.NONE);
	}

	/**
	 * Stores the value written as text; text that does not parse clears the value.
	 */
	public void setValueByKey(ISession session, Entity entity, String text) {
		storeValue(session, entity, parse(session, text));
	}

	/**
	 * A primitive without a formula never gets a computed value.
	 */
	public boolean isAlwaysEmpty() {
		return getOwnValue().isEmpty();
	}

	public boolean isOnDemand() {
		return getComputationPolicy() == CalculationTiming.ON_DEMAND || getComputationPolicy() == CalculationTiming.ON_DEMAND_IF_EMPTY;
	}

	public boolean hasValueSection() {
		return hasValue();
	}

	public boolean isSearchable() {
		return false;
	}

	/**
	 * The value editor for one entity; the accessor reads and writes the value.
	 */
	public abstract void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean inline, boolean creation, IEditableState state, Entity entity);

	/**
	 * Value actions offered beside the value: a favourite value to apply, and the recalculation of
	 * an on-demand formula (ON_DEMAND_IF_EMPTY only while the value is empty).
	 */
	public Iterable getExtraActions(ISession session, Action action, Entity entity, boolean readOnly) {
		List actions = new ArrayList();
		if (readOnly) {
			return actions;
		}
		for (Object value : favoriteValues.computeValues(session, action, entity)) {
			actions.add(new ApplyValueAction(this, action, entity, value));
		}
		if (!isHidden() && isOnDemand()) {
			if (getComputationPolicy() == CalculationTiming.ON_DEMAND || !isFilled(entity)) {
				actions.add(new CalculateAction(this, action, entity));
			}
		}
		return actions;
	}

	/**
	 * Actions of the value page; an editable value can be edited on a page of its own.
	 */
	public void buildActions(ISession session, Action action, Entity entity, boolean editable, boolean linked, IEditableState state) {
		if (editable && !isLockedFor(session, entity)) {
			session.getConsole().action(new EditAction(this, action, entity, action));
		}
	}

	public IValueAccessor createAccessor(ISession session, Entity entity) {
		return new WeakValueAccessor(this, session, entity);
	}

	public String getText(ISession session, Entity entity) {
		Object value = getValue(session, entity);
		if (value == null) {
			return null;
		}
		return formatValue(session, value, false, false, true, Visibility.NONE);
	}

	@Override
	public boolean isFilled(Entity entity) {
		LazyValue lazyValue = entity.getLazyValue(this);
		if (lazyValue == null) {
			return false;
		}
		return lazyValue.hasContent();
	}

	@Override
	public boolean isFilled(ISession session, Entity entity) {
		return getValue(session, entity) != null;
	}

	@Override
	public void clearValues(ISession session, Entity entity) {
		if (isFilled(entity)) {
			storeValue(session, entity, null);
		}
	}

	@Override
	public boolean printValues(ISession session, TextPrinter printer, Entity entity, ClassStack classStack, int depth, Separator separator, StatisticsTable statistics, boolean inline, boolean withName, Visibility decoration) {
		Object value = getValue(session, entity);
		if (value == null) {
			return false;
		}
		String text = formatValue(session, value, false, false, inline, decoration);
		if (text == null || text.length() == 0) {
			return false;
		}
		if (separator == Separator.LINE) {
			printer.printLine();
		}
		int labelWeight = 0;
		if (withName) {
			labelWeight = printSummary(session, printer, depth, false);
		}
		printer.print(text, null, null, null, separator == Separator.SPACE || labelWeight > 0, null, false);
		return true;
	}

	@Override
	public void openValues(ISession session, Action action, Entity entity, Entity owner, LinkField linkField, long count, Message message, boolean secondPass, EntityHolder holder, boolean editable) {
		buildEntitySubSection(session, action, entity, secondPass, message, owner, holder);
		String text = getText(session, entity);
		if (text != null) {
			session.getConsole().value(text);
		}
	}

	/**
	 * A stamp of this field records the value it replaced; the change is printed as that value.
	 */
	@Override
	public void printChange(ISession session, LoadableStamp stamp) {
		ILoader loader = stamp.getSourceLoader();
		loader.open();
		if (!loader.getEnd()) {
			Object value = readValue(session, loader);
			if (value != null) {
				session.getConsole().value(formatSummary(session, value));
			}
		}
		loader.close();
	}

	@Override
	public int getColumnWidth(ISession session, Period period) {
		return getWeight(session, period);
	}

	/**
	 * The base weight, widened to the field name when a headline is shown above the value.
	 */
	public int getWeight(ISession session, Period period) {
		int weight = baseWeight(session, period);
		if (weight != 0 && period == Period.ValueWithHeadline) {
			weight = Math.max(weight, ForFont.getTextWeight(translate(session.getLocalization())));
		}
		return weight;
	}

	@Override
	public void attach(net.privoria.model.Entity form) {
		form.addNumberField(this);
	}

	@Override
	public void saveValues(ISession session, Entity entity, INodeSaver saver, UserIdMap userIds) {
		Object value = readValue(session, entity);
		if (value != null) {
			writeNode(saver, value);
		}
	}

	@Override
	public void loadValues(ISession session, Entity entity, INodeLoader loader, UserIdMap userIds) {
		storeValue(session, entity, createFromNode(loader));
	}

	public Object parse(ISession session, String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		return parseValue(session, text);
	}

	// ----- style

	@Override
	public BackgroundFillPolicy getBackgroundFill() {
		return (BackgroundFillPolicy) backgroundFill.getValue();
	}

	@Override
	public BackgroundFillPolicy getForegroundFill() {
		return (BackgroundFillPolicy) foregroundFill.getValue();
	}

	@Override
	public TextVariant getImportance() {
		return (TextVariant) importancePolicy.getValue();
	}

	public TextVariant getFieldImportance() {
		return getImportance();
	}

	/**
	 * Shows the values in bold.
	 */
	public AbstractPrimitive setBold() {
		importancePolicy.setValue(TextVariant.BOLD);
		return this;
	}

	/**
	 * Adds an alternative style, as the style page does; it applies while its calculation holds.
	 */
	public StyleSettings addStyle() {
		StyleSettings style = new StyleSettings(getQuery());
		alternativeStyles.add(style);
		return style;
	}

	public Translator getValueTranslator() {
		return new BackgroundFillTranslator(this);
	}

	public Translator getEstimationTranslator() {
		return new BackgroundTintTranslator(this);
	}

	/**
	 * Place for a kind's own header choices on the style page.
	 */
	protected void buildHeaderAction(ISession session, Action action) {
	}

	protected boolean isRoundable() {
		return false;
	}

	/**
	 * True for kinds whose values show in a box of their own, which the widget page can switch.
	 */
	public boolean isBoxed() {
		return false;
	}

	/**
	 * True for kinds whose value editor sits in a frame that can search as it is typed.
	 */
	public boolean isFramed() {
		return false;
	}

	/**
	 * True for kinds whose typed values are kept as previous values to offer again.
	 */
	protected boolean isRecording() {
		return false;
	}

	protected boolean allowsRead() {
		return false;
	}

	protected boolean allowsWrite() {
		return false;
	}

	/**
	 * How the value is shown and acted on; a kind without viewers shows it as it is.
	 */
	public ContactType getEditMode() {
		return ContactType.NONE;
	}

	public boolean isHeadline() {
		return headline;
	}

	public boolean isTextHidden() {
		return textHidden;
	}

	public void setTextVisible(boolean visible) {
		textHidden = !visible;
	}

	/**
	 * Text variant of a value: that of the first alternative style whose condition holds for the
	 * entity, else the field's own.
	 */
	public TextVariant getTextVariant(ISession session, Entity entity) {
		return getStyle(session, entity).getImportance();
	}

	/**
	 * Text colour of a value, chosen as the background in resolveFillTint.
	 */
	protected Tint resolveTextTint(ISession session, Object value, Entity entity) {
		return getStyle(session, entity).getForegroundFill().getTint();
	}

	/**
	 * Distance of the entity's value from the given value: 0 when they are equal, 1 when not, null
	 * when the entity has no value.
	 */
	public Double getMeasure(ISession session, Entity entity, Object value) {
		Object stored = getValue(session, entity);
		if (stored == null) {
			return null;
		}
		return stored.equals(value) ? 0d : 1d;
	}

	public boolean isRound() {
		return round;
	}

	public void setRound(boolean round) {
		this.round = round;
	}

	/**
	 * Previous values offered for input; an unset size means DEFAULT_HISTORY_SIZE.
	 */
	public int getHistorySize() {
		if (previousMaximum == null) {
			return DEFAULT_HISTORY_SIZE;
		}
		return previousMaximum;
	}

	public boolean isFunctionSelected(AggregateType function) {
		return functions.contains(function);
	}

	public void addFunction(AggregateType function) {
		if (!functions.contains(function)) {
			functions.add(function);
		}
	}

	public void removeFunction(AggregateType function) {
		functions.remove(function);
	}

	/**
	 * Counting the filled values applies to every kind; the other statistics depend on the kind.
	 */
	public boolean isFunctionApplicable(AggregateType function) {
		return function == AggregateType.COUNT;
	}

	/**
	 * The grouping of statistics by this field's values, read at the end of the link path; null for
	 * kinds whose values are not grouped.
	 */
	public Grouping getLinkage(Stack path) {
		return null;
	}

	/**
	 * True while the accessor holds no value, so that editors offer an empty choice first.
	 */
	public boolean isValueMissing(IValueAccessor accessor) {
		return accessor.getValue() == null;
	}

	/**
	 * Background of a value: that of the first alternative style whose condition holds for the
	 * entity, else the field's own. Without an entity no condition is evaluated.
	 */
	public Tint resolveFillTint(ISession session, Entity entity) {
		return getStyle(session, entity).getBackgroundFill().getTint();
	}

	private IStyleSource getStyle(ISession session, Entity entity) {
		if (entity == null) {
			return this;
		}
		for (StyleSettings style : alternativeStyles) {
			BooleanValue calculation = style.getCalculation();
			if (!calculation.isUsable()) {
				continue;
			}
			EvaluationContext context = EvaluationContext.obtain();
			try {
				calculation.evaluate(session, context.pushNode(entity));
			}
			finally {
				EvaluationContext.release(context);
			}
			if (calculation.getValueOrFalse()) {
				return style;
			}
		}
		return this;
	}

	@Override
	public void save(INodeSaver saver, boolean forDynamicLink) {
		super.save(saver, forDynamicLink);
		importancePolicy.save(saver);
		backgroundFill.save(saver);
		foregroundFill.save(saver);
		estimationRead.save(saver);
		estimationWrite.save(saver);
		saver.setBoolean("headline", headline);
		saver.setBoolean("quickClipboardCopy", quickClipboardCopy);
		saver.setBoolean("quickSend", quickSend);
		saver.setBoolean("round", round);
		saver.setBoolean("textHidden", textHidden);
		if (previousMaximum != null) {
			saver.setLong("previousMaximum", previousMaximum.longValue());
		}
		if (!colorer.isEmpty()) {
			colorer.save(saver.addNode("colorer"), forDynamicLink);
		}
		for (StyleSettings style : alternativeStyles) {
			style.save(saver.addNode("style"), forDynamicLink);
		}
		favoriteValues.save(saver, forDynamicLink);
		for (Object function : functions) {
			saver.addNode("function").setString("serial", ((AggregateType) function).getSerial().getCode());
		}
	}

	/**
	 * Settings that point at other fields, written apart from save so that they are read back
	 * only once every field exists; a kind without such settings writes nothing.
	 */
	public void saveDetails(INodeSaver saver, boolean forDynamicLink) {
	}

	public void loadDetails(INodeLoader loader) {
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		importancePolicy.load(loader);
		backgroundFill.load(loader);
		foregroundFill.load(loader);
		estimationRead.load(loader);
		estimationWrite.load(loader);
		headline = loader.getBooleanOrFalse("headline");
		quickClipboardCopy = loader.getBooleanOrFalse("quickClipboardCopy");
		quickSend = loader.getBooleanOrFalse("quickSend");
		round = loader.getBooleanOrFalse("round");
		textHidden = loader.getBooleanOrFalse("textHidden");
		Long maximum = loader.getLong("previousMaximum");
		previousMaximum = maximum == null ? null : Integer.valueOf(maximum.intValue());
		colorer.load(loader.getNode("colorer"));
		alternativeStyles.clear();
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("style")) {
			StyleSettings style = new StyleSettings(getQuery());
			style.load(node);
			alternativeStyles.add(style);
		}
		favoriteValues.load(loader);
		functions.clear();
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("function")) {
			String serial = node.getString("serial");
			for (AggregateType function : AggregateType.values()) {
				if (function.getSerial().getCode().equals(serial)) {
					functions.add(function);
				}
			}
		}
	}

}
