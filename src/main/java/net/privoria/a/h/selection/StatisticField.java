/*
 * Check box that shows and toggles whether one aggregate function is selected on one field,
 * writing straight to that field.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.grouping.AggregateType;

class StatisticField extends BooleanField
{

  final AbstractPrimitive item;

  final AggregateType function;

  final StatisticsAction owner;

  StatisticField(final StatisticsAction owner, final AbstractPrimitive item, final AggregateType function)
  {
    super();
    this.owner = owner;
    this.item = item;
    this.function = function;
  }

  @Override
  public boolean getValue()
  {
    return this.item.isFunctionSelected(this.function);
  }

  @Override
  public void setValue(final boolean value)
  {
    // Checking adds the function to the field and unchecking removes it; nothing is kept in this
    // object.
    if(value)
    {
      this.item.addFunction(this.function);
    }
    else
    {
      this.item.removeFunction(this.function);
    }
  }

}
