package net.privoria.a.h.selection;

import net.privoria.chart.Entity;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SaveValueAction extends AddEntityAction {
 
  final ScanBarcodeAction owner;
  
  SaveValueAction(ScanBarcodeAction owner, Action backAction, Entity entity, LinkField relation) {
    super(backAction, entity, relation);
    this.owner = owner;
  }
  
  @Override
  protected void saveEntity(ISession session, Entity entity) {
    // Instead of a plain save, stores the owner's last scanned code in its barcode field. The
    // Object cast picks the setValue overload that takes an Object.
    owner.barcodeField.setValue(session, entity, (Object) owner.scannedCode);
  }
}
