/*
 * Holds one link field, its item values and its table for a relation export.
 */
package net.privoria.a.e.action;

import net.privoria.chart.ItemList;
import net.privoria.model.Entity;

class ExportItem
{
  net.privoria.a.j.choice.LinkField link;
  ItemList values;
  Entity table;
}
