/*
 * Builds a CSV export of the grouped values held by PivotExportAction. getRows returns one flat
 * list of strings, and getRowsPerLine gives how many of those strings make one line. Both methods
 * branch on table.dirty. When it is false, the list holds a header of axis labels and measure
 * names, then one line per pair of row value and column value. When it is true, the list is a grid
 * with column-axis values across the top and one line per row-axis value.
 */
package net.privoria.pivot.export;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Statistics;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.ui.action.Action;
import net.privoria.export.AbstractCsvExport;

class PivotCsvExportAction extends AbstractCsvExport {

  final PivotExportAction export;
  
  PivotCsvExportAction(PivotExportAction export, Action backAction, IFolderManager folderManager) {
    
    super(backAction, folderManager);
    
    this.export = export;
    
  }

  @Override
  protected String computeFileName(ISession session) {

    return export.table.getTitle().translate(session.getLocalization());
    
  }

  @Override
  protected int getRowsPerLine() {
    
    // In the flat layout a line holds one string per item, plus one for each axis that is present.
    // For example, two items with both axes present give 4 strings per line.
    if(!export.table.dirty) {
      int rowsPerLine = export.table.countItems();
      if(export.table.getRowAxis() != null)
        rowsPerLine++;
      if(export.table.getColumnAxis() != null)
        rowsPerLine++;
      return rowsPerLine;
    }
    else
      return 1 + ForIterable.getSize(export.table.sortValues(export.values));
      
  }
  
  @Override
  protected Iterable getRows(ISession session) {
    
    @SuppressWarnings("unchecked")
    List<String> all = new ArrayList<String>();

    // The flat layout starts with a header line, then writes the axis values and measures for
    // every entry of the nested map.
    if(!export.table.dirty) {
    
      if(export.table.getRowAxis() != null)
        all.add(export.table.getRowAxis().getLabel().translate(session.getLocalization()));
      
      if(export.table.getColumnAxis() != null)
        all.add(export.table.getColumnAxis().getLabel().translate(session.getLocalization()));
      
      // Series with no data add no measure names to the header.
      for(final Statistics statistics : export.table.series) {
        if(statistics.isEmpty())
          continue;
        for(final AggregateType aggregateType : statistics.getMeasures())
          all.add(statistics.measureTranslation(aggregateType).translate(session.getLocalization()));
      }
      
      // values maps each row-axis value to a map, and that map takes each column-axis value to its
      // Aggregate.
      for(final Double rowAxisNumber : (Set<Double>)export.values.keySet()) {
        final Map map = (Map)export.values.get(rowAxisNumber);

        for(final Double columnAxisNumber : (Set<Double>)map.keySet()) {
                    
          final Aggregate aggregate = (Aggregate)map.get(columnAxisNumber);
          
          if(export.table.getRowAxis() != null)
            all.add(export.table.getRowAxis().format(session, rowAxisNumber));
          
          if(export.table.getColumnAxis() != null)
            all.add(export.table.getColumnAxis().format(session, columnAxisNumber));
        
          for(final Statistics statistics : export.table.getVisibleSeries())
            for(final AggregateType aggregateType : statistics.getMeasures())
              all.add(statistics.formatMeasure(session, aggregate, aggregateType));
          
        }
      }

    }
    else {
      
      // The same sorted list orders the header and every row, so each cell falls under its column
      // label.
      final List columnAxisNumber = export.table.sortValues(export.values);
      
      // This empty corner cell sits above the column of row labels.
      all.add("");
      
      for(final Double columnAxisLabel : (List<Double>)columnAxisNumber)
        all.add(export.table.getColumnAxis().format(session, columnAxisLabel));

      for(final Double rowAxisNumber : (Set<Double>)export.values.keySet()) {
        
        final Map map = (Map)export.values.get(rowAxisNumber);
        
        all.add(export.table.getRowAxis().format(session, rowAxisNumber));
        
        // The map lookup does not depend on the series or measure being looped over. So if an
        // aggregate exists, the cell gets the first measure of the first visible series that has
        // any measures, and otherwise it gets nothing.
        for(final Double columnAxisLabel : (List<Double>)columnAxisNumber) { 
          
          // Only the first available measure goes into a cell
          boolean done = false;
          
          for(final Statistics statistics : export.table.getVisibleSeries()) {
          
            for(final AggregateType aggregateType : statistics.getMeasures()) {
              
              final Aggregate aggregate = (Aggregate)map.get(columnAxisLabel);
              
              if(aggregate != null) {
                all.add(statistics.formatMeasure(session, aggregate, aggregateType));
                done = true;
                break;
              }
              
            }

            if(done)
              break;

          }
          
          // An empty string keeps the grid aligned when this row has no aggregate for the column
          // value.
          if(!done)
            all.add("");
          
        }
          
      }
      
    }
    
    return all;
      
  }
  
}
