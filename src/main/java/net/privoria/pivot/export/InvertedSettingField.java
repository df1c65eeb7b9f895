package net.privoria.pivot.export;

import net.privoria.genuine.ui.field.BooleanField;

/**
 * Checkbox that reads as checked while the chart shows percentages; both accessors negate.
 */
class InvertedSettingField extends BooleanField {

  final ChartPointAction owner;
  
  InvertedSettingField(ChartPointAction owner) {
    
    this.owner = owner;
    
  }
  
  @Override
  public boolean getValue() {
  
    return !owner.chart.getSettings().isNoPercent();
  
  }

  @Override
  public void setValue(boolean value) {
    
    owner.chart.getSettings().setNoPercent(!value);
    
  }

}
