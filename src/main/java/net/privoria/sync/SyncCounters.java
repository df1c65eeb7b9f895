/*
 * Counts created, updated and deleted items; each counter starts at zero and rises by one per
 * call, and only the created count has a getter.
 */
package net.privoria.sync;

public class SyncCounters
  {

    private int created;
    private int updated;
    private int deleted;

    public int getCreated()
      {
        return this.created;
      }

    public void incrementCreated()
      {
        this.created++;
      }

    public void incrementUpdated()
      {
        this.updated++;
      }

    public void incrementDeleted()
      {
        this.deleted++;
      }

  }
