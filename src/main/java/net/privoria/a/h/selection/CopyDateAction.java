/*
 * Backable screen for shifting dates on copies. It lists each candidate date field of a
 * CopyOperation with an include toggle. When at least one field stays included, it adds a duration
 * field and day, month and year precision rows. Each row shows either the chosen text for the
 * current precision or an action that picks it, followed by the duration described in that unit.
 */
package net.privoria.a.h.selection;

import java.util.Set;

import net.privoria.date.DateField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DateTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class CopyDateAction extends BackableAction {

  final CopyOperation copy;

  CopyDateAction(CopyOperation copy, Action grandparent) {
    super(grandparent);
    this.copy = copy;
  }

  @Override
  public boolean canExecute(ISession session) {
    // The action can only run when buildCopyOptions kept at least one date field that some source
    // entity has filled.
    if (this.copy.selected.isEmpty()) {
      return false;
    }

    return true;
  }

  @Override
  protected ITranslation getTitle() {
    return DateTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.CALENDAR;
  }

  @Override
  protected void executeInternal(ISession session) {
    session.getConsole().subSection(AddTranslation.INSTANCE);

    // Toggles cover every candidate, excluded ones too, so a field switched off can be switched
    // back on.
    for (DateField field : (Set<DateField>) this.copy.selected) {
      session.getConsole().field(this, field, new CopyFieldToggle(this, field));
    }

    // When every candidate is excluded, the duration and precision controls are not shown.
    if (ForIterable.isEmpty(this.copy.getSelectedFields())) {
      return;
    }

    session.getConsole().field(new CopyDurationField(this, 0));
    if (this.copy.precision == DatePrecision.DAY) {
      session.getConsole().textChosen();
    }
    else {
      session.getConsole().actionChoose(new DayPrecisionAction(this, this));
    }
    // The three information lines pass the same duration with different units, so each option is
    // described for the current number.
    session.getConsole().information(DatePrecision.getDurationTranslation(this.copy.duration, DatePrecision.DAY));

    if (this.copy.precision == DatePrecision.MONTH) {
      session.getConsole().textChosen();
    }
    else {
      session.getConsole().actionChoose(new MonthPrecisionAction(this, this));
    }
    session.getConsole().information(DatePrecision.getDurationTranslation(this.copy.duration, DatePrecision.MONTH));

    if (this.copy.precision == DatePrecision.YEAR) {
      session.getConsole().textChosen();
    }
    else {
      session.getConsole().actionChoose(new YearPrecisionAction(this, this));
    }
    session.getConsole().information(DatePrecision.getDurationTranslation(this.copy.duration, DatePrecision.YEAR));
  }

}
