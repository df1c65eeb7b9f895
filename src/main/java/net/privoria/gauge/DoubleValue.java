package net.privoria.gauge;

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
                        context.getScope(),
                        withForEachItem,
                        isPrimary));
    }

    public DoubleValue(ModuleContext context, boolean withForEachItem) {
        this(context, true, withForEachItem);
    }

    public DoubleValue(ModuleContext context) {
        this(context, true, true);
    }

    @Override
    protected void setDouble(double value) {
        this.value = value;
    }

    /**
     * Returns null while undefined, even though value keeps its last number.
     */
    public Double getValue() {
        if (!isDefined()) {
            return null;
        }
        return value;
    }

    @Override
    protected void reset() {
        // Reset puts the number back to 0.
        value = 0d;
    }

    @Override
    public Object getResult() {
        return getValue();
    }
}
