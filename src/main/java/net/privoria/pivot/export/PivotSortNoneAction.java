/*
 * Clears the table's sort direction to null, which PivotSettingsAction shows as the normal choice.
 * It is offered only while a direction is set.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PivotSortNoneAction extends ShortAction {

  final PivotSettingsAction settings;
  
  PivotSortNoneAction(PivotSettingsAction settings, Action backAction) {
    
    super(backAction);
    
    this.settings = settings;
    
  }

  @Override
  protected void executeInternal(ISession session) {
    
    settings.table.getSettings().setSortDirection(null);
      
  }

}
