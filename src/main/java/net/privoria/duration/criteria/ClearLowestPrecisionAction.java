/*
 * A menu action that clears the lowest precision of the menu's DurationField, so
 * getLowestPrecision returns null and formatDuration passes no lowest precision to the date
 * manager.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearLowestPrecisionAction extends ShortAction{

  final DurationPrecisionMenu menu;
  
  ClearLowestPrecisionAction(DurationPrecisionMenu menu, final Action action) {
    super(action);
    this.menu = menu;
  }

  @Override
  protected void executeInternal(final ISession session) {
    menu.editor.lowestPrecision = null;
  }

}
