/*
 * Choice action for number fields that lets the user set a decimal count, applied to the new
 * field's gauge as its precision, except for auto-increment numbers.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.action.Action;
import net.privoria.gauge.GaugeNumber;
import net.privoria.gauge.NumberKind;
import net.privoria.model.Entity;

public class NumberDefaultAction extends ChoiceAction {

  /**
   * Decimal count chosen through NumberDefaultField; null means none has been chosen.
   */
  Integer defaultValue;

  public NumberDefaultAction(Action back, Entity entity) {
    super(back, entity, entity.getContext().getNumberModule());
  }

  protected boolean isDefaultEditable() {
    if (getSelected() == NumberKind.AUTO_INCREMENT) {
      return false;
    }
    return true;
  }

  @Override
  protected void buildExample(ISession session) {
    // Shown as 2 when no number kind is selected, otherwise as the selected kind's own default.
    int defaultValue = 2;
    NumberKind numberType = (NumberKind) getSelected();
    if (numberType != null) {
      defaultValue = numberType.getDefaultValue(session);
    }
    if (isDefaultEditable()) {
      session.getConsole().sectionField(PredefinedNotions.DECIMAL.plural());
      session.getConsole().field(new NumberDefaultField(this, 0), String.valueOf(defaultValue));
    }
  }

  @Override
  protected void fillChoice(ISession session, AbstractBuilder builder, AbstractField field) {
    GaugeNumber gauge = builder.getContext().getNumberModule().asNumberValue(field);
    if (isDefaultEditable()) {
      // With neither a user value nor a selected kind, 2 is stored and applied; with a kind
      // selected and no user value, the precision is left unchanged.
      if ((this.defaultValue == null) && (getSelected() == null)) {
        this.defaultValue = 2;
      }
      if (this.defaultValue != null) {
        gauge.setPrecision(this.defaultValue.intValue());
      }
    }
  }

}
