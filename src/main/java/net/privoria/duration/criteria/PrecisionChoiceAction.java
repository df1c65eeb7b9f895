/*
 * A menu action that, when run, sets its chosen precision on the menu's DurationField through
 * setPrecision. DurationPrecisionMenu creates one for each precision it offers that is not already
 * chosen.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PrecisionChoiceAction extends ShortAction {

  final DatePrecision precision;
  
  final DurationPrecisionMenu menu;
  
  PrecisionChoiceAction(DurationPrecisionMenu menu, final Action action, DatePrecision precision) {
    super(action);
    this.menu = menu;
    this.precision = precision;
  }

  @Override
  protected void executeInternal(final ISession session) {
    menu.editor.setPrecision(precision);
  }

}
