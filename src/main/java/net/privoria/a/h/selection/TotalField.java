/*
 * Check box bound to the total function of one field: it reads whether the total is selected and
 * adds or removes it directly on the field.
 */
package net.privoria.a.h.selection;

import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.grouping.AggregateType;

class TotalField extends BooleanField
{

  final AbstractPrimitive total;

  final TotalAction owner;

  TotalField(final TotalAction owner,
             final AbstractPrimitive total)
  {
    super();
    this.owner = owner;
    this.total = total;
  }

  @Override
  public boolean getValue()
  {
    return this.total.isFunctionSelected(AggregateType.TOTAL);
  }

  @Override
  public void setValue(final boolean value)
  {
    // No state is kept here; only the field holds the selection.
    if(value)
    {
      this.total.addFunction(AggregateType.TOTAL);
    }
    else
    {
      this.total.removeFunction(AggregateType.TOTAL);
    }
  }

}
