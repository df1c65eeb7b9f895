/*
 * A value accessor that reads and writes a DurationField's maximumValue directly, so the maximum
 * editor changes the same bound that save, check, checkRange and baseWeight use.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.IValueAccessor;

class MaximumValueAccessor implements IValueAccessor{
  
  final DurationField editor;
  
  MaximumValueAccessor(DurationField editor){
    this.editor = editor;
  }
  
  public Double getMaximumValue() {
    return editor.maximumValue;
  }
  
  public void setMaximumValue(Double value) {
    editor.maximumValue = value;
  }
  
  @Override
  public void setValue(Object value) {
    setMaximumValue((Double) value);
  }

  @Override
  public Object getValue() {
    return getMaximumValue();
  }
  
}
