/*
 * A value accessor that reads and writes a DurationField's minimumValue directly.
 * DurationField.buildDetail pairs it with a DurationEditor, so edits change the bound used by
 * save, check and checkRange.
 */
package net.privoria.duration.criteria;

import net.privoria.genuine.IValueAccessor;

class MinimumValueAccessor implements IValueAccessor{
  
  final DurationField editor;
  
  MinimumValueAccessor(DurationField editor){
    this.editor = editor;
  }
  
  public Double getMinimumValue() {
    return editor.minimumValue;
  }
  
  public void setMinimumValue(Double value) {
    editor.minimumValue = value;
  }
  
  @Override
  public void setValue(Object value) {
    setMinimumValue((Double) value);
  }

  @Override
  public Object getValue() {
    return getMinimumValue();
  }
  
}
