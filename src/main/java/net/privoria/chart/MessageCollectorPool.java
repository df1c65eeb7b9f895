package net.privoria.chart;

import net.privoria.genuine.Pool;

/**
 * Each new pool item is a fresh MessageCollector.
 */
final class MessageCollectorPool extends Pool
{
    protected MessageCollector createItem()
    {
        return new MessageCollector();
    }

    @Override
    protected Object newItem()
    {
        return this.createItem();
    }
}
