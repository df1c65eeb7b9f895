/*
 * Gathers summary statistics over a model's summable editable fields and prints them as console
 * lines or as table rows. load must run first: it picks the summable fields, sizes an Aggregate by
 * the model's largest field index, and feeds each item's values into it through onProgress, one
 * field at a time, using currentColumn to route them. After that, setCurrent picks the column the
 * getters read, and printSummary or printTable render each selected aggregate function of the
 * fields that have values.
 */
package net.privoria.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.grouping.Aggregate;
import net.privoria.grouping.AggregateType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;

public class StatisticsTable implements ProgressListener
{
    private final net.privoria.model.Entity model;

    /**
     * Summable editable fields in the order getEditableFields returns them; rebuilt on each load.
     */
    private final List properties;

    /**
     * Column that onProgress writes into and the getters read; set per field by load and by
     * setCurrent.
     */
    private int currentColumn;

    private Aggregate statistics;

    /**
     * Number of items seen in load's last per-field pass; exactly one suppresses both summaries.
     */
    private int itemCount;

    /**
     * Maps each column with a nonzero count to its row position among such columns.
     */
    private Map rowIndex;

    public StatisticsTable(net.privoria.model.Entity model)
    {
        super();
        this.model = model;

        this.properties = new ArrayList();
    }

    protected net.privoria.model.Entity getModel()
    {
        return this.model;
    }

    public void load(ISession session, Iterable items)
    {
        this.properties.clear();
        for(AbstractField field : this.getModel().getEditableFields(session))
            this.getModel().indexOfField(field);

        for(AbstractField field : this.getModel().getEditableFields(session))
        {
            if(!field.isSummable())
                continue;

            this.properties.add(field);
        }

        // One slot per field index, so a maximum index of 7 gives 8 slots.
        int maxStatIndex = this.getModel().getMaxFieldIndex() + 1;
        this.statistics = new Aggregate(maxStatIndex);
        // With null items the aggregate stays empty and itemCount keeps its previous value.
        if(items != null)
        {
            for(AbstractField property : (List<AbstractField>)this.properties)
            {
                // collectCount reports through onProgress, which writes into currentColumn, so the
                // column must be set first.
                this.currentColumn = this.getModel().indexOfField(property);
                // Reset per field, so after the loop itemCount is the item count, not items times
                // fields.
                this.itemCount = 0;
                for(Entity holder : (Iterable<Entity>)items)
                {
                    property.collectCount(session, holder, this);
                    this.itemCount++;
                }
            }
        }

        // Rows are numbered in property order, and only a field whose own column has a nonzero
        // count gets one. For example, counts 3, 0 and 1 on three fields give row 0 to the first
        // and row 1 to the third.
        this.rowIndex = new HashMap();
        int row = 0;
        for(AbstractField property : (List<AbstractField>)this.properties)
        {
            int column = this.getModel().getFieldIndex(property);
            for(int index = 0; index < this.getStatistics().size(); index++)
            {
                if(this.getStatistics().getCount(index) == 0 || index != column)
                    continue;

                this.rowIndex.put(column, row);
                row++;
                break;
            }
        }
    }

    protected Aggregate getStatistics()
    {
        return this.statistics;
    }

    /**
     * collectCount reports through this callback, and each value is added at currentColumn, so it
     * lands on whichever field was set last.
     */
    @Override
    public void onProgress(double progress)
    {
        this.statistics.add(this.currentColumn, progress);
    }

    /**
     * True when the model gives the field an index; collected counts are not consulted.
     */
    public boolean hasValue(AbstractField field)
    {
        if(this.getModel().getFieldIndex(field) == null)
            return false;

        return true;
    }

    public void setCurrent(AbstractField field)
    {
        // The index is unboxed here, so the field must have one in the model.
        this.currentColumn = this.getModel().getFieldIndex(field);
    }

    /**
     * Needs load to have run. The current column's row divided by the number of rows: with rows
     * for columns 2 and 7, column 7 is row 1 and gives 0.5. A column without a row gives 0.
     */
    public float getRatio()
    {
        if(this.rowIndex.isEmpty())
            return 0;

        Integer index = (Integer)this.rowIndex.get(this.currentColumn);
        if(index == null)
            return 0;

        return (float)index / this.rowIndex.size();
    }

    public long getCount()
    {
        return this.statistics.getCount(this.currentColumn);
    }

    public double getSum()
    {
        return this.statistics.getSum(this.currentColumn);
    }

    /**
     * The mean of the current column; 0 while the column has no value.
     */
    public double getAverage()
    {
        long count = this.getCount();
        // For example, a sum of 10 over a count of 4 gives 2.5.
        return count == 0 ? 0 : this.getSum() / count;
    }

    public double getMinimum()
    {
        return this.statistics.getMin(this.currentColumn);
    }

    public double getMaximum()
    {
        return this.statistics.getMax(this.currentColumn);
    }

