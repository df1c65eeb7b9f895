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
  protected void afterAdd(ISession session, Entity entity) {
    // Stores the owner's last scanned code in the barcode field of the new record.
    owner.barcodeField.storeValue(session, entity, owner.scannedCode);
  }
}
