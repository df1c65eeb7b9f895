/*
 * Defines the boolean value type, which registers the condition factories offered for boolean
 * values and compares and displays raw Boolean values. initLateItems adds fixed factories, one
 * operator factory per Operator constant, and comparison groups that addComparisons builds for the
 * number, date and duration modules of the model context. getDefinition and getValueType both hand
 * out a new YesNoField from ensureItems.
 */
package net.privoria.a.j.bool;

import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.attribute.kind.variant.BeforeDateType;
import net.privoria.attribute.kind.variant.ContainsCriterion;
import net.privoria.attribute.kind.variant.DayOfWeekCriterion;
import net.privoria.attribute.kind.variant.EmptyCondition;
import net.privoria.attribute.kind.variant.EntityLockedCondition;
import net.privoria.attribute.kind.variant.HasResultCondition;
import net.privoria.attribute.kind.variant.NotCondition;
import net.privoria.attribute.kind.variant.PreciseDateComparison;
import net.privoria.attribute.kind.variant.PrintProfileCondition;
import net.privoria.attribute.kind.variant.SameEntityCondition;
import net.privoria.attribute.kind.variant.SameEnumerationType;
import net.privoria.attribute.kind.variant.SameSubtypeType;
import net.privoria.attribute.kind.variant.StrongPasswordType;
import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.a.restore.Model;

public final class BooleanType extends AbstractNumericField {

  /**
   * Notion naming the type, passed to the superclass together with the boolean serial.
   */
  public static final Notion BOOLEAN_NOTION = new Notion("boolean", "booléen", Notion.FRGender.MASCULINE);

  public BooleanType(Model context) {
    super(context, new Serial("boolean"), BOOLEAN_NOTION, false, null);
  }

  @Override
  protected void initLateItems() {
    addItem(new EmptyConditionFactory(this, EmptyCondition.translation, EmptyCondition.serial, Category.PRIMARY));
    addItem(new SameEnumerationTypeFactory(
        this,
        SameEnumerationType.translation,
        SameEnumerationType.serial,
        Category.PRIMARY,
        ComparisonOperator.EQUAL));
    addItem(new ContainsCriterionFactory(this, ContainsCriterion.CONTAINS_FORMAT, ContainsCriterion.SERIAL, Category.PRIMARY));
    addItem(new SameEntityConditionFactory(
        this,
        SameEntityCondition.translation,
        SameEntityCondition.serial,
        Category.PRIMARY,
        ComparisonOperator.EQUAL));
    addItem(new BeforeDateTypeFactory(this, BeforeDateType.dateFormat, BeforeDateType.serial, true, Category.PRIMARY, true));
    addItem(new NotConditionFactory(this, NotCondition.notTranslation, NotCondition.serial, Category.PRIMARY));
    // Adds one operator condition per Operator constant, each titled and identified by that
    // constant's own translation and serial.
    for (Operator operator : Operator.values()) {
      addItem(new OperatorConditionFactory(
          this,
          operator.getTranslation(),
          operator.getSerial(),
          Category.PRIMARY,
          operator));
    }
    addItem(new HasResultConditionFactory(
        this,
        HasResultCondition.translation,
        HasResultCondition.serial,
        Category.SECONDARY));
    addItem(new StrongPasswordTypeFactory(
        this,
        StrongPasswordType.title,
        StrongPasswordType.serial,
        Category.SECONDARY));
    addItem(new DayOfWeekCriterionFactory(
        this,
        DayOfWeekCriterion.TITLE,
        DayOfWeekCriterion.SERIAL,
        Category.SECONDARY_CONVERSION));
    addItem(new SameSubtypeTypeFactory(
        this,
        SameSubtypeType.title,
        SameSubtypeType.serial,
        Category.SECONDARY,
        ComparisonOperator.EQUAL));
    // Only the number comparisons use bare operator serials; the date and duration comparisons get
    // serials prefixed by their module's serial.
    addComparisons(getContext().getNumberModule(), true);
    addComparisons(getContext().getDateModule(), false);
    addComparisons(getContext().getDurationModule(), false);
    addItem(new EntityLockedConditionFactory(
        this,
        EntityLockedCondition.translation,
        EntityLockedCondition.serial,
        Category.SECONDARY));
    addItem(new PrintProfileConditionFactory(
        this,
        PrintProfileCondition.translation,
        PrintProfileCondition.serial,
        Category.SECONDARY));
  }

  /**
   * Adds one ComparisonFactory per ComparisonOperator for the given module, then one
   * PreciseDateComparisonFactory. isPrimary only chooses the serial form: true uses the operator's
   * serial, and false combines the module's serial with it, so for the date module EQUAL gets a
   * serial built from the date serial and EQUAL's serial. Every comparison is filed under
   * Category.PRIMARY whichever flag is passed.
   */
  protected void addComparisons(AbstractNumericField numericField, boolean isPrimary) {
    for (ComparisonOperator operator : ComparisonOperator.values()) {
      Serial serial;
      if (isPrimary) {
        serial = operator.getSerial();
      } else {
        serial = new Serial(numericField.getSerial(), operator.getSerial());
      }
      // The title comes from the module itself, given the operator and the module's notion.
      ITranslation translation = numericField.getTranslation(operator, numericField.getNotion());
      addItem(new ComparisonFactory(
          this,
          translation,
          serial,
          true,
          Category.PRIMARY,
          true,
          new ITranslation[0],
          serial,
          translation,
          numericField,
          operator));
    }
    // One extra factory per module, titled by the module's notion combined with the comparison
    // notion, offering only EQUAL, GREATER and LESS.
    addItem(new PreciseDateComparisonFactory(
        this,
        Translations.subjectObjectPlural(numericField.getNotion(), PredefinedNotions.COMPARISON).singular(),
        PreciseDateComparison.serialFor(numericField),
        Category.PRIMARY,
        new ITranslation[] { ComparisonOperator.EQUAL, ComparisonOperator.GREATER, ComparisonOperator.LESS },
        numericField));
  }

  /**
   * Builds a new YesNoField on every call; nothing is cached.
   */
  public YesNoField ensureItems() {
    return new YesNoField(this);
  }

  /**
   * Orders null before any non-null value and false before true. The identity test returns 0 for
   * two nulls or for the same instance, and equal but distinct Boolean objects reach
   * Boolean.compare, which also gives 0. Examples: (null, false) gives -1, (true, null) gives 1,
   * (false, true) gives -1.
   */
  public int compareBooleans(ISession session, Boolean data1, Boolean data2) {
    if (data1 == data2) {
      return 0;
    }
    if (data1 == null) {
      return -1;
    }
    if (data2 == null) {
      return 1;
    }
    return Boolean.compare(data1.booleanValue(), data2.booleanValue());
  }

  /**
   * The value must be a non-null Boolean, because anything else fails on the cast or on unboxing.
   */
  @Override
  public void updateView(ISession session, ValueNode node, Object value) {
    node.setBooleanValue(session, ((Boolean) value).booleanValue());
  }

  @Override
  public AbstractPrimitive getDefinition() {
    return ensureItems();
  }

  /**
   * Both raw values are cast to Boolean, so each must be a Boolean or null; compareBooleans
   * handles the nulls.
   */
  @Override
  public int compareRawValues(ISession session, Object data1, Object data2) {
    return compareBooleans(session, (Boolean) data1, (Boolean) data2);
  }

  @Override
  public AbstractField getValueType() {
    return ensureItems();
  }

}
