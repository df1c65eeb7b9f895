package net.privoria.a.h.selection;

import net.privoria.chart.Item;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;

class SaveValueAction extends AddEntityAction {
 
  final ScanBarcodeAction owner;
  
  SaveValueAction(ScanBarcodeAction owner, Action backAction, Item entity, LinkField relation) {
    super(backAction, entity, relation);
    this.owner = owner;
  }
  
  @Override
  protected void afterAdd(ISession session, Item entity) {
    // Stores the owner's last scanned code in the barcode field of the new record.
    owner.barcodeField.storeValue(session, entity, owner.scannedCode);
  }
}
