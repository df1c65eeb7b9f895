/*
 * Offers the export choices for a chart: a PDF report and a CSV file. Both read the table and the
 * values map through this action. A pivot-layout toggle is added only when the data can fill a
 * grid.
 */
package net.privoria.pivot.export;

import java.util.Map;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ExportFileAction;

class PivotExportAction extends ExportFileAction {

  /**
   * Nested map from row-axis value to a map of column-axis value to Aggregate, shared by the PDF
   * and CSV exports.
   */
  final Map values;
  final ChartAction table;
  
  PivotExportAction(ChartAction table, Action backAction, Map values) {
    
    super(backAction);
    
    this.table = table;
    this.values = values;

  }
  
  @Override
  protected void executeChoices(ISession session) {
   
    session.getConsole().actionChoose(new PivotPdfFile(this, getBackAction(), session.getFolderManager(), FileType.PDF, table.getTitle()));
    FileType.PDF.buildForChoose(session);
    
    session.getConsole().actionChoose(new PivotCsvExportAction(this, getBackAction(), session.getFolderManager()));
    FileType.CSV.buildForChoose(session);
    
    // The grid layout formats values on both axes without null checks, so the toggle appears only
    // when both axes exist, values is non-empty and the table has items.
    if(table.getRowAxis() != null && table.getColumnAxis() != null && !values.isEmpty() && table.countItems() > 0)
      session.getConsole().field(this, new Translation("pivot table", "tableau croisé dynamique"), new PivotTableField(this));
    
  }
  
}
