/*
 * A DurationEditor that also keeps the DurationField it edits, while editing itself runs through
 * the inherited constructor arguments. DurationField.buildMaximumSection creates it with a
 * MaximumValueAccessor.
 */
package net.privoria.duration.criteria;

import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;

class MaximumValueField extends DurationEditor{

  final DurationField editor;
  
  MaximumValueField(DurationField editor, final Action action, ModuleContext moduleContext, IValueAccessor accessor, ITranslation translation, DatePrecision precision, Object object) {
    super(action, moduleContext, accessor, translation, precision, object);
    
    this.editor = editor;
  }
  
}
