/*
 * Immutable counts of messages of one type: total, completed and pending, with EMPTY as an
 * all-zero information tally.
 */
package net.privoria.binder;

import net.privoria.genuine.message.MessageType;

public final class MessageTally
{
    public static final MessageTally EMPTY = new MessageTally(MessageType.INFORMATION, 0L, 0L, 0L);

    private final MessageType type;
    private final long total;
    private final long completed;
    private final long pending;

    public MessageTally(MessageType type, long total, long completed, long pending)
    {
        this.type = type;
        this.total = total;
        this.completed = completed;
        this.pending = pending;
    }

    public MessageType getMessageType()
    {
        return this.type;
    }

    public long getCompleted()
    {
        return this.completed;
    }

    public long getTotal()
    {
        return this.total;
    }

    public long getPending()
    {
        return this.pending;
    }

    /**
     * Clamped at zero, so a total of 5 with 7 completed gives 0 rather than -2; pending is not
     * subtracted.
     */
    public long getRemaining()
    {
        return Math.max(0L, this.total - this.completed);
    }
}
