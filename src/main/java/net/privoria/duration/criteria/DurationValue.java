package net.privoria.duration.criteria;

import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.conditional.ContextOptions;
import net.privoria.gauge.DoubleValue;

/**
 * Value source holding one duration; the stored duration counts only while the source is defined.
 * Durations arrive through setDurationValue, which hands them on as numbers.
 */
public class DurationValue extends DoubleValue {

  public DurationValue(ModuleContext context, boolean withForEachItem, boolean isPrimary) {
    super(new ContextOptions(ValueKind.PRIMITIVE, context.getDurationModule(), withForEachItem, isPrimary));
  }
}
