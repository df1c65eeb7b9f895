/*
 * Settings screen for a chart with at least two series. It lets each series and each present axis
 * add their own console entries, adds a cumulative checkbox and, under a condition on the values
 * map, adds a choice of sort order. The sort actions receive this action as both their settings
 * owner and their back action.
 */
package net.privoria.pivot.export;

import java.util.Map;

import net.privoria.gauge.SortDirection;
import net.privoria.grouping.Statistics;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.CumulativeTranslation;
import net.privoria.genuine.translation.world.NormalTranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.translation.world.SortOrderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class PivotSettingsAction extends BackableAction {

  final Map values;
  final ChartAction table;
  
  PivotSettingsAction(ChartAction table, Action backAction, Map values) {
    
    super(backAction);
    
    this.table = table;
    this.values = values;
    
  }
  
  @Override
  public boolean canExecute(ISession session) {

    // The screen is not offered for fewer than two series, when the data context reports ready, or
    // when the model is blocked for this session.
    if(table.series.size() < 2)
      return false;
    
    if(table.getDataContext().isReady())
      return false;
    
    if(table.getModel().isBlocked(session))
      return false;
    
    return true;
    
  }
  
  @Override
  protected ITranslation getTitle() {
    
    return SettingsTranslation.INSTANCE;
    
  }
  
  @Override
  public IIcon getIcon() {
    
    return Icon.SETTINGS;
    
  }
  
  @Override
  protected void executeInternal(ISession session) {

    for(final Statistics seri : table.series)
      seri.fillConsole(session, this);

    if(table.getRowAxis() != null)
      table.getRowAxis().addActions(session, this);

    if(table.getColumnAxis() != null)
      table.getColumnAxis().addActions(session, this);

    // The cumulative flag is edited through PivotCumulativeField, which writes straight into the
    // table settings.
    session.getConsole().section().field(this, CumulativeTranslation.INSTANCE, new PivotCumulativeField(this));

    // The sort section is shown only when ForIterable.getUniqueItem over the inner maps returns
    // non-null.
    if(ForIterable.getUniqueItem(values.values()) != null) {
    
      session.getConsole().subSection(SortOrderTranslation.INSTANCE);
      
      // For each of the three choices, the current one is shown as chosen text and the others as
      // actions. A null direction is the current choice labelled with NormalTranslation.
      if(table.getSettings().getSortDirection() == null)
        session.getConsole().textChosen();
      else
        session.getConsole().actionChoose(new PivotSortNoneAction(this, this));
      session.getConsole().information(NormalTranslation.INSTANCE);

      if(table.getSettings().getSortDirection() == SortDirection.HIGH)
        session.getConsole().textChosen();
      else
        session.getConsole().actionChoose(new PivotSortHighAction(this, this));
      session.getConsole().information(SortDirection.HIGH.getTranslation(null, null));

      if(table.getSettings().getSortDirection() == SortDirection.LOW)
        session.getConsole().textChosen();
      else
        session.getConsole().actionChoose(new PivotSortLowAction(this, this));
      session.getConsole().information(SortDirection.LOW.getTranslation(null, null));
    
    }
    
  }

}