    /**
     * Prints nothing when no column has a value or the last load saw exactly one item; NaN results
     * are skipped, and a section is closed only after at least one line.
     */
    public void printSummary(ISession session)
    {
        if(!this.getStatistics().hasAnyValue())
            return;

        if(this.itemCount == 1)
            return;

        boolean anything = false;
        for(AbstractField property : (List<AbstractField>)this.properties)
        {
            AbstractPrimitive primitive = property.getPrimitive();
            if(primitive == null)
                continue;

            int column = this.getModel().getFieldIndex(property);
            if(!this.getStatistics().hasValue(column))
                continue;

            for(AggregateType type : AggregateType.values())
            {
                if(!primitive.isFunctionSelected(type))
                    continue;

                double value = this.statistics.evaluate(column, type);
                if(Double.isNaN(value))
                    continue;

                this.printLine(session, primitive, type, value);
                anything = true;
            }
        }

        if(anything)
            session.getConsole().section();
    }

    /**
     * Print a line for use in summary.
     * @param session
     * @param primitive
     * @param type
     * @param value
     */
    protected void printLine(ISession session, AbstractPrimitive primitive, AggregateType type, double value)
    {
        session.getConsole().sectionField(primitive.getAggregateTranslation(type, false));
        session.getConsole().units(primitive.getAggregateUnits(type, false));
        Integer width = primitive.getWeight(session, DisplayPlace.ValueOnly);
        // The value is right-aligned to the primitive's value-only width, after its label and
        // units.
        session.getConsole().textRight(width).information(type.format(session, primitive, value));
    }

    /**
     * For a single item, only the row spacing is emitted; otherwise each group of primitives
     * becomes one row, with one right-aligned cell per selected function.
     */
    public void printTable(ISession session, TablePrinter printer)
    {
        if(!this.getStatistics().hasAnyValue())
            return;

        if(this.itemCount == 1)
        {
            printer.doRowSpace();
            return;
        }

        // A list of groups, each printed as one row; the first group exists before any field is
        // seen.
        List primitives = new ArrayList();
        List group = new ArrayList();
        primitives.add(group);

        int length = 0;
        for(AbstractField property : (List<AbstractField>)this.properties)
        {
            AbstractPrimitive primitive = property.getPrimitive();
            if(primitive == null)
                continue;

            int column = this.getModel().getFieldIndex(property);
            if(this.getStatistics().hasValue(column))
                group.add(primitive);

            for(AggregateType type : AggregateType.values())
            {
                if(!primitive.isFunctionSelected(type))
                    continue;

                length++;
            }

            // length is a running total of selected functions over all fields so far; a new group
            // opens when it is exactly six after a field, for example after three fields with two
            // functions each.
            if(length == 6)
            {
                group = new ArrayList();
                primitives.add(group);
            }
        }

        for(List iteration : (List<List>)primitives)
        {
            int cellCount = 0;
            for(AbstractPrimitive iterationPrimitive : (List<AbstractPrimitive>)iteration)
            {
                for(AggregateType type : AggregateType.values())
                {
                    if(!iterationPrimitive.isFunctionSelected(type))
                        continue;

                    cellCount++;
                }
            }
            // A group whose primitives select no function prints no row, such as an empty trailing
            // group.
            if(cellCount == 0)
                continue;

            // Widths follow the same primitive-then-function order used to print the cells below.
            int[] lengths = new int[cellCount];
            int index = 0;
            for(AbstractPrimitive iterationPrimitive : (List<AbstractPrimitive>)iteration)
            {
                for(AggregateType type : AggregateType.values())
                {
                    if(!iterationPrimitive.isFunctionSelected(type))
                        continue;

                    int resultLength = iterationPrimitive.getColumnWidth(session, DisplayPlace.Summary);
                    lengths[index++] = resultLength;
                }
            }

            printer.beginRow(Alignment.RIGHT, lengths);
            for(AbstractPrimitive iterationPrimitive : (List<AbstractPrimitive>)iteration)
            {
                int column = this.getModel().getFieldIndex(iterationPrimitive);
                for(AggregateType type : AggregateType.values())
                {
                    if(!iterationPrimitive.isFunctionSelected(type))
                        continue;

                    double value = this.getStatistics().evaluate(column, type);
                    if(!Double.isNaN(value))
                        this.printCell(session, printer, type, iterationPrimitive, value);
                }
            }
            printer.endRow();
        }

        printer.doRowSpace();
    }

    /**
     * Print a cell for use in table.
     * @param session
     * @param printer
     * @param type
     * @param primitive
     * @param value
     */
    protected void printCell(ISession session, TablePrinter printer, AggregateType type, AbstractPrimitive primitive, Double value)
    {
        printer.beginResultCell(Alignment.RIGHT);
        // value may be null; an empty right-aligned result cell is then still opened and closed.
        if(value != null)
        {
            printer.doText(type.format(session, primitive, value), primitive.getImportance().getTextHeight(), Console.VALUE_TINT,
                primitive.resolveFillTint(session, null), primitive.getImportance().getNormalFont());
        }
        printer.endCell();
    }
}
