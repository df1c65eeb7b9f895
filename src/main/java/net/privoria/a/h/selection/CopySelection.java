package net.privoria.a.h.selection;

import net.privoria.app.definition.AbstractDefinition;
import net.privoria.binder.IBinder;

class CopySelection extends CopyOperation {
  
  final CopyAction owner;

  CopySelection(CopyAction owner, IBinder scope, AbstractDefinition source) {
    super(scope, source);
    this.owner = owner;
  }

  /**
   * Reads the owner's live selection at copy time, not a snapshot.
   */
  @Override
  public Iterable getSource() {
    return owner.getSelected();
  }
  
}
