/*
 * Passes through entities that are neither hidden nor temporary; the hidden test runs first.
 */
package net.privoria.chart;

public class VisibleNodeFilter extends FilteredIterable
{
    public VisibleNodeFilter(Iterable iterable)
    {
        super(iterable);
    }

    @Override
    protected boolean accepts(Entity item)
    {
        if(item.isHidden())
            return false;

        if(item.isTemporary())
            return false;

        return true;
    }
}
