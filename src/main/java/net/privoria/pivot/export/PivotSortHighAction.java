/*
 * Sets the table's sort direction to HIGH. PivotSettingsAction offers it only when HIGH is not
 * already current, and passes itself as the back action.
 */
package net.privoria.pivot.export;

import net.privoria.gauge.SortDirection;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PivotSortHighAction extends ShortAction {

  final PivotSettingsAction settings;
  
  PivotSortHighAction(PivotSettingsAction settings, Action backAction) {
    
    super(backAction);
    
    this.settings = settings;
    
  }

  @Override
  protected void executeInternal(ISession session) {
    
    settings.table.getSettings().setSortDirection(SortDirection.HIGH);
      
  }

}
