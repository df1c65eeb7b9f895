/*
 * Recycles objects across rounds. With caching on, acquireItem hands out cached items in order,
 * creates new ones through newItem only once the cache runs out, and resets reused ones.
 * releaseItems rewinds the cursor so the next round gets the same objects again. Iteration covers
 * only the items acquired since the last release. Because the pool is its own iterator, only one
 * iteration can run at a time.
 */
package net.privoria.genuine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Pool
    implements Iterable, Iterator
{
    /**
     * The no-argument constructor turns caching on through this value.
     */
    private static final boolean USE_CACHE = true;

    private final boolean useCache;
    private final List itemsCache;
    private int itemsCacheIndex;

    private int iteratorIndex;

    protected Pool(boolean useCache)
    {
        this.useCache = useCache;
        this.itemsCache = new ArrayList<>();
    }

    protected Pool()
    {
        this(USE_CACHE);
    }

    public Object acquireItem()
    {
        Object item;

        // Without the cache, every call creates a fresh item and stores nothing, so iterating such
        // a pool yields no items.
        if(! this.useCache)
        {
            item = this.newItem();
        }
        else
        {
            // The cursor equals the cache size only when every cached item is in use. For example,
            // with 3 cached items and a cursor of 3, a new item is created and cached, and the
            // cursor becomes 4.
            if(this.itemsCacheIndex == this.itemsCache.size())
            {
                item = this.newItem();
                this.itemsCache.add(item);
                this.itemsCacheIndex ++;
            }
            else
            {
                // Reused items go through reset before being handed out, so they carry nothing
                // from their previous round.
                item = this.itemsCache.get(this.itemsCacheIndex ++);
                this.reset(item);
            }
        }

        return item;
    }

    /**
     * Clears what a reused item kept from its last round; a pool whose items keep nothing leaves
     * this as is.
     */
    protected void reset(Object item)
    {
    }

    /**
     * Cached items are kept, so objects still held from the last round will be handed out again by
     * later acquireItem calls.
     */
    public void releaseItems()
    {
        this.itemsCacheIndex = 0;
    }

    protected abstract Object newItem();

    public Iterable getItems()
    {
        return this;
    }

    @Override
    public Iterator iterator()
    {
        // Rewinding the shared cursor here means a nested or second iteration restarts the first
        // one's position too.
        this.iteratorIndex = 0;

        return this;
    }

    @Override
    public boolean hasNext()
    {
        // Stops at the acquire cursor, so cached items not acquired this round are skipped.
        return this.iteratorIndex < this.itemsCacheIndex;
    }

    @Override
    public Object next()
    {
        return this.itemsCache.get(this.iteratorIndex ++);
    }

    @Override
    public void remove()
    {
        // nothing to do
    }
}
