/*
 * Pair of a date and a target entity, held in final fields; its constructor is package-private.
 */
package net.privoria.a.j;

import java.util.Date;

import net.privoria.chart.Entity;

public class DatedTarget {

  private final Date date;
  private final Entity target;

  DatedTarget(Date date, Entity target) {
    this.date = date;
    this.target = target;
  }

  public Date getDate() {
    return date;
  }

  public Entity getTarget() {
    return target;
  }

}
