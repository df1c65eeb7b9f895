package net.privoria.pivot.export;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox that reads as checked while the chart settings are not disabled; both accessors negate.
 */
class InvertedSettingField extends BooleanField {

  final ChartPointAction owner;
  
  InvertedSettingField(ChartPointAction owner) {
    
    this.owner = owner;
    
  }
  
  @Override
  public boolean getValue() {
  
    return !owner.chart.getSettings().isDisabled();
  
  }

  @Override
  public void setValue(boolean value) {
    
    owner.chart.getSettings().setDisabled(!value);
    
  }

}
