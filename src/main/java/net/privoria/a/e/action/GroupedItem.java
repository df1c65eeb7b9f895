/*
 * Pairs a group entity with one field, so a grouped list can show each field under its group's
 * heading; the getters return exactly what the constructor stored.
 */
package net.privoria.a.e.action;

import net.privoria.a.j.AbstractField;
import net.privoria.model.Entity;

class GroupedItem
  {

    protected Entity group;
    protected AbstractField item;

    public GroupedItem(Entity group, AbstractField item)
      {
        this.group = group;
        this.item = item;
      }

    public Entity getGroup()
      {
        return this.group;
      }

    public AbstractField getItem()
      {
        return this.item;
      }

  }
