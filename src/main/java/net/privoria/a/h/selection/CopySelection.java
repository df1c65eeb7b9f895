/*
 * Copy operation whose source is the owning CopyAction's current selection, read on each call, so
 * ticks made after construction are used.
 */
package net.privoria.a.h.selection;

import net.privoria.model.Entity;
import net.privoria.binder.IBinder;

class CopySelection extends CopyOperation {
  
  final CopyAction owner;

  CopySelection(CopyAction owner, IBinder scope, Entity source) {
    super(scope, source);
    this.owner = owner;
  }

  @Override
  public Iterable getSource() {
    return owner.getSelected();
  }
  
}
