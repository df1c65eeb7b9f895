/*
 * Drill-down into one chart cell. Its listing re-scans the chart's records and keeps those whose
 * row and column groups contain the cell's keys. Its subtitle writes the change from the
 * previously listed cell to this one, for each measure, straight to the console.
 */
package net.privoria.pivot.export;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.chart.ItemList;
import net.privoria.chart.Item;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.h.selection.RecordListAction;
import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Statistics;
import net.privoria.genuine.ISession;
import net.privoria.genuine.measureunit.MeasureDefinition;
import net.privoria.genuine.measureunit.MeasureItem;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.VariationTranslation;
import net.privoria.genuine.ui.action.Action;

class ChartPointAction extends RecordListAction {

  /**
   * fromValue is the row key and toValue the column key; baseCell is the previously listed cell
   * (or null) and compareCell this cell.
   */
  final Double fromValue;
  final Double toValue;
  final Aggregate baseCell;
  final Aggregate compareCell;
  final ChartAction chart;

  ChartPointAction(ChartAction chart, Action parent, IBinder model, Entity source,
      ActionMode mode, Double fromValue, Double toValue, Aggregate baseCell,
      Aggregate compareCell) {

    super(parent, model, source, mode);

    this.chart = chart;
    this.fromValue = fromValue;
    this.toValue = toValue;
    this.baseCell = baseCell;
    this.compareCell = compareCell;
  }

  @Override
  public Object getEditedObject() {

    return new ChartPoint(this.fromValue, this.toValue);
  }

  /**
   * Always returns null: the variation section is written directly to the console, and only when
   * there is a previous cell and the column axis has a detail label.
   */
  @Override
  protected ITranslation getSubTitle(ISession session) {

    if (this.baseCell == null) {
      return null;
    }

    if (this.chart.getColumnAxis().getDetailLabel() == null) {
      return null;
    }

    MeasureDefinition measureDefinition = new MeasureDefinition();

    MeasureItem measureItem = measureDefinition.addItem();
    measureItem.setMeasureType(MeasureType.FREQUENCY);
    measureItem.setSymbol("%");

    session.getConsole().subSection(
        new ConcatenateTranslation(VariationTranslation.INSTANCE, this.chart.getColumnAxis().getDetailLabel()));

    boolean any = false;

    for (Statistics s : this.chart.getVisibleSeries()) {
      for (AggregateType a : s.getMeasures()) {

        double d1 = s.computeMeasure(this.baseCell, a);
        double d2 = s.computeMeasure(this.compareCell, a);

        if (Double.isNaN(d1) || Double.isNaN(d2)) {
          continue;
        }

        String prefix;
        double max;
        double min;

        // The sign comes from the direction of change, but the percentage is relative to the
        // smaller value. For 50 to 60 the text is +20 %, and for 60 to 50 it is -20 %, not -16.7
        // %.
        if (d2 >= d1) {
          prefix = "+";
          max = d2;
          min = d1;
        } else {
          prefix = "-";
          max = d1;
          min = d2;
        }

        // A zero smaller value would divide by zero in the percentage, so that measure is skipped.
        if (min == 0) {
          continue;
        }

        String text;
        if (!this.chart.getSettings().isNoPercent()) {
          text = session.getNumberManager().convertMeasure(
              measureDefinition, session.getLocaleTag(), 0, 100.0 * ((max - min) / min), true,
              false, null);
        } else {
          // With percentages turned off, the absolute difference is formatted as the measure's
          // value.
          text = s.formatValue(session, max - min, a);
        }

        if (text == null) {
          continue;
        }

        session.getConsole().textDecoration(s.measureTranslation(a));
        session.getConsole().information(prefix + text);
        any = true;
      }
    }

    // The toggle field for the percentage setting appears only when at least one variation line
    // was written.
    if (any) {

      session.getConsole().field(
          this, PredefinedNotions.PERCENTAGE.plural(), new InvertedSettingField(this));
      session.getConsole().section();
    }

    return null;
  }

  @Override
  protected Iterable listItems(ISession session) {

    ItemList itemList = new ItemList();

    for (Item exploredRecord : (Iterable<Item>) this.chart.getRecords()) {

      if (this.chart.getRowAxis() != null) {
        boolean valid = false;
        for (Double row : (Iterable<Double>) this.chart.getRowAxis().groupOf(session, exploredRecord)) {
          // Double.compare treats NaN as equal to itself and -0.0 as different from 0.0, unlike
          // ==.
          if (Double.compare(row.doubleValue(), this.fromValue.doubleValue()) == 0) {
            valid = true;
            break;
          }
        }
        if (!valid) {
          continue;
        }
      }

      // Column groups are always checked; a record is kept only when one of them equals toValue.
      boolean valid = false;
      for (Double column : (Iterable<Double>) this.chart.getColumnAxis().groupOf(
          session, exploredRecord)) {

        if (Double.compare(column.doubleValue(), this.toValue.doubleValue()) == 0) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        continue;
      }

      itemList.add(exploredRecord);
    }

    return itemList;
  }
}
