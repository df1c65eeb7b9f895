/*
 * Filters entities by whether their duration value falls between an optional minimum and maximum,
 * and builds the two editors that set those bounds. The bounds are package-visible so that
 * MinimumAccessor and MaximumAccessor can write them directly from the editors. Each write
 * notifies the filter listener. Either bound may be null, meaning that side is open. Both bounds
 * are persisted by load and save after the superclass state.
 */
package net.privoria.duration.criteria;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.MaximumTranslation;
import net.privoria.genuine.translation.world.MinimumTranslation;
import net.privoria.genuine.ui.action.Action;

public class DurationRange extends FilledOrEmptyFilter
{
    private final DurationField owner;

    /**
     * Lower bound, inclusive. Null means no lower limit. It is written by MinimumAccessor and
     * cleared by reset.
     */
    Double minimum;

    /**
     * Upper bound, inclusive. Null means no upper limit. It is written by MaximumAccessor and
     * cleared by reset.
     */
    Double maximum;

    public DurationRange(final DurationField owner)
    {
        super();
        this.owner = owner;
    }

    public DurationField getOwner()
    {
        return owner;
    }

    @Override
    public void prepare(final ISession session)
    {
        // nothing
    }

    @Override
    public void prepareFor(final ISession session, final Entity entity)
    {
        // nothing
    }

    @Override
    public boolean isNegatable()
    {
        return true;
    }

    @Override
    protected boolean isFilterable()
    {
        return minimum == null && maximum == null;
    }

    @Override
    protected void reset()
    {
        minimum = null;
        maximum = null;
    }

    @Override
    public void buildView(final ISession session, final Action action, final FilterChangeListener listener)
    {
        addRangeField(session, action, new MinimumAccessor(this, listener), MinimumTranslation.INSTANCE, getOwner().minimumTag);

        // This check sits between the two fields, so the error appears under the minimum editor.
        // With minimum 120 and maximum 60 it fires, while equal bounds do not.
        if(minimum != null && maximum != null && minimum > maximum)
        {
            session.getConsole().textMessage(MessageType.ERROR, InvalidTranslation.INSTANCE);
        }

        addRangeField(session, action, new MaximumAccessor(this, listener), MaximumTranslation.INSTANCE, getOwner().maximumTag);
    }

    protected void addRangeField(final ISession session, final Action action, final IValueAccessor objectAccessor, final ITranslation translation, final Object object)
    {
        // The owner's query, precision and the tag object passed in are forwarded to the editor,
        // so the minimum and maximum fields differ only in accessor, label and tag.
        final DurationEditor input = new DurationEditor(action, getOwner().getQuery(), objectAccessor, translation, getOwner().getPrecision(), object);
        session.getConsole().actionAsField(input);
        // The current bound is read back through the same accessor the editor writes through.
        final Double value = (Double)objectAccessor.getValue();
        session.getConsole().information(translation);
        // An open bound shows only its label, with no formatted duration after it.
        if (value == null)
        {
            return;
        }
        session.getConsole().value(session.getDateManager().getDurationAbsoluteTranslation(session.getLocaleTag(), session.getNumberManager(), value, getOwner().getPrecision(), getOwner().getLowestPrecision(), false));
    }

    /**
     * Entities with no duration value never match. Both bounds are inclusive, so with minimum 60
     * and maximum 120, the values 60 and 120 pass and 121 fails.
     */
    @Override
    public boolean evaluate(final ISession session, final Entity entity)
    {
        final Double value = (Double)getOwner().getValue2(session, entity);
        if (value == null)
        {
            return false;
        }

        if(minimum != null && value < minimum)
        {
            return false;
        }

        if(maximum != null && value > maximum)
        {
            return false;
        }

        return true;
    }

    @Override
    public void load(final INodeLoader node)
    {
        // The superclass state is loaded first, then the two bounds, which mirrors the key order
        // used by save.
        super.load(node);
        minimum = node.getDouble("minimum");
        maximum = node.getDouble("maximum");
    }

    @Override
    public void save(final INodeSaver node, final boolean all)
    {
        super.save(node, all);
        node.setDouble("minimum", minimum);
        node.setDouble("maximum", maximum);
    }

    @Override
    public AbstractField getFilterSource()
    {
        return getOwner();
    }
}
