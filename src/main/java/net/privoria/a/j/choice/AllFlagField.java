/*
 * Exposes a link field's summary scope as a checkbox. Ticking it sets the scope to ALL, and
 * unticking it always sets NUMBER rather than any earlier scope.
 */
package net.privoria.a.j.choice;

import net.privoria.option.SummaryScope;
import net.privoria.genuine.ui.field.BooleanField;

class AllFlagField extends BooleanField {

  final LinkField owner;

  AllFlagField(LinkField owner) {
    this.owner = owner;
  }

  @Override
  public boolean getValue() {
    return this.owner.summaryPolicy.getValue() == SummaryScope.ALL;
  }

  @Override
  public void setValue(boolean value) {
    if (value) {
      this.owner.summaryPolicy.setValue(SummaryScope.ALL);
    }
    else {
      this.owner.summaryPolicy.setValue(SummaryScope.NUMBER);
    }
  }
}
