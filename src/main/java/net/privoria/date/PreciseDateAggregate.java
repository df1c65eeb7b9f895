/*
 * A date-valued source whose base onDateChanged stores each incoming date, so on its own it keeps
 * the last one. compute and getDate both return current, and clearState resets it to null.
 * MaximumDate and MinimumDate override onDateChanged to keep an extreme value instead.
 */
package net.privoria.date;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.date.PreciseDate;

public class PreciseDateAggregate extends ValueSource {

  protected PreciseDate current;

  public PreciseDateAggregate(ModuleContext context, boolean allowValueCalculation) {
    super(new ContextOptions(ValueKind.PRIMITIVE, context.getDateModule(), true, allowValueCalculation));
  }

  @Override
  protected void onDateChanged(PreciseDate date) {
    this.current = date;
  }

  public PreciseDate getDate() {
    return this.current;
  }

  @Override
  protected void clearState() {
    this.current = null;
  }

  @Override
  public Object compute() {
    return this.getDate();
  }
}
