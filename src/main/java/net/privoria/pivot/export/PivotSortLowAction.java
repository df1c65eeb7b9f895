/*
 * Sets the table's sort direction to LOW. PivotSettingsAction offers it only when LOW is not
 * already current, and passes itself as the back action.
 */
package net.privoria.pivot.export;

import net.privoria.gauge.SortDirection;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PivotSortLowAction extends ShortAction {

  final PivotSettingsAction settings;
  
  PivotSortLowAction(PivotSettingsAction settings, Action backAction) {
    
    super(backAction);
    
    this.settings = settings;
    
  }

  @Override
  protected void executeInternal(ISession session) {
    
    settings.table.getSettings().setSortDirection(SortDirection.LOW);
      
  }

}
