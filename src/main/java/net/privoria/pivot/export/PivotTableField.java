/*
 * Checkbox mapped directly onto table.dirty, which PivotCsvExportAction and PivotPdfFile read to
 * choose between the grid layout and the flat layout.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ui.field.BooleanField;

class PivotTableField extends BooleanField {
  
  final PivotExportAction export;
  
  PivotTableField(PivotExportAction export) {
  
    this.export = export;
    
  }
  
  @Override
  public boolean getValue() {
    
    return export.table.dirty;
  
  }

  @Override
  public void setValue(boolean value) {
    
    export.table.dirty = value;
    
  }

}
