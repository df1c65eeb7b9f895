package net.privoria.duration.criteria;

import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;

/**
 * Value source holding one duration; the stored duration counts only while the source is defined.
 */
public class DurationValue extends ValueSource {

  protected double value;

  public DurationValue(ModuleContext context, boolean withForEachItem, boolean isPrimary) {
    super(new ContextOptions(ValueKind.PRIMITIVE, context.getLinks(), withForEachItem, isPrimary));
  }

  /**
   * Durations arrive through setDurationValue, which hands them on as numbers.
   */
  @Override
  protected void onNumberChanged(double number) {
    this.value = number;
  }

  /**
   * Returns null while undefined, even though value keeps its last duration.
   */
  public Double getValue() {
    if (!hasChanged())
      return null;
    return this.value;
  }

  @Override
  protected void clearState() {
    this.value = 0d;
  }

  @Override
  public Object compute() {
    return getValue();
  }
}
