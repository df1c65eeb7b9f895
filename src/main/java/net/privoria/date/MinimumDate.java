/*
 * An aggregate that keeps the earliest date passed to onDateChanged; the first date is taken as
 * is, and a later equal date does not replace it.
 */
package net.privoria.date;

import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.date.PreciseDate;

public class MinimumDate extends PreciseDateAggregate {

  public MinimumDate(ModuleContext context) {
    super(context, true);
  }

  @Override
  protected void onDateChanged(PreciseDate date) {
    if (this.current == null) {
      this.current = date;
    } else {
      if (date.before(this.current))
        this.current = date;
    }
  }
}
