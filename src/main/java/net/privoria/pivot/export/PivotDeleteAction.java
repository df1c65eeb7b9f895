/*
 * Deletes the chart's saved report after a confirmation step. canExecute decides whether the
 * action is offered, and the confirmable base class shows the title, icon, explanation and message
 * before executeConfirmed runs.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.translation.world.StatisticsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class PivotDeleteAction extends ConfirmableMiddleAction {

  final ChartAction table;
  
  PivotDeleteAction(ChartAction table, Action backAction) {
    
    super(backAction);
    
    this.table = table;
    
  }
    
  @Override
  public boolean canExecute(ISession session) {
    
    // The action is not offered when the data context reports ready, or when the model is blocked
    // for this session.
    if(table.getDataContext().isReady())
      return false;
    
    if(table.getModel().isBlocked(session))
      return false;
    
    return true;

  }

  @Override
  protected ITranslation getTitle() {
    
    return DeleteTranslation.INSTANCE;
    
  }

  @Override
  protected IIcon getIcon() {
    
    return Icon.DELETE;
    
  }

  @Override
  protected void buildExplanation(ISession session) {

    // The explanation shows the report settings that are about to be removed.
    session.getConsole().textNormal().value(table.getSettings());
    
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector messages) {
    
    messages.addOne(DeleteTranslation.INSTANCE, StatisticsTranslation.INSTANCE);
    
  }

  @Override
  protected Action executeConfirmed(ISession session) {

    // The settings object itself identifies the report to remove from the model's report list.
    table.getModel().getReportList().removeReport(table.getSettings());
    table.saved = true;
    // This returns the back action of the back action, going two steps back past the screen this
    // delete was opened from.
    return getBackAction().getBackAction();

  }

}
