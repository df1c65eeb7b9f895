/*
 * Supplies the copy in CopyEntityAction with exactly one source entity.
 */
package net.privoria.a.h.selection;

import java.util.Collections;

import net.privoria.binder.IBinder;
import net.privoria.chart.Entity;

class SingleEntitySource extends CopyOperation {

  final Entity entity;
  final CopyEntityAction owner;

  SingleEntitySource(CopyEntityAction owner, IBinder binder, net.privoria.model.Entity entityDescriptor,
      Entity entity) {
    super(binder, entityDescriptor);
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Iterable getSource() {
    // Each call returns a new immutable one-element set holding the same entity.
    return Collections.singleton(entity);
  }
}
