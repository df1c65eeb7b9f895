package net.privoria.duration.criteria;

import java.util.EnumSet;

import net.privoria.a.j.conversion.ProcedureAction;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.field.NumberField;
import net.privoria.genuine.ui.action.Action;

/**
 * An action that edits a duration, held in seconds as a Double, with one number field per unit
 * from days down to the given precision.
 */
public class DurationEditor extends ProcedureAction {

  private final IValueAccessor accessor;

  private final DatePrecision precision;

  public DurationEditor(Action action, ModuleContext moduleContext, IValueAccessor accessor, ITranslation title, DatePrecision precision, Object editedObject) {
    super(action, moduleContext.getDurationModule(), title, editedObject);
    this.accessor = accessor;
    this.precision = precision;
  }

  /**
   * The length of one unit in seconds.
   */
  static double getUnitDuration(DatePrecision unit) {
    switch (unit) {
      case DAY:
        return ForDate.getDaysDuration(1);
      case HOUR:
        return ForDate.getHoursDuration(1);
      case MINUTE:
        return ForDate.getMinutesDuration(1);
      case SECOND:
        return ForDate.getSecondsDuration(1);
      default:
        return ForDate.getMillisecondsDuration(1);
    }
  }

  @Override
  protected void executeProcedure(ISession session) {
    // Units coarser than a day have no fixed length, so days are the largest unit.
    DatePrecision finest = DatePrecision.DAY.isGreater(this.precision) ? DatePrecision.DAY : this.precision;
    boolean first = true;
    double larger = 0;
    for (final DatePrecision unit : EnumSet.range(DatePrecision.DAY, finest)) {
      final double size = getUnitDuration(unit);
      // The part of the total that this unit shows: what the larger units leave, in whole units.
      final double modulo = larger;
      session.getConsole().sectionField(unit.getForDurationTranslation());
      session.getConsole().field(new NumberField(first, 0) {
        @Override
        public Double getValue() {
          Double total = (Double) DurationEditor.this.accessor.getValue();
          if (total == null)
            return null;
          double rest = modulo == 0 ? total : total % modulo;
          return Math.floor(rest / size);
        }

        @Override
        public void setValue(Double value) {
          Double old = getValue();
          Double total = (Double) DurationEditor.this.accessor.getValue();
          double ret = total == null ? 0 : total;
          ret += ((value == null ? 0 : value) - (old == null ? 0 : old)) * size;
          DurationEditor.this.accessor.setValue(ret);
        }
      });
      first = false;
      larger = size;
    }
  }
}
