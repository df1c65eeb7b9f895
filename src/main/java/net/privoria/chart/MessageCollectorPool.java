package net.privoria.chart;

import net.privoria.genuine.Pool;

/**
 * Each new pool item is a fresh EntityMessageCollector.
 */
final class MessageCollectorPool extends Pool
{
    protected EntityMessageCollector createItem()
    {
        return new EntityMessageCollector();
    }

    @Override
    protected Object newItem()
    {
        return this.createItem();
    }
}
