/*
 * Checkbox that reads and writes the cumulative flag of the table settings reached through
 * PivotSettingsAction, passing the value through unchanged.
 */
package net.privoria.pivot.export;

import net.privoria.genuine.ui.field.BooleanField;

class PivotCumulativeField extends BooleanField {

  final PivotSettingsAction settings;
  
  PivotCumulativeField(PivotSettingsAction settings) {

    this.settings = settings;
    
  }
  
  @Override
  public boolean getValue() {
  
    return settings.table.getSettings().isCumulative();
  
  }

  @Override
  public void setValue(boolean value) {
    
    settings.table.getSettings().setCumulative(value); 
    
  }

}
