/*
 * Writes the chart's grouped values into a printed report through TablePrinter, branching on
 * table.dirty like the CSV export. When dirty is false it prints a colour legend of measures, then
 * for each row value a label and for each column value a block of measure rows, with optional
 * gauges. When dirty is true it prints a grid whose column widths come from a strut array passed
 * to every row.
 */
package net.privoria.pivot.export;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolderManager;
import net.privoria.genuine.print.BorderStyle;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.action.Action;
import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Statistics;
import net.privoria.entity.view.TitledReport;

class PivotPdfFile extends TitledReport {
  
  final PivotExportAction export;
  
  PivotPdfFile(PivotExportAction export, Action backAction, IFolderManager folderManager, FileType fileType, ITranslation baseFileName) {
    
    super(backAction, folderManager, fileType, baseFileName);
  
    this.export = export;
    
  }

  @Override
  protected void fillReport(ISession session, TablePrinter printer) {

    // Flat layout: a legend first, then labelled blocks.
    if(!export.table.dirty) {
      
      final int countItems = export.table.countItems();
      // With no items, no legend row is printed.
      if(countItems > 0) {
        
        printer.beginRow();
        printer.beginCell(Alignment.LEFT, BorderStyle.NONE);

        // i counts measures across all visible series, in the same order as the data rows, so each
        // legend colour matches its gauges. For example, with countItems 4 the colour fractions
        // are 0, 0.25, 0.5 and 0.75.
        int i = 0;
        for(final Statistics statistics : export.table.getVisibleSeries()) {
          for(final AggregateType aggregateType : statistics.getMeasures()) {
            printer.doGauge(session.getConsole().getGaugeColor(null, null, 0.2, null, null, (float)i / (float)countItems), 0.2, true);
            printer.doText(statistics.measureTranslation(aggregateType), TextHeight.DETAIL, printer.getMainTint(), TextFont.NORMAL);
            i++;
          }
        }

        printer.endCell();
        printer.endRow();
      }
      
      for(final Double rowAxisNumber : (Set<Double>)export.values.keySet()) {
        
        final Map map = (Map)export.values.get(rowAxisNumber);

        // A row label is printed only when a row axis exists and this row value has column
        // entries.
        if(export.table.getRowAxis() != null && !map.isEmpty()) {
          
          printer.beginRow();
          printer.beginCell(Alignment.LEFT, BorderStyle.NONE);
          printer.doText(new LiteralTranslation(export.table.getRowAxis().format(session, rowAxisNumber)), TextHeight.NORMAL, TextFont.NORMAL);
          printer.endCell();
          printer.endRow();
          
        }
        
        for(final Double columnAxisNumber : (Set<Double>)map.keySet()) {
                    
          printer.beginRow();
          printer.beginCell(Alignment.LEFT, BorderStyle.NONE);
          printer.doText(new LiteralTranslation(export.table.getColumnAxis().format(session, columnAxisNumber)), TextHeight.DETAIL, TextFont.NORMAL);
          printer.endCell();
          printer.endRow();

          // The colour counter restarts for each column value, so the measures reuse the legend
          // sequence.
          final int totalItems = export.table.countItems();
          int i = 0;
          for(final Statistics statistics : export.table.getVisibleSeries()) {
          
            for(final AggregateType aggregateType : statistics.getMeasures()) {
              
              final Aggregate aggregate = (Aggregate)map.get(columnAxisNumber);
              final double measure = statistics.computeMeasure(aggregate, aggregateType);
              
              // Measures that compute to NaN print no row at all.
              if(!Double.isNaN(measure)) {
              
                final boolean hasGauge = export.table.hasRange(statistics, aggregateType);
              
                // The row layout array has one entry per cell: two when a gauge cell comes before
                // the value, one otherwise.
                if(hasGauge)
                  printer.beginRow(new int[] { 0, statistics.getSummaryCount(session) });
                else
                  printer.beginRow(new int[] { statistics.getSummaryCount(session) });
                
                if(hasGauge) {
                  printer.beginCell(Alignment.LEFT, BorderStyle.NONE);
                  // The gauge length is the measure normalized by the table for this series and
                  // measure type.
                  final double normalized = export.table.normalize(statistics, aggregateType, measure);
                  printer.doGauge(session.getConsole().getGaugeColor(null, null, normalized, null, null, (float)i / (float)totalItems), normalized, false);
                  printer.endCell();
                }
              
                printer.beginCell(Alignment.RIGHT, BorderStyle.NONE);
                printer.doText(new LiteralTranslation(statistics.formatMeasure(session, aggregate, aggregateType)));
                printer.endCell();
              
                printer.endRow();
            
              }
            
              // The counter advances even for a skipped NaN measure, so later gauges keep the
              // colour of their legend entry.
              i++;
              
            }
          
          }

        }
        
      }

    }
    else {
      // Pivot layout: one row per row axis value, one column per column axis value
      printer.beginRow();
      // In the grid, one header cell lists the names of all visible measures.
      printer.beginCell(Alignment.LEFT, BorderStyle.NONE);
      for(final Statistics statistics : export.table.getVisibleSeries())
        for(final AggregateType aggregateType : statistics.getMeasures())
          printer.doText(statistics.measureTranslation(aggregateType), TextHeight.DETAIL, printer.getMainTint(), TextFont.NORMAL);
      printer.endCell();
      printer.endRow();

      // The sorted column values set both the header order and the cell order of every row.
      final List columnAxisNumbers = export.table.sortValues(export.values);
      
      // The strut has one entry for the row-label cell plus one per column value. For example,
      // three column values give a length of 4. The same array is passed to the header and to each
      // data row.
      final int[] strut = new int[1 + columnAxisNumbers.size()];
      
      strut[0] = 10;
      for(int i = 1; i < strut.length; i++)
        strut[i] = 0;
      
      printer.beginRow(strut);
      // An empty first cell sits above the row labels.
      printer.beginCell(Alignment.LEFT, BorderStyle.NONE);
      printer.endCell();
      for(final Double columnAxisNumber : (List<Double>)columnAxisNumbers) {
        printer.beginValueCell(Alignment.RIGHT);
        printer.doText(new LiteralTranslation(export.table.getColumnAxis().format(session, columnAxisNumber)), TextHeight.DETAIL, TextFont.NORMAL);
        printer.endCell();
      }
      printer.endRow();
      
      for(final Double rowAxisNumber : (Set<Double>)export.values.keySet()) {
      
        final Map map = (Map)export.values.get(rowAxisNumber);

        printer.beginRow(strut);
        printer.beginValueCell(Alignment.RIGHT);
        printer.doText(new LiteralTranslation(export.table.getRowAxis().format(session, rowAxisNumber)), TextHeight.NORMAL, TextFont.NORMAL);
        printer.endCell();
        
        for(final Double columnAxisNumber : (List<Double>)columnAxisNumbers) {
          // A cell is opened even when the aggregate is missing, so later cells stay under their
          // column labels.
          printer.beginValueCell(Alignment.RIGHT);
          
          final Aggregate aggregate = (Aggregate)map.get(columnAxisNumber);

          if(aggregate != null) {
          
            // Unlike the CSV grid, every non-NaN measure of every visible series is written into
            // the same cell.
            for(final Statistics statistics : export.table.getVisibleSeries())
              for(final AggregateType aggregateType : statistics.getMeasures())
                if(!Double.isNaN(statistics.computeMeasure(aggregate, aggregateType)))
                  printer.doText(new LiteralTranslation(statistics.formatMeasure(session, aggregate, aggregateType)));
            
          }
          
          printer.endCell();
        }
        
        printer.endRow();
        
      }
      
    }
    
  }
  
}
