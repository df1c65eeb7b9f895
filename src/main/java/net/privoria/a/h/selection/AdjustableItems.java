/*
 * Filters the bulk-edit entities down to those a ValueAdjustField would actually change: records
 * whose stored value differs from the target, or that hold a value an offset can be applied to.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.chart.FilteredIterable;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.genuine.ISession;

class AdjustableItems extends FilteredIterable {

  final ISession session;
  final ValueAdjustField owner;

  AdjustableItems(ValueAdjustField owner, Iterable wrapped, ISession session) {
    super(wrapped);
    this.owner = owner;
    this.session = session;
  }

  @Override
  protected boolean accepts(Entity object) {
    // Nothing is accepted until either a replacement value or an offset amount is set.
    if(owner.value == null && owner.amount == null) {
      return false;
    }
    AbstractPrimitive primitive = owner.getParent().getPrimitive();
    if(primitive == null) {
      return false;
    }
    Object actualValue = primitive.getValue2(session, object);
    if(actualValue != null && owner.value != null && owner.value.equals(actualValue)) {
      return false;
    }
    // An offset needs an existing value to shift, so an empty entity is skipped; for example,
    // amount 5 on a null value leaves nothing to add to.
    if(actualValue == null && owner.amount != null) {
      return false;
    }
    return true;
  }
}
