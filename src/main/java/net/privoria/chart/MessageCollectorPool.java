package net.privoria.chart;

import net.privoria.genuine.Pool;

/**
 * Each new pool item is a fresh MessageCollector2.
 */
final class MessageCollectorPool extends Pool
{
    protected MessageCollector2 createItem()
    {
        return new MessageCollector2();
    }

    @Override
    protected Object newItem()
    {
        return this.createItem();
    }
}
