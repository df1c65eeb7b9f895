package net.privoria.gauge;

import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueSource;

/**
 * Value source holding one double; the stored number counts only while the source is defined.
 */
public class DoubleValue
        extends ValueSource {
    protected double value;

    public DoubleValue(ModuleContext context, boolean withForEachItem, boolean isPrimary) {
        super(
                new ContextOptions(
                        ValueKind.PRIMITIVE,
                        context.getNumberModule(),
                        withForEachItem,
                        isPrimary));
    }

    /**
     * A source of another primitive type, such as durations.
     */
    protected DoubleValue(ComputationContext options) {
        super(options);
    }

    public DoubleValue(ModuleContext context, boolean withForEachItem) {
        this(context, true, withForEachItem);
    }

    public DoubleValue(ModuleContext context) {
        this(context, true, true);
    }

    /**
     * Each number set on this source is accumulated; a plain source keeps the last one.
     */
    @Override
    protected void onNumberChanged(double number) {
        accumulate(number);
    }

    protected void accumulate(double number) {
        this.value = number;
    }

    /**
     * Counts the numbers set since the last reset; during accumulate the current one is not yet
     * counted.
     */
    public boolean hasValues() {
        return hasChanged();
    }

    public long getCount() {
        return getChangeCount();
    }

    /**
     * Returns null while undefined, even though value keeps its last number.
     */
    public Double getValue() {
        if (!hasValues()) {
            return null;
        }
        return value;
    }

    @Override
    protected void clearState() {
        // Reset puts the number back to 0.
        value = 0d;
    }

    @Override
    public Object compute() {
        return getValue();
    }
}
