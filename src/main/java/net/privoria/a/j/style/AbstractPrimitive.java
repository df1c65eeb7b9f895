package net.privoria.a.j.style;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.privoria.a.j.AbstractComputation;
import net.privoria.a.j.Calculation;
import net.privoria.a.j.FavoriteValues;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.ValueKind;
import net.privoria.a.j.Visibility;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.j.choice.LinkField;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.LoadableStamp;
import net.privoria.a.restore.ValueState;
import net.privoria.binder.IEditableState;
import net.privoria.binder.UserIdMap;
import net.privoria.a.j.AbstractField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ClassStack;
import net.privoria.filter.EmptyFilter;
import net.privoria.filter.Filter;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextStyle;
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
import net.privoria.genuine.file.PrintableType;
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
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Grouping;
import net.privoria.option.CalculationTiming;
import net.privoria.option.ContactType;
import net.privoria.option.NeighborMode;
import net.privoria.option.TextVariant;
import net.privoria.option.EstimationReadMode;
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
		this.estimationRead = new Enumeration(EstimationReadMode.class, new Serial("estimation_read"), EstimationReadMode.NONE);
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
	protected int baseWeight(ISession session, DisplayPlace place) {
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
		LazyValue lazyValue = entity.getLazyValue(this);
		if (lazyValue == null) {
			return null;
		}
		if (lazyValue.hasRealValue() || lazyValue.isRealNull()) {
			return lazyValue.getValue();
		}
		ILoader loader = lazyValue.createLoader();
		loader.open();
		Object value = null;
		if (!loader.getEnd()) {
			value = readValue(session, loader);
		}
		loader.close();
		applyValue(lazyValue, value, true);
		return value;
	}

	/**
	 * Keeps the value in the entity's lazy value: first when it was just read from storage, not
	 * first when it was just stored. Kinds with large values may keep them otherwise.
	 */
	protected void applyValue(LazyValue lazyValue, Object value, boolean first) {
		lazyValue.setState(value, ValueState.REAL);
	}

	/**
	 * Writes the value through a new saver of the entity's lazy value; null leaves it empty.
	 */
	public void storeValue(ISession session, Entity entity, Object value) {
		LazyValue lazyValue = entity.getLazyValue(session, this);
		// the history keeps the replaced value, as a link keeps the inverse change (printChange)
		if (entity.getBinder().getState().isTracking()) {
			Object old = readValue(session, entity);
			ISaver preview = lazyValue.createPreviewSaver(session);
			preview.open();
			if (old != null) {
				writeValue(session, preview, old);
			}
			preview.close();
		}
		ISaver saver = lazyValue.createSaver(session);
		saver.open();
		if (value != null) {
			writeValue(session, saver, value);
		}
		saver.close();
		applyValue(lazyValue, value, false);
		// as a link's change does: what the formulas computed from the old value is dropped
		entity.invalidate(session);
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
	 * stored value only when the formula gives none; AT_CREATION stores its result when nothing is
	 * stored yet; the on-demand timings store theirs through their action. The value found goes
	 * through filterObjectValue.
	 */
	public Object getValue(ISession session, Entity entity) {
		if (!isCalculationHidden()) {
			switch (getComputationPolicy()) {
			case ALWAYS: {
				Object stored = readValue(session, entity);
				if (stored != null) {
					return filterObjectValue(session, stored, entity);
				}
				return filterObjectValue(session, entity.evaluateValue(session, this, null), entity);
			}
			case AT_FILLED: {
				Object computed = entity.evaluateValue(session, this, null);
				if (computed != null) {
					return filterObjectValue(session, computed, entity);
				}
				break;
			}
			case AT_CREATION: {
				// Computed once, at the first reading of the new record, then kept as entered.
				if (readValue(session, entity) == null) {
					Object computed = entity.evaluateValue(session, this, null);
					if (computed != null) {
						storeValue(session, entity, computed);
					}
				}
				break;
			}
			default:
				break;
			}
		}
		return filterObjectValue(session, readValue(session, entity), entity);
	}

	/**
	 * The value as the entity may show it: kinds whose values point at parts of the field (choice
	 * items) drop or replace those that no longer exist or are hidden for the entity. Other kinds
	 * show the value as it is.
	 */
	protected Object filterObjectValue(ISession session, Object value, Entity entity) {
		return value;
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

	/**
	 * A value section needs a kind that holds values, and something to pick them from.
	 */
	public boolean hasValueSection() {
		return hasValue() && hasItems();
	}

	/**
	 * False for kinds whose values are picked from items of the field while it has none; the other
	 * kinds take any value.
	 */
	public boolean hasItems() {
		return true;
	}

	/**
	 * True for kinds whose editor lists every choice, so that the list may take a page of its own;
	 * false for kinds edited in one control.
	 */
	public boolean isSliderVisible() {
		return false;
	}

	public boolean isSearchable() {
		return false;
	}

	/**
	 * True for kinds whose records can be kept or left out on whether the value is filled, when the
	 * kind has no filter of its own.
	 */
	public boolean isFilterable() {
		return false;
	}

	@Override
	public Filter createFilter(net.privoria.model.Entity form) {
		if (!isFilterable()) {
			return null;
		}
		return new EmptyFilter(this);
	}

	/**
	 * The value editor for one entity; the accessor reads and writes the value.
	 */
	public abstract void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean inline, boolean creation, IEditableState state, Entity entity);

	/**
	 * Value actions offered beside the value: where it may be edited, a favourite value to apply
	 * and the recalculation of an on-demand formula (ON_DEMAND_IF_EMPTY only while the value is
	 * empty); then the kind's own actions.
	 */
	public Iterable getExtraActions(ISession session, Action action, Entity entity, boolean editable) {
		List actions = new ArrayList();
		if (editable) {
			for (Object value : favoriteValues.computeValues(session, action, entity)) {
				actions.add(new ApplyValueAction(this, action, entity, value, formatSummary(session, value)));
			}
			if (!isCalculationHidden() && isOnDemand()) {
				if (getComputationPolicy() == CalculationTiming.ON_DEMAND || !isFilled(entity)) {
					actions.add(new CalculateAction(this, action, entity));
				}
			}
		}
		for (Object extra : buildActions(session, action, createAccessor(session, entity), entity, editable)) {
			actions.add(extra);
		}
		return actions;
	}

	/**
	 * The kind's actions on the value (open, pick a file, send...), some only where it may be
	 * edited; none by default.
	 */
	protected Iterable buildActions(ISession session, Action action, IValueAccessor accessor, Entity entity, boolean editable) {
		return new ArrayList();
	}

	/**
	 * Actions of the value page; an editable value can be edited on a page of its own.
	 */
	public void buildActions(ISession session, Action action, Entity entity, boolean editable, boolean linked, IEditableState state) {
		if (editable && !isLockedFor(session, entity)) {
			session.getConsole().action(new EditAction(this, action, entity, action));
			if (estimationWrite.getValue() != NeighborMode.NONE && allowsWrite()) {
				buildAlternativeAction(session, action, entity);
			}
		}
	}

	/**
	 * Offers the value of the nearest neighbour (NN1) to be applied to the entity, and shows it.
	 */
	protected void buildAlternativeAction(ISession session, Action action, Entity entity) {
		Entity neighbour = findBestNeighbour(session, entity);
		if (neighbour == null) {
			return;
		}
		Object value = getValue(session, neighbour);
		if (value == null) {
			return;
		}
		session.getConsole().action(new RobotApplyAction(this, action, entity, value));
		session.getConsole().value(formatValue(session, value, false, false, true, Visibility.NONE));
	}

	/**
	 * The other record of the entity's form that holds a value of this field and lies nearest to
	 * the entity over the fields read for estimation: the sum of the squares of their measures
	 * from the entity's values. Records that miss one of those values are left out; null when no
	 * such field has a value for the entity, or no record is left.
	 */
	protected Entity findBestNeighbour(ISession session, Entity entity) {
		net.privoria.model.Entity form = AbstractForm.getModelOf(entity);
		List<AbstractPrimitive> features = new ArrayList<AbstractPrimitive>();
		List values = new ArrayList();
		for (AbstractField field : form.getFieldList()) {
			AbstractPrimitive primitive = field.getPrimitive();
			if (primitive == null || primitive == this || primitive.estimationRead.getValue() == EstimationReadMode.NONE) {
				continue;
			}
			Object value = primitive.getValue(session, entity);
			if (value != null) {
				features.add(primitive);
				values.add(value);
			}
		}
		if (features.isEmpty()) {
			return null;
		}
		Entity best = null;
		double bestDistance = 0;
		for (Entity candidate : (Iterable<Entity>) entity.getBinder().getAllEntities(form)) {
			if (candidate == entity || candidate.isHidden() || getValue(session, candidate) == null) {
				continue;
			}
			double distance = 0;
			for (int i = 0; i < features.size() && distance >= 0; i++) {
				Double measure = features.get(i).getMeasure(session, candidate, values.get(i));
				distance = measure == null ? -1 : distance + measure * measure;
			}
			if (distance >= 0 && (best == null || distance < bestDistance)) {
				best = candidate;
				bestDistance = distance;
			}
		}
		return best;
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
		if (printPicture(session, printer, value, depth, null, separator, statistics, inline, withName, false, entity, decoration)) {
			return true;
		}
		CellStyle item = buildTextItem(session, value, false, inline, entity, decoration);
		if (item == null) {
			return false;
		}
		if (separator == Separator.LINE) {
			printer.printLine();
		}
		// The summary's spaces and text go before the value when its name is asked for, as a link
		// prints its own: printSummary leaves them out of a summary line otherwise.
		int labelWeight = printSummary(session, printer, depth, withName);
		// The items in the value's style, as a table cell has them. The printer's flag asks for no
		// space: one is wanted after a label or a space separator, then between items, except
		// markup parts with explicit spaces.
		TextVariant variant = getTextVariant(session, entity);
		boolean noSpace = !(separator == Separator.SPACE || labelWeight > 0);
		for (; item != null; item = item.getParent()) {
			TextFont font = item.getFont() != null ? item.getFont() : item.isBold() ? TextFont.BOLD : variant.getNormalFont();
			TextStyle textStyle = item.getTextStyle() != null ? item.getTextStyle() : variant.getTextStyle();
			printer.print(item.getLabel(), variant.getTextHeight(), font, item.getForeground(), item.getBackground(), noSpace, textStyle, null, isRound(), null, false);
			noSpace = item.getParent() != null && item.getParent().isEnabled();
		}
		return true;
	}

	/**
	 * Prints a value that is a picture, in place of its text; false for the kinds whose values
	 * are not.
	 */
	protected boolean printPicture(ISession session, TextPrinter printer, Object value, int columns, PrintableType type, Separator separator, StatisticsTable statistics, boolean inline, boolean withName, boolean viewOnly, Entity entity, Visibility visibility) {
		return false;
	}

	/**
	 * The value in a table cell: a picture that the kind embeds in place of the value, else the
	 * items of buildTextItem in the entity's text variant, each a link where the value resolves
	 * to one. The summary flag fills the cell as a summary does.
	 */
	@Override
	public boolean printRow(ISession session, TablePrinter printer, Entity entity, boolean summary, boolean total, boolean compact, boolean secondRow, StatisticsTable statistics, Stack stack, boolean first, boolean last) {
		Object value = getValue(session, entity);
		if (value == null) {
			return false;
		}
		if (printEmbeddedPicture(session, printer, value)) {
			return true;
		}
		CellStyle item = buildTextItem(session, value, summary, true, entity, Visibility.NONE);
		if (item == null) {
			return false;
		}
		TextVariant variant = getTextVariant(session, entity);
		ShapeStyle shape = isRound() ? ShapeStyle.ALONE : null;
		String link = resolveLink(value);
		// the items are chained through getParent, which createChild sets to the next one
		for (; item != null; item = item.getParent()) {
			if (item.getPicture() != null) {
				printer.doPicture(item.getPicture(), ImageSize.SUMMARY);
			}
			TextFont font = item.getFont() != null ? item.getFont() : item.isBold() ? TextFont.BOLD : variant.getNormalFont();
			TextStyle textStyle = item.getTextStyle() != null ? item.getTextStyle() : variant.getTextStyle();
			printer.doTextItem(item.getLabel(), variant.getTextHeight(), item.getForeground(), item.getBackground(), item.getBackground() != null, shape, item.isEnabled(), font, textStyle, null, link, null, null);
		}
		return true;
	}

	/**
	 * The value as styled text items: one item with the formatted value in the value's tints.
	 * Kinds whose value has parts (choice items, markup) chain one item a part. Null when there is
	 * nothing to show.
	 */
	protected CellStyle buildTextItem(ISession session, Object value, boolean fill, boolean oneLine, Entity entity, Visibility visibility) {
		if (value == null || visibility == Visibility.ITEM) {
			return null;
		}
		String text = formatValue(session, value, false, fill, oneLine, visibility);
		if (text == null || text.length() == 0) {
			return null;
		}
		CellStyle item = CellStyle.acquire();
		item.setLabel(text);
		item.setForeground(resolveTextTint(session, value, entity));
		item.setBackground(resolveFillTint(session, entity));
		return item;
	}

	/**
	 * Where the value leads when it is opened (web page, file); null for kinds whose values lead
	 * nowhere.
	 */
	protected String resolveLink(Object value) {
		return null;
	}

	/**
	 * Prints the picture that the value names in place of the value, for kinds that can; false
	 * when nothing was printed.
	 */
	protected boolean printEmbeddedPicture(ISession session, TablePrinter printer, Object value) {
		return false;
	}

	@Override
	public void openValues(ISession session, Action action, Entity entity, Entity owner, LinkField linkField, long count, Message message, boolean secondPass, EntityHolder holder, boolean editable) {
		buildEntitySubSection(session, action, entity, secondPass, message, owner, holder);
		buildTextAction(session, action, entity);
	}

	/**
	 * The value under its field's entry on the record's page: its text by default.
	 */
	public void buildTextAction(ISession session, Action action, Entity entity) {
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
		Object value = getReplacedValue(session, stamp);
		if (value != null) {
			session.getConsole().value(formatSummary(session, value));
		}
	}

	/**
	 * Cancels a change: the value that the stamp recorded as replaced is stored again, so the
	 * formulas follow; a blocked binder is left as it is, as a link's change is.
	 */
	@Override
	public void applyChanges(ISession session, Entity entity, LoadableStamp stamp) {
		if (entity.getBinder().isBlocked(session)) {
			return;
		}
		storeValue(session, entity, getReplacedValue(session, stamp));
	}

	/**
	 * The value that a stamp of this field recorded as replaced, or null where it recorded none.
	 */
	private Object getReplacedValue(ISession session, LoadableStamp stamp) {
		ILoader loader = stamp.getSourceLoader();
		loader.open();
		Object value = loader.getEnd() ? null : readValue(session, loader);
		loader.close();
		return value;
	}

	@Override
	public int getColumnWidth(ISession session, DisplayPlace place) {
		return getWeight(session, place);
	}

	/**
	 * The base weight, widened to the field name when a headline is shown above the value.
	 */
	public int getWeight(ISession session, DisplayPlace place) {
		int weight = baseWeight(session, place);
		if (weight != 0 && place == DisplayPlace.ValueWithHeadline) {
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

	public void setBackgroundFill(BackgroundFillPolicy fill) {
		backgroundFill.setValue(fill);
	}

	/**
	 * The condition under which the field's own colours apply; empty, they always do.
	 */
	public BooleanValue getColorer() {
		return colorer;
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
	 * The full summary page opens the style page of the values.
	 */
	@Override
	protected void buildDisplayOptions(ISession session, Action action, net.privoria.model.Entity owner, TranslationsList menu) {
		super.buildDisplayOptions(session, action, owner, menu);
		if (menu == null) {
			session.getConsole().actionOpenable(new StyleAction(this, action, owner));
		}
	}

	/**
	 * The field editor offers the favourite values and the statistics that apply to the kind.
	 */
	@Override
	protected void buildEditorExtra(ISession session, Action action, net.privoria.model.Entity owner) {
		favoriteValues.buildView(session, action, owner);
		List statistics = new ArrayList();
		for (AggregateType function : AggregateType.values()) {
			if (isFunctionApplicable(function)) {
				statistics.add(function);
			}
		}
		session.getConsole().actionOpenableIconDecoration(new StatisticsAction(this, action, statistics));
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
		IStyleSource style = getColors(session, entity);
		return style == null ? null : style.getForegroundFill().getTint();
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
		IStyleSource style = getColors(session, entity);
		return style == null ? null : style.getBackgroundFill().getTint();
	}

	private IStyleSource getStyle(ISession session, Entity entity) {
		if (entity == null) {
			return this;
		}
		for (StyleSettings style : alternativeStyles) {
			if (holds(session, style.getCalculation(), entity)) {
				return style;
			}
		}
		return this;
	}

	/**
	 * Where the colours of a value come from: the style of getStyle, the field's own only while
	 * its "coloured if" condition holds (always without one); null when the value is not coloured.
	 */
	private IStyleSource getColors(ISession session, Entity entity) {
		IStyleSource style = getStyle(session, entity);
		if (style == this && entity != null && !colorer.isEmpty() && !holds(session, colorer, entity)) {
			return null;
		}
		return style;
	}

	/**
	 * A calculation that can't be used never holds.
	 */
	private static boolean holds(ISession session, BooleanValue calculation, Entity entity) {
		if (!calculation.isUsable()) {
			return false;
		}
		EvaluationContext context = EvaluationContext.obtain();
		try {
			calculation.evaluate(session, context.pushNode(entity));
		}
		finally {
			EvaluationContext.release(context);
		}
		return calculation.getValueOrFalse();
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
		favoriteValues.save(saver, forDynamicLink);
		for (Object function : functions) {
			saver.addNode("function").setString("serial", ((AggregateType) function).getSerial().getCode());
		}
	}

	/**
	 * Settings that point at other fields, written apart from save so that they are read back
	 * only once every field exists: the conditions of the field, as for a link, the formula, the
	 * styles, and what each kind adds.
	 */
	public void saveDetails(INodeSaver saver, boolean forDynamicLink) {
		saveEditorVisible(saver, forDynamicLink);
		saveEditorLocked(saver, forDynamicLink);
		saveReportVisible(saver, forDynamicLink);
		if (!getOwnValue().isEmpty()) {
			getOwnValue().save(saver.addNode("formula"), forDynamicLink);
		}
		if (!colorer.isEmpty()) {
			colorer.save(saver.addNode("colorer"), forDynamicLink);
		}
		for (StyleSettings style : alternativeStyles) {
			style.save(saver.addNode("style"), forDynamicLink);
		}
	}

	public void loadDetails(INodeLoader loader) {
		loadEditorVisible(loader);
		loadEditorLocked(loader);
		loadReportVisible(loader);
		getOwnValue().load(loader.getNode("formula"));
		colorer.load(loader.getNode("colorer"));
		alternativeStyles.clear();
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("style")) {
			addStyle().load(node);
		}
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
