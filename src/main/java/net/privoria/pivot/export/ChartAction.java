/*
 * Builds a statistics chart from the subclass's records. It groups them into cells keyed by row
 * and column group values, accumulates each visible series into those cells, and can make the
 * cells cumulative. It computes per-measure ranges, then draws line charts, a legend and one
 * drill-down entry per cell. executeInternal fills series, the min/max maps and the slot numbers
 * of the series (setDecimals). drawChart, sortKeys, hasRange, normalize and the drill-down actions
 * then read that state, so they depend on executeInternal having run first. Record values reach
 * the class through the ProgressListener callback onProgress.
 */
package net.privoria.pivot.export;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.privoria.binder.IBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.ranking.ValueComparator;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ProgressListener;
import net.privoria.chart.Item;
import net.privoria.a.h.selection.ActionMode;
import net.privoria.a.restore.ModuleContext;
import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.grouping.Grouping;
import net.privoria.grouping.StatisticDefinition;
import net.privoria.grouping.Statistics;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.forjava.ForSet;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public abstract class ChartAction extends BackableAction implements ProgressListener {

  /**
   * Edited-object handle passed to the statistics menu in the action bar.
   */
  public final EditedObject editedObject = Action.defineEditedObject();

  private final IBinder model;
  private final StatisticDefinition settings;

  /**
   * Row maps the record being processed belongs to; cleared and rebuilt for each record, since a
   * record can fall into several row groups.
   */
  private final List targetMaps;
  /**
   * Holds the last value reported through onProgress; reset to null before each series fills, so
   * null afterwards means no value for that record.
   */
  protected Double currentValue;

  protected boolean dirty;

  /**
   * Null until the first execution; later executions keep it and copy its measures back into the
   * settings instead of rebuilding it.
   */
  List<Statistics> series;
  /**
   * Maps each AggregateType to a Double[] indexed by series slot (the value set with setDecimals).
   */
  private Map minimums;
  private Map maximums;
  /**
   * End point of the previous segment, used by drawSegment to avoid redrawing the starting dot.
   */
  private int lastX;
  private int lastY;
  boolean saved;

  public ChartAction(Action parent, IBinder model,
      StatisticDefinition settings) {
    super(parent);

    this.model = model;
    this.settings = settings;

    this.targetMaps = new ArrayList<>();
  }

  /**
   * Draws one line segment plus small round dots at its end points. The start dot is drawn only
   * when both coordinates differ from the last end point, and the end point is then remembered in
   * lastX/lastY.
   */
  protected void drawSegment(ISession session, int fromX, int fromY, int x,
      int y, int size, Tint tint, boolean update, float progress) {

    session.getConsole().drawLine(fromX, fromY, x, y, size, tint, update,
        progress);
    if (this.lastX != fromX && this.lastY != fromY) {
      session.getConsole().drawArc(fromX - 1, fromY - 1, fromX + 1, fromY + 1, 0, Math.PI * 2,
          size, tint, update, progress);
    }
    session.getConsole().drawArc(x - 1, y - 1, x + 1, y + 1, 0, Math.PI * 2,
        size, tint, update, progress);
    this.lastX = x;
    this.lastY = y;
  }

  protected IBinder getModel() {

    return this.model;
  }

  protected StatisticDefinition getSettings() {

    return this.settings;
  }

  protected ModuleContext getDataContext() {

    return this.model.getRecordQuery();
  }

  protected Entity getSource() {

    return this.settings.getDefinition();
  }

  protected Grouping getRowAxis() {

    return this.settings.getPrimary();
  }

  protected Grouping getColumnAxis() {

    return this.settings.getSecondary();
  }

  @Override
  protected ITranslation getTitle() {

    return PredefinedNotions.STATISTIC.plural();
  }

  @Override
  protected IIcon getIcon() {

    return Icon.STATISTICS;
  }

  protected abstract Iterable getRecords();

  /**
   * On leaving, registers the statistic as a report only when the data context is not ready, the
   * model is not blocked for this session, saved is false and the settings are complete.
   */
  @Override
  protected void onBack(ISession session) {

    if (getDataContext().isReady()) {
      return;
    }

    if (getModel().isBlocked(session)) {
      return;
    }

    if (this.saved) {
      return;
    }

    if (getSettings().isComplete()) {
      getModel().getReportList().addReport(getSettings());
    }
  }

  @Override
  public Object getEditedObject() {

    return this.getSettings();
  }

  /**
   * Runs the whole build in order: series, slot numbering, cell accumulation, optional cumulation,
   * ranges, caption, empty checks, chart, legend, per-cell listing and action bar. Later steps
   * index arrays by the slots assigned here.
   */
  @Override
  protected void executeInternal(ISession session) {

    // Series

    if (this.series == null) {

      // Axes are prepared with the full record set before any groupOf call below.
      if (getRowAxis() != null) {
        getRowAxis().prepare(session, getRecords());
      }
      if (getColumnAxis() != null) {
        getColumnAxis().prepare(session, getRecords());
      }

      // The first series always holds the record count measure; the others come from visible
      // fields other than the two axis fields, and only when their primitive supports some
      // aggregate.
      this.series = new ArrayList<>();

      Statistics counts = new Statistics();
      this.series.add(counts);
      counts.addMeasure(Statistics.countMeasure);

      // Until any measure has been added, AVERAGE is added for the current field along with its
      // selected functions. After that only selected functions are added. For example, if the
      // first eligible field has no selection, it gets AVERAGE alone.
      boolean found = false;
      for (AbstractField f : this.getSource().getVisibleFields(session)) {
        if (getRowAxis() != null && f == getRowAxis().getField()) {
          continue;
        }
        if (getColumnAxis() != null && f == getColumnAxis().getField()) {
          continue;
        }
        AbstractPrimitive n = f.getPrimitive();
        if (n == null) {
          continue;
        }

        boolean okay = false;
        for (AggregateType a : AggregateType.values()) {
          if (n.isFunctionApplicable(a)) {
            okay = true;
            break;
          }
        }

        if (okay) {
          Statistics statistics = new Statistics(n);
          this.series.add(statistics);

          for (AggregateType a : AggregateType.values()) {
            if (n.isFunctionSelected(a) || (!found && a == AggregateType.AVERAGE)) {
              statistics.addMeasure(a);
              found = true;
            }
          }
        }
      }

      // Measures saved in the settings replace the defaults chosen above for every series.
      if (this.settings.hasAnyMeasure()) {
        for (Statistics s : this.series) {
          s.clearMeasures();
          for (AggregateType a : AggregateType.values()) {
            if (this.settings.hasMeasure(s.getNotion(), a)) {
              s.addMeasure(a);
            }
          }
        }
      }

    } else {
      // On re-execution, the settings are rewritten from the current series measures.
      this.settings.clearMeasures();
      for (Statistics s : this.series) {
        for (AggregateType a : s.getMeasures()) {
          this.settings.addMeasure(s.getNotion(), a);
        }
      }
    }

    // Initialization

    int i = 0;
    // Each visible series gets a consecutive slot (0, 1, 2 …) that indexes Aggregate values and
    // the min/max arrays; three visible series use slots 0 to 2.
    for (Statistics s : getVisibleSeries()) {
      s.setDecimals(i);
      ++i;
    }

    // Data

    Map rows = new TreeMap();

    // Without a row axis, every record goes into a single row keyed 0.
    double d = 0;
    for (Item exploredRecord : (Iterable<Item>) this.getRecords()) {

      // Prepare

      this.targetMaps.clear();

      if (getRowAxis() == null) {
        Map row = (Map) rows.get(d);
        if (row == null) {
          row = new TreeMap();
          rows.put(d, row);
        }
        this.targetMaps.add(row);
      } else {
        // A record may belong to several row groups; each matching row map becomes a target.
        for (double groupRow : (Iterable<Double>) getRowAxis().groupOf(session, exploredRecord)) {

          Map row = (Map) rows.get(groupRow);
          if (row == null) {
            row = new TreeMap();
            rows.put(groupRow, row);
          }
          this.targetMaps.add(row);
        }
      }

      // Accumulate

      for (double groupColumn : (Iterable<Double>) getColumnAxis().groupOf(session, exploredRecord)) {

        // Each (row, column) pair gets one Aggregate sized to the number of visible series,
        // created on first use. Every series adds its value for the record into its own slot.
        for (Map row : (List<Map>) this.targetMaps) {

          Aggregate aggregate = (Aggregate) row.get(groupColumn);
          if (aggregate == null) {
            aggregate = new Aggregate(ForIterable.getSize(this.getVisibleSeries()));
            row.put(groupColumn, aggregate);
          }

          for (Statistics s : this.getVisibleSeries()) {

            this.currentValue = null;
            s.fill(session, exploredRecord, this);
            // The series produced no value for this record, so nothing is added to its slot.
            if (this.currentValue == null) {
              continue;
            }

            aggregate.add(s.getDecimals(), this.currentValue.doubleValue());
          }
        }
      }
    }

    // Cumulate

    if (this.settings.isCumulative()) {
      // Column keys in a TreeMap iterate in ascending order, so each cell merges the already
      // merged previous cell. This gives running totals: with columns 1, 2 and 3, cell 2 becomes
      // 1+2 and cell 3 becomes 1+2+3.
      for (Map row : (Collection<Map>) rows.values()) {

        Aggregate previousAggregate = null;
        for (Double column : (Set<Double>) row.keySet()) {

          Aggregate aggregate = (Aggregate) row.get(column.doubleValue());

          if (previousAggregate != null) {
            aggregate.merge(previousAggregate);
          }

          previousAggregate = aggregate;
        }
      }
    }

    // Minimums

    this.minimums = new HashMap();
    // Minimums start at Double.MAX_VALUE and maximums at Double.MIN_VALUE, one entry per slot for
    // every aggregate type, and are narrowed by the loop over all cells below.
    this.maximums = new HashMap();
    for (AggregateType a : AggregateType.values()) {

      Double[] doubles = new Double[ForIterable.getSize(this.getVisibleSeries())];
      for (int j = 0; j < doubles.length; ++j) {
        doubles[j] = Double.MAX_VALUE;
      }
      this.minimums.put(a, doubles);

      Double[] doubles2 = new Double[ForIterable.getSize(this.getVisibleSeries())];
      for (int j = 0; j < doubles2.length; ++j) {
        doubles2[j] = Double.MIN_VALUE;
      }
      this.maximums.put(a, doubles2);
    }

    Iterator iterator = rows.values().iterator();
    while (iterator.hasNext()) {
      Map row = (Map) iterator.next();
      for (Aggregate aggregate : (Collection<Aggregate>) row.values()) {

        for (Statistics s : this.getVisibleSeries()) {
          for (AggregateType a : s.getMeasures()) {

            // NaN results, which come from cells with no usable data, are left out of the range.
            double q = aggregate.evaluate(s.getDecimals(), a);

            if (Double.isNaN(q)) {
              continue;
            }

            Double[] minimums = (Double[]) this.minimums.get(a);
            if (q < minimums[s.getDecimals()]) {
              minimums[s.getDecimals()] = q;
            }

            Double[] maximums = (Double[]) this.maximums.get(a);
            if (q > maximums[s.getDecimals()]) {
              maximums[s.getDecimals()] = q;
            }
          }
        }
      }
    }

    for (Statistics s : this.getVisibleSeries()) {

      int j = s.getDecimals();

      for (AggregateType a : s.getMeasures()) {

        Double[] minimums = (Double[]) this.minimums.get(a);
        Double[] maximums = (Double[]) this.maximums.get(a);

        // MINIMUM, AVERAGE and MAXIMUM share one scale: each of them gets the union of the three
        // ranges for that slot, so their lines can be compared on the chart.
        switch (a) {

        case MINIMUM:
        case AVERAGE:
        case MAXIMUM:

          minimums[j] = Math.min(Math.min(((Double[]) this.minimums.get(AggregateType.MINIMUM))[j],
              ((Double[]) this.minimums.get(AggregateType.AVERAGE))[j]),
              ((Double[]) this.minimums.get(AggregateType.MAXIMUM))[j]);

          maximums[j] = Math.max(Math.max(((Double[]) this.maximums.get(AggregateType.MINIMUM))[j],
              ((Double[]) this.maximums.get(AggregateType.AVERAGE))[j]),
              ((Double[]) this.maximums.get(AggregateType.MAXIMUM))[j]);

          break;
        }

        // Ranges are widened to include zero; for example, 5..20 becomes 0..20 and -8..-2 becomes
        // -8..0.
        if (minimums[j] > 0) {
          minimums[j] = 0.0;
        }
        if (maximums[j] < 0) {
          maximums[j] = 0.0;
        }
      }
    }

    // Name

    if (this.getDataContext().isReady()) {
      // While the data context is ready the caption is shown as plain text; otherwise it is an
      // editable CaptionField.
      session.getConsole().textNormal().value(getSettings());
    } else {
      session.getConsole().field(new CaptionField(this, session));
    }

    // Empty?

    boolean empty = false;
    // With a row axis but no rows, an error naming the row axis is shown and drawing is skipped.
    if (rows.isEmpty() && this.getRowAxis() != null) {
      session.getConsole().textError(Translations
          .quantity0X(Translations.xWithY(AbstractForm.notion, this.getRowAxis().getLabel())));
      empty = true;
    }
    if (!empty) {

      // If no value is found
      boolean filled = false;
      // Rows exist but every one has no cells, so the error names the column axis instead.
      for (Map columnMap : (Collection<Map>) rows.values()) {
        if (!columnMap.isEmpty()) {
          filled = true;
          break;
        }
      }
      if (!filled) {
        session.getConsole().textError(Translations
            .quantity0X(Translations.xWithY(AbstractForm.notion, this.getColumnAxis().getLabel())));
        empty = true;
      }
    }

    if (!empty) {

      // Graph

      this.drawChart(session, rows);

      // Legend

      int total = countItems();

      // Legend: each measure gets a small gauge at position count/total, the same value drawChart
      // passes as progress for that measure's line.
      if (total > 0) {
        int count = 0;
        for (Statistics s : getVisibleSeries()) {
          for (AggregateType a : s.getMeasures()) {

            session.getConsole().textNormal()
                .gaugeSmall(((float) count) / total, 1).decoration(s.measureTranslation(a));
            ++count;
          }
        }
        session.getConsole().section();
      }

      // previousAggregate carries over between rows, so each listed cell is compared with the cell
      // listed just before it; for the first cell it is null.
      Aggregate previousAggregate = null;
      for (Double row : (Set<Double>) rows.keySet()) {

        Map columnMap = (Map) rows.get(row);

        // Rows are labelled only with a row axis and only when they have cells.
        if (this.getRowAxis() != null && !columnMap.isEmpty()) {
          session.getConsole().textInformation(
              new LiteralTranslation(this.getRowAxis().format(session, row.doubleValue())));
        }

        for (Double column : (Iterable<Double>) getRowKeys(columnMap)) {

          Aggregate aggregate = (Aggregate) columnMap.get(column);

          // Drill-down entry for this cell; it gets the row key, column key, previous cell and
          // this cell.
          session.getConsole().actionItem(
              new ChartPointAction(this, this, getModel(), this.getSource(), ActionMode.VIEW,
                  row, column, previousAggregate, aggregate));

          session.getConsole().informationDetail(
              new LiteralTranslation(this.getColumnAxis().format(session, column.doubleValue())));

          int detailCount = countItems();

          if (detailCount > 0) {
            int count = 0;
            for (Statistics s : getVisibleSeries()) {
              for (AggregateType a : s.getMeasures()) {

                session.getConsole().line();
                double d1 = s.computeMeasure(aggregate, a);
                if (!Double.isNaN(d1)) {
                  session.getConsole().gaugeTextLeft(s.formatMeasure(session, aggregate, a));

                  // The gauge bar is drawn only for measures with a non-empty range, since
                  // normalize divides by max minus min.
                  if (hasRange(s, a)) {
                    session.getConsole().gauge(((float) count) / detailCount,
                        normalize(s, a, d1));
                  }
                }
                ++count;
              }
            }
          }

          previousAggregate = aggregate;
        }
      }
    }

    // Action bar

    PivotExportAction exportAction = new PivotExportAction(this, this, rows);
    // The export and settings actions both get the row maps built in this run.
    PivotSettingsAction settingsButton = new PivotSettingsAction(this, this, rows);
    PivotDeleteAction action = new PivotDeleteAction(this, this);
    session.getConsole().actionBar(settingsButton);
    session.getConsole().actionBar(new StatisticsMenuAction(this, this, this.editedObject,
        exportAction, settingsButton, action));
  }

  /**
   * Collects the union of column keys over all rows in ascending order. They are sorted by value
   * only when getUniqueItem yields a row map; a null result keeps ascending order.
   */
  protected List sortValues(Map rows) {

    TreeSet values = new TreeSet();
    for (Double row : (Set<Double>) rows.keySet()) {

      Map columnMap = (Map) rows.get(row);
      values.addAll(columnMap.keySet());
    }

    // sortKeys keeps the given order when row is null.
    return sortKeys(values, (Map) ForIterable.getUniqueItem(rows.values()));
  }

  /**
   * Column keys of one row, reversed when the column axis has a detail label. The LinkedHashSet
   * keeps that reversed order before sortKeys may reorder it.
   */
  protected Iterable getRowKeys(Map columnMap) {

    boolean reverse = this.getColumnAxis() != null
        && this.getColumnAxis().getDetailLabel() != null;

    Set values;
    if (reverse) {
      List list = new ArrayList();
      ForList.add(list, columnMap.keySet());
      Collections.reverse(list);
      values = new LinkedHashSet();
      ForSet.add(values, list);
    } else {
      values = columnMap.keySet();
    }

    return sortKeys(values, columnMap);
  }

  /**
   * Sorts keys by their cell values in row, using the first measure of the first visible series
   * and the settings' sort direction. The keys stay in their given order when the row, the
   * direction, the series or the measure is missing.
   */
  protected List sortKeys(Set values, Map row) {

    List list = new ArrayList(values.size());
    ForList.add(list, values);

    if (row == null) {
      return list;
    }

    if (this.settings.getSortDirection() == null) {
      return list;
    }

    Statistics s = (Statistics) ForIterable.getFirst(this.getVisibleSeries());
    if (s == null) {
      return list;
    }

    AggregateType a = (AggregateType) ForIterable.getFirst(s.getMeasures());
    if (a == null) {
      return list;
    }

    ValueComparator genuineComparator = this.settings.getSortDirection()
        .createComparator(null, null, null);

    AggregateComparator comparator = new AggregateComparator(this, genuineComparator, row, s, a);

    // A StackOverflowError is swallowed; any other exception triggers one more sort attempt, and a
    // second failure is ignored. Either way the list is returned.
    try {
      Collections.sort(list, comparator);
    } catch (StackOverflowError streamOverflow) {
      // Sometimes Collections.sort() overflows.
    } catch (Exception e) {
      try {
        Collections.sort(list, comparator);
      } catch (Exception ignore) {
      }
    }

    return list;
  }

  /**
   * Draws the left vertical axis and the bottom horizontal axis in grey.
   */
  protected void drawAxes(ISession session, int width, int height) {

    session.getConsole().drawLine(0, 0, 0, height, 1, Tint.GREY, true, 0);
    session.getConsole().drawLine(0, height, width, height, 1, Tint.GREY, true, 0);
  }

  /**
   * Draws a height-100 line chart, at most 260 wide. With several rows the x axis runs over rows
   * and there is one polyline per column key. With one row the x axis runs over column keys.
   */
  protected void drawChart(ISession session, Map recordCounts) {

    if (this.countItems() == 0) {
      return;
    }

    int width = 260;
    int height = 100;

    int total = countItems();
    if (total == 0) {
      return;
    }

    // Values

    List values = sortValues(recordCounts);
    if (values.size() == 0) {
      return;
    }

    if (recordCounts.size() > 1) {

      // Each x position gets an equal integer step: 3 rows give step 86 and width 258, while 400
      // rows give step 1 and width 260.
      int r = Math.min(width, recordCounts.size());
      int step = Math.max(1, width / r);
      int realWidth = r * step;

      session.getConsole().draw(realWidth, height);
      drawAxes(session, realWidth, height);

      int count = 0;
      for (Statistics s : getVisibleSeries()) {
        for (AggregateType a : s.getMeasures()) {

          if (!hasRange(s, a)) {
            continue;
          }

          // x starts one step left of the axis, so the first row lands at 0.
          int x = -step;

          // Last y per column key; a missing or NaN cell removes the key so the line breaks there.
          Map lastRelativeCounts = new HashMap();

          for (Double row : (Set<Double>) recordCounts.keySet()) {

            x += step;

            Map columnMap = (Map) recordCounts.get(row);
            float progress = ((float) count) / total;

            this.lastX = -1;
            this.lastY = -1;

            for (Double column : (List<Double>) values) {

              Aggregate aggregate = (Aggregate) columnMap.get(column);
              double d = column.doubleValue();

              if (aggregate == null) {
                lastRelativeCounts.remove(Double.valueOf(d));
                continue;
              }

              double q = s.computeMeasure(aggregate, a);
              if (Double.isNaN(q)) {
                lastRelativeCounts.remove(Double.valueOf(d));
                continue;
              }

              // Maps the normalized value 0..1 to y from 100 down to 0, with the top at 0; for a
              // range 0..20, the value 10 gives y = 50.
              int y = height - (int) (height * normalize(s, a, q));

              // With a previous point for the key, a segment joins it; otherwise a zero-length
              // segment draws just a dot.
              Integer lastY = (Integer) lastRelativeCounts.get(Double.valueOf(d));
              if (lastY != null) {
                drawSegment(session, x - step, lastY.intValue(), x, y, 1, null, false, progress);
              } else {
                drawSegment(session, x - 0, y, x, y, 1, null, false, progress);
              }

              lastRelativeCounts.put(Double.valueOf(d), Integer.valueOf(y));
            }

            // Stop when row is too far to the right

            if (x > realWidth) {
              // Once more rows than pixels have pushed x past the drawn width, the remaining rows
              // are skipped.
              break;
            }
          }

          ++count;
        }
      }

    } else {

      // Same step rule as above, but the count is the number of column keys.
      int c = Math.min(width, values.size());
      int step = Math.max(1, width / c);
      int realWidth = c * step;

      session.getConsole().draw(realWidth, height);
      drawAxes(session, realWidth, height);

      int count = 0;
      for (Statistics s : getVisibleSeries()) {
        for (AggregateType a : s.getMeasures()) {

          if (!hasRange(s, a)) {
            continue;
          }

          // Points here are keyed by the row value, so consecutive columns of the one row form one
          // polyline.
          Map lastRelativeCounts = new HashMap();

          this.lastX = -1;
          this.lastY = -1;

          for (Double row : (Set<Double>) recordCounts.keySet()) {

            // x restarts per row and advances once per column key, even for skipped cells, so gaps
            // keep their place.
            int x = -step;

            Map columnMap = (Map) recordCounts.get(row);
            float progress = ((float) count) / total;

            for (Double column : (List<Double>) values) {

              Aggregate aggregate = (Aggregate) columnMap.get(column);

              x += step;
              double d = row.doubleValue();

              if (aggregate == null) {
                lastRelativeCounts.remove(Double.valueOf(d));
                continue;
              }

              double q = s.computeMeasure(aggregate, a);
              if (Double.isNaN(q)) {
                lastRelativeCounts.remove(Double.valueOf(d));
                continue;
              }

              int y = height - (int) (height * normalize(s, a, q));

              Integer lastY = (Integer) lastRelativeCounts.get(Double.valueOf(d));
              if (lastY != null) {
                drawSegment(session, x - step, lastY.intValue(), x, y, 1, null, false, progress);

              } else {
                drawSegment(session, x - 0, y, x, y, 1, null, false, progress);
              }

              lastRelativeCounts.put(Double.valueOf(d), Integer.valueOf(y));
            }

            if (x > realWidth) {
              break;
            }
          }

          ++count;
        }
      }
    }
  }

  /**
   * Builds a new list each call, leaving out empty series; series must already be set by
   * executeInternal.
   */
  protected Iterable<Statistics> getVisibleSeries() {

    List visibleSeries = new ArrayList();
    for (Statistics s : this.series) {
      if (s.isEmpty()) {
        continue;
      }
      visibleSeries.add(s);
    }
    return visibleSeries;
  }

  /**
   * Total number of measures across visible series; it is the divisor for legend and gauge
   * positions.
   */
  protected int countItems() {

    int count = 0;
    for (Statistics s : getVisibleSeries()) {
      count += ForIterable.getSize(s.getMeasures());
    }

    return count;
  }

  // ProgressListener - BEGIN

  @Override
  public void onProgress(double progress) {

    // Receives the value reported while a series fills for one record and stores it for the
    // accumulation step.
    this.currentValue = progress;
  }

  // ProgressListener - END

  protected boolean hasRange(Statistics s, AggregateType a) {

    // True only when the range is not empty; measures failing this are not drawn, which keeps
    // normalize from dividing by zero.
    return this.getMinimum(s, a) < this.getMaximum(s, a);
  }

  /**
   * Linear position of value within the range; for a range 0..20, the value 5 gives 0.25.
   */
  protected double normalize(Statistics s, AggregateType a, double value) {

    double dv1 = this.getMinimum(s, a);
    return (value - dv1) / (this.getMaximum(s, a) - dv1);
  }

  /**
   * Reads the range for the series' slot; valid only after executeInternal has filled the maps.
   */
  protected double getMinimum(Statistics s, AggregateType a) {

    return ((Double[]) this.minimums.get(a))[s.getDecimals()];
  }

  protected double getMaximum(Statistics s, AggregateType a) {

    return ((Double[]) this.maximums.get(a))[s.getDecimals()];
  }
}
