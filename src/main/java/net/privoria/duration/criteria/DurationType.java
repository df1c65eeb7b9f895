/*
 * Describes the duration field kind of a model: its clock icon, the operators a user can build on
 * it, how raw values compare and display, and the wording of comparisons. initLateItems registers
 * the operator factories, each holding this type as owner, and getDefinition builds a fresh
 * DurationField through createDurationField. Raw values are Double milliseconds or null, and
 * compareRawValues reuses the SHORT sort option, so comparisons here agree with ascending sorts.
 */
package net.privoria.duration.criteria;

import java.util.EnumSet;

import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.restore.Model;
import net.privoria.arithmetic.OperationChain;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.conditional.Category;
import net.privoria.conditional.ValueNode;
import net.privoria.duration.criteria.entity.DurationEntity;
import net.privoria.duration.criteria.entity.NumberDurationEntity;
import net.privoria.duration.criteria.entity.TwoDatesEntity;
import net.privoria.gauge.NumberType;
import net.privoria.gauge.Operation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DurationTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

/**
 * Numeric field type for durations, held as Double milliseconds. It registers the duration
 * functions and creates DurationField primitives.
 */
public final class DurationType extends AbstractNumericField {

  public static final Notion NOTION = PredefinedNotions.DURATION;

  private static final Serial SERIAL = new Serial("duration");

  public DurationType(Model model) {
    super(model, SERIAL, NOTION, true, DurationTranslation.INSTANCE);
  }

  @Override
  public IIcon getIcon() {
    return Icon.CLOCK;
  }

  @Override
  protected void initLateItems() {
    // The arithmetic chain is given the translations of plus, minus, times, division, sum and
    // parentheses, and the items are registered in the order of these addItem calls.
    this.addItem(new DurationAggregateFactory(this, OperationChain.operationsTranslation, OperationChain.operationsSerial, Category.PRIMARY, NumberType.plusTranslation, NumberType.minusTranslation, NumberType.timesTranslation, NumberType.divisionTranslation, NumberType.sumTranslation, NumberType.parenthesesTranslation));
    this.addItem(new TwoDatesEntityFactory(this, TwoDatesEntity.notion, TwoDatesEntity.serial, Category.PRIMARY));
    this.addItem(new DurationEntityFactory(this, DurationEntity.translation, DurationEntity.serial, Category.SECONDARY));
    this.addItem(new NumberDurationEntityFactory(this, NumberDurationEntity.translation, NumberDurationEntity.serial, Category.SECONDARY_CONVERSION));
    // EnumSet iterates in the enum's declaration order, so addition and subtraction are added in
    // that order, each augmentable, numeric and primary, with its short translation as its only
    // dependency.
    for (Operation operation : EnumSet.of(Operation.ADDITION, Operation.SUBTRACTION))
      this.addItem(new DurationOperationFactory(this, operation.getTranslation(), operation.getSerial(), true, Category.PRIMARY, true, new ITranslation[] {operation.getShortTranslation()}, operation));
  }

  public DurationField createDurationField() {
    return new DurationField(this);
  }

  @Override
  public AbstractPrimitive getDefinition() {
    // Each call returns a new DurationField, so callers never share one definition instance.
    return this.createDurationField();
  }

  /**
   * Shorter durations come first; no value comes before every value.
   */
  @Override
  public int compareRawValues(ISession session, Object value1, Object value2) {
    // Raw values must be Double or null, so compare(null, 5000.0) gives -1 and compare(3000.0,
    // 1500.0) gives 1.
    return DurationSortOption.SHORT.compare((Double) value1, (Double) value2);
  }

  @Override
  public void updateView(ISession session, ValueNode view, Object value) {
    // The value must be a non-null Double here, because it is unboxed to its milliseconds.
    view.setDurationValue(session, ((Double) value).doubleValue());
  }

  @Override
  public ITranslation getTranslation(ComparisonOperator operator, INotion notion) {
    // Each of the four ordering operators is worded as longer or shorter, with an English phrase
    // and two French forms, and any other operator gets null.
    switch (operator) {
      case EQUAL:
        return Translations.xEqual(notion);
      case DIFFERENT:
        return Translations.xDifferent(notion);
      case GREATER:
        return Translations.xY(notion, "longer", "plus long", "plus longue");
      case GREATER_OR_EQUAL:
        return Translations.xY(notion, "longer or equal", "plus long ou \u00e9gal", "plus longue ou \u00e9gale");
      case LESS:
        return Translations.xY(notion, "shorter", "plus court", "plus courte");
      case LESS_OR_EQUAL:
        return Translations.xY(notion, "shorter or equal", "plus court ou \u00e9gal", "plus courte ou \u00e9gale");
      default:
        return null;
    }
  }
}
