/*
 * Defines the number field type of a model. It registers the function and operator factories
 * offered for numeric values, builds an aggregate source for each Operation, orders Double values
 * and supplies wording for comparisons. The constructor binds a NumberFilter to this instance, and
 * asNumberValue matches a field's primitive type against this instance by identity, so fields from
 * another NumberType instance are not matched. Raw values are expected to be Double throughout:
 * compareRawValues and updateView cast and unbox them, so other types or null fail at runtime.
 * getDefinition and getValueType both obtain a GaugeNumber through ensureItems.
 */
package net.privoria.gauge;

import java.util.ArrayList;
import java.util.EnumSet;

import net.privoria.a.j.AbstractField;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.statistics.aggregate.Average;
import net.privoria.statistics.aggregate.Difference;
import net.privoria.statistics.aggregate.Maximum;
import net.privoria.statistics.aggregate.Median;
import net.privoria.statistics.aggregate.Minimum;
import net.privoria.statistics.aggregate.Product;
import net.privoria.statistics.aggregate.Quotient;
import net.privoria.statistics.aggregate.Sum;
import net.privoria.arithmetic.AbsoluteValueOperation;
import net.privoria.arithmetic.AllEntitiesCount;
import net.privoria.arithmetic.AmbientHumidity;
import net.privoria.arithmetic.AmbientTemperature;
import net.privoria.arithmetic.ArraySearch;
import net.privoria.arithmetic.CosineFunction;
import net.privoria.arithmetic.DateValue;
import net.privoria.arithmetic.DaysBetweenDates;
import net.privoria.arithmetic.Decrease;
import net.privoria.arithmetic.DistanceOperator;
import net.privoria.arithmetic.DurationInDays;
import net.privoria.arithmetic.EntitiesCountOperator;
import net.privoria.arithmetic.EnumerationCasesCountOperator;
import net.privoria.arithmetic.EnumerationConstantOperator;
import net.privoria.arithmetic.ExponentialOperator;
import net.privoria.arithmetic.HoursDurationOperator;
import net.privoria.arithmetic.IdentificationCodeOperator;
import net.privoria.arithmetic.Increase;
import net.privoria.arithmetic.InverseOperator;
import net.privoria.arithmetic.Latitude;
import net.privoria.arithmetic.LogarithmOperator;
import net.privoria.arithmetic.Longitude;
import net.privoria.arithmetic.MinutesBetweenDates;
import net.privoria.arithmetic.ModuloOperator;
import net.privoria.arithmetic.MonthsBetweenDates;
import net.privoria.arithmetic.NegationOperation;
import net.privoria.arithmetic.OperationChain;
import net.privoria.arithmetic.Pi;
import net.privoria.arithmetic.Power;
import net.privoria.arithmetic.RandomNumber;
import net.privoria.arithmetic.Round;
import net.privoria.arithmetic.SineNode;
import net.privoria.arithmetic.SquareRootNode;
import net.privoria.arithmetic.TextCountNode;
import net.privoria.arithmetic.TextLengthNode;
import net.privoria.arithmetic.TextPositionNode;
import net.privoria.arithmetic.TextValueNode;
import net.privoria.arithmetic.WeatherTemperature;
import net.privoria.arithmetic.YearsBetweenDates;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.AccessFilter;
import net.privoria.a.restore.Model;
import net.privoria.definition.FieldRole;
import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.conditional.ValueSource;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NumberTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public final class NumberType extends AbstractNumericField {

	/**
	 * Shared notion passed to the superclass constructor, so every NumberType instance reports the
	 * predefined number notion.
	 */
	public final static Notion numberNotion = PredefinedNotions.NUMBER;

	/**
	 * These symbol translations, together with sumTranslation and parenthesesTranslation, go in
	 * this order to the operation-chain factory; sumTranslation is the only one built from two
	 * wordings instead of a single literal.
	 */
	public final static ITranslation plusTranslation = new LiteralTranslation("+");

	public final static ITranslation minusTranslation = new LiteralTranslation("-");

	public final static ITranslation timesTranslation = new LiteralTranslation("\u00d7");

	public final static ITranslation divisionTranslation = new LiteralTranslation("\u2044");

	public final static ITranslation sumTranslation = new Translation("sum", "somme");

	public final static ITranslation parenthesesTranslation = new LiteralTranslation("( )");

	/**
	 * Created once per instance in the constructor and returned unchanged by getFilter, so all
	 * callers share one filter bound to this type.
	 */
	private final AccessFilter numberFilter;

	public NumberType(Model model) {
		super(model, new Serial("number"), NumberType.numberNotion, true, NumberTranslation.INSTANCE);
		// The filter keeps this instance and calls asNumberValue on it for each field it checks.
		this.numberFilter = new NumberFilter(this, model);
	}

	@Override
	public IIcon getIcon() {
		return Icon.FIELD_NUMBER;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE107);
		topic.text(PredefinedSentences.SENTENCE108);
	}

	@Override
	protected void initLateItems() {
		// Registers the operation-chain factory first, passing the four operator symbols, the sum
		// wording and the parentheses label in the argument order its constructor expects.
		this.addItem(new OperationChainViewFactory(this, OperationChain.operationsTranslation, OperationChain.operationsSerial, Category.PRIMARY, NumberType.plusTranslation, NumberType.minusTranslation, NumberType.timesTranslation, NumberType.divisionTranslation, NumberType.sumTranslation, NumberType.parenthesesTranslation));
		this.addItem(new RoundFunctionFactory(this, Round.title, Round.serial, Category.SECONDARY_MATHEMATICS));
		// The conversion factories that follow all take a title, a serial and
		// Category.SECONDARY_CONVERSION and no short label.
		this.addItem(new TextValueFunctionFactory(this, TextValueNode.title, TextValueNode.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new TextCountFunctionFactory(this, TextCountNode.title, TextCountNode.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new DateValueFunctionFactory(this, DateValue.TITLE, DateValue.SERIAL, Category.SECONDARY_CONVERSION));
		this.addItem(new MinutesBetweenDatesFunctionFactory(this, MinutesBetweenDates.translation, MinutesBetweenDates.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new DaysBetweenDatesFunctionFactory(this, DaysBetweenDates.TITLE, DaysBetweenDates.SERIAL, Category.SECONDARY_CONVERSION));
		this.addItem(new MonthsBetweenDatesFunctionFactory(this, MonthsBetweenDates.translation, MonthsBetweenDates.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new YearsBetweenDatesViewFactory(this, YearsBetweenDates.yearTranslation, YearsBetweenDates.yearSerial, Category.SECONDARY_CONVERSION));
		this.addItem(new DurationInDaysViewFactory(this, DurationInDays.TITLE, DurationInDays.SERIAL, Category.SECONDARY_CONVERSION));
		this.addItem(new HoursDurationViewFactory(this, HoursDurationOperator.translation, HoursDurationOperator.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new LatitudeViewFactory(this, Latitude.title, Latitude.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new LongitudeViewFactory(this, Longitude.title, Longitude.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new DistanceViewFactory(this, DistanceOperator.name, DistanceOperator.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new TextLengthViewFactory(this, TextLengthNode.title, TextLengthNode.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new TextPositionViewFactory(this, TextPositionNode.title, TextPositionNode.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new EnumerationConstantViewFactory(this, EnumerationConstantOperator.translation, EnumerationConstantOperator.serial, Category.SECONDARY_CONVERSION));
		this.addItem(new EnumerationCasesCountViewFactory(this, EnumerationCasesCountOperator.translation, EnumerationCasesCountOperator.serial, Category.SECONDARY_CONVERSION));
		// Identification code and array search are filed under the plain SECONDARY category
		// instead of a conversion or mathematics one.
		this.addItem(new IdentificationCodeViewFactory(this, IdentificationCodeOperator.translation, IdentificationCodeOperator.serial, Category.SECONDARY));
		this.addItem(new ArraySearchViewFactory(this, ArraySearch.arraySearchTranslation, ArraySearch.arraySearchSerial, Category.SECONDARY));
		// From here on, each mathematics factory also receives a short literal label as its last
		// argument.
		this.addItem(new RandomViewFactory(this, RandomNumber.title, RandomNumber.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("rnd")));
		this.addItem(new PowerViewFactory(this, Power.title, Power.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("x\u00b2")));
		this.addItem(new SquareRootViewFactory(this, SquareRootNode.title, SquareRootNode.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("\u221ax")));
		this.addItem(new NegationViewFactory(this, NegationOperation.title, NegationOperation.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("-x")));
		this.addItem(new InverseViewFactory(this, InverseOperator.translation, InverseOperator.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("1/x")));
		this.addItem(new AbsoluteValueViewFactory(this, AbsoluteValueOperation.title, AbsoluteValueOperation.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("|x|")));
		this.addItem(new ModuloViewFactory(this, ModuloOperator.translation, ModuloOperator.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("mod")));
		this.addItem(new IncreaseViewFactory(this, Increase.title, Increase.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("+%")));
		this.addItem(new DecreaseFunctionFactory(this, Decrease.title, Decrease.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("-%")));
		this.addItem(new DifferenceFunctionFactory(this, net.privoria.arithmetic.Difference.title, net.privoria.arithmetic.Difference.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("(y-x)%")));
		this.addItem(new PiFunctionFactory(this, Pi.title, Pi.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("\u03c0")));
		this.addItem(new SineFunctionFactory(this, SineNode.title, SineNode.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("sin")));
		this.addItem(new CosineFunctionFactory(this, CosineFunction.cosineTranslation, CosineFunction.cosineSerial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("cos")));
		this.addItem(new ExponentialFunctionFactory(this, ExponentialOperator.translation, ExponentialOperator.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("exp")));
		this.addItem(new LogarithmFunctionFactory(this, LogarithmOperator.translation, LogarithmOperator.serial, Category.SECONDARY_MATHEMATICS, new LiteralTranslation("log")));
		// The weather factory takes two extra booleans and no short label, unlike the neighbouring
		// factories.
		this.addItem(new WeatherTemperatureFunctionFactory(this, WeatherTemperature.weatherTranslation, WeatherTemperature.weatherSerial, true, Category.SECONDARY, true));
		this.addItem(new EntitiesCountFunctionFactory(this, EntitiesCountOperator.translation, EntitiesCountOperator.serial, Category.SECONDARY_STATISTICS, new LiteralTranslation("count")));
		this.addItem(new AllEntitiesCountFunctionFactory(this, AllEntitiesCount.allEntitiesCountTranslation, AllEntitiesCount.allEntitiesCountSerial, Category.SECONDARY_STATISTICS, new LiteralTranslation("count")));
		// EnumSet iterates in declaration order, so aggregate factories are added for ADDITION,
		// SUBTRACTION, MULTIPLICATION, then DIVISION; TOTAL, MINIMUM, MAXIMUM, AVERAGE and MEDIAN
		// get no factory here but still have a case in createAggregate.
		for(Operation operation : EnumSet.of(Operation.ADDITION, Operation.SUBTRACTION, Operation.MULTIPLICATION, Operation.DIVISION)) {
			// Each factory receives the operation's short translation as a one-element array, plus
			// the operation itself.
			this.addItem(new AggregateFunctionFactory(this, operation.getTranslation(), operation.getSerial(), true, Category.PRIMARY, true, new ITranslation[] {operation.getShortTranslation()}, operation));
		}
		this.addItem(new AmbientTemperatureFunctionFactory(this, AmbientTemperature.ambientTemperatureTranslation, AmbientTemperature.ambientTemperatureSerial, Category.SECONDARY_EXTERNAL));
		this.addItem(new AmbientHumidityFunctionFactory(this, AmbientHumidity.ambientHumidityTranslation, AmbientHumidity.ambientHumiditySerial, Category.SECONDARY_EXTERNAL));
	}

	/**
	 * Returns a new GaugeNumber on every call, so getDefinition and getValueType never return the same
	 * instance twice; compare results with equals semantics, not identity.
	 */
	public GaugeNumber ensureItems() {
		return new GaugeNumber(this);
	}
	
	/**
	 * Orders two Doubles ascending: compareValues(s, 2.0, 7.5) returns -1, and equal values return
	 * 0. Null arguments throw NullPointerException on unboxing, and NaN makes both tests false, so
	 * NaN compares equal to any value.
	 */
	public int compareValues(ISession session, Double x, Double y) {
		if(x < y) {
			return -1;
		}
		if(x > y) {
			return 1;
		}
		return 0;
	}
	
	/**
	 * Maps each Operation to a new aggregate bound to this type's context, with ADDITION and TOTAL
	 * both yielding Sum. All nine current constants have a case, and a null operation throws
	 * NullPointerException at the switch.
	 */
	public DoubleValue createAggregate(Operation operation) {
		switch(operation) {
		case ADDITION: return new Sum(this.getContext());
		case TOTAL: return new Sum(this.getContext());
		case AVERAGE: return new Average(this.getContext());
		case DIVISION: return new Quotient(this.getContext());
		case MAXIMUM: return new Maximum(this.getContext());
		case MINIMUM: return new Minimum(this.getContext());
		case MULTIPLICATION: return new Product(this.getContext());
		case SUBTRACTION: return new Difference(this.getContext());
		case MEDIAN: return new Median(this.getContext());
		default: return null;
		}
	}

	/**
	 * Returns the aggregate typed as a ValueSource, so callers of createView get the same fresh
	 * object, or null, that createAggregate produces.
	 */
	@Override
	public ValueSource createView(Operation operation) {
		return this.createAggregate(operation);
	}
	
	@Override
	public AbstractPrimitive getDefinition() {
		return this.ensureItems();
	}

	/**
	 * Builds comparison wording from the notion: EQUAL and DIFFERENT use dedicated helpers, while
	 * the four ordering operators pass one English and two French forms to xY. Any other operator
	 * yields null, so callers must handle a missing translation.
	 */
	@Override
	public ITranslation getTranslation(ComparisonOperator operator, INotion notion) {
		switch(operator) {
		case EQUAL: return Translations.xEqual(notion);
		case DIFFERENT: return Translations.xDifferent(notion);
		case GREATER: return Translations.xY(notion, "greater", "plus grand", "plus grande");
		case GREATER_OR_EQUAL: return Translations.xY(notion, "greater or equal", "plus grand ou \u00e9gal", "plus grande ou \u00e9gale");
		case LESS: return Translations.xY(notion, "lower", "plus petit", "plus petite");
		case LESS_OR_EQUAL: return Translations.xY(notion, "lower or equal", "plus petit ou \u00e9gal", "plus petite ou \u00e9gale");
		default: return null;
		}
	}

	/**
	 * Raw values must be Double; anything else throws ClassCastException before compareValues
	 * runs.
	 */
	@Override
	public int compareRawValues(ISession session, Object x, Object y) {
		return this.compareValues(session, (Double)x, (Double)y);
	}

	@Override
	public void updateView(ISession session, ValueNode value, Object v) {
		// Passes the primitive double to the node; a null v throws NullPointerException when
		// unboxed.
		value.setNumberValue(session, ((Double)v).doubleValue());
	}

	@Override
	public FieldRole getSummary() {
		return FieldRole.NUMBER;
	}

	@Override
	public Iterable getKinds() {
		// A new list of all NumberKind constants is built on every call, so changes a caller makes
		// to it do not reach later calls.
		ArrayList items = new ArrayList<>();
		ForList.add(items, NumberKind.values());
		return items;
	}
	
	@Override
	public AccessFilter getFilter() {
		return this.numberFilter;
	}

	/**
	 * Resolves a field to its GaugeNumber only when the primitive's type is this exact instance. A
	 * null field or a null primitive returns null instead of throwing, as does a primitive
	 * belonging to another NumberType instance or to any other type.
	 */
	public GaugeNumber asNumberValue(AbstractField field) {
		if(field == null) {
			return null;
		}
		AbstractPrimitive primitive = field.getPrimitive();
		if(primitive == null) {
			return null;
		}
		if(primitive.getType() != this) {
			return null;
		}
		// The cast relies on primitives whose type is this instance being GaugeNumber objects.
		return (GaugeNumber)primitive;
	}

	@Override
	public AbstractField getValueType() {
		return this.ensureItems();
	}
	
}
