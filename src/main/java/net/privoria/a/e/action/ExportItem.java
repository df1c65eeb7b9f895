package net.privoria.a.e.action;

import net.privoria.app.data.ItemList;
import net.privoria.app.model.Entity;

/**
 * Bundles a link field, the items to export through it and the table entity.
 */
class ExportItem
{
  net.privoria.a.j.choice.LinkField link;
  ItemList values;
  Entity table;
}
