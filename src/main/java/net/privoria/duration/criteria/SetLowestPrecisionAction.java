/*
 * A menu action that stores its precision straight into the field's lowestPrecision.
 * getLowestPrecision later combines that value with the current precision through
 * DatePrecision.getMinimum.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetLowestPrecisionAction extends ShortAction{

  final DatePrecision precision;
  
  final DurationPrecisionMenu menu;
  
  SetLowestPrecisionAction(DurationPrecisionMenu menu, final Action action, DatePrecision precision) {
    super(action);
    this.menu = menu;
    this.precision = precision;
  }

  @Override
  protected void executeInternal(final ISession session) {
    menu.editor.lowestPrecision = precision;
  }

}
