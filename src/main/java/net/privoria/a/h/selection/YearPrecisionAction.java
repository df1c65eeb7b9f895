/*
 * Choice action that sets the precision of the owning CopyDateAction's operation to years.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class YearPrecisionAction extends ShortAction {

  final CopyDateAction owner;

  YearPrecisionAction(CopyDateAction owner, Action grandparent) {
    super(grandparent);
    this.owner = owner;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.owner.copy.precision = DatePrecision.YEAR;
  }

}
