/*
 * Passes through every entity of the wrapped sequence except those reporting themselves as hidden.
 */
package net.privoria.chart;

public class NotHiddenFilter extends FilteredIterable
{
    public NotHiddenFilter(Iterable iterable)
    {
        super(iterable);
    }

    @Override
    protected boolean accepts(Entity item)
    {
        if(item.isHidden())
            return false;

        return true;
    }
}
