/*
 * A duration editor whose value goes through the accessor it is given. ValueAdjustField passes an
 * OffsetAccessor, so the chosen duration becomes the amount added to or subtracted from each date.
 * Only the icon differs from DurationEditor.
 */
package net.privoria.a.h.selection;

import net.privoria.duration.criteria.DurationEditor;
import net.privoria.a.restore.ModuleContext;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class DateAdjustAction extends DurationEditor {

  final ValueAdjustField owner;

  DateAdjustAction(ValueAdjustField owner, Action parent, ModuleContext context, IValueAccessor accessor, ITranslation title, DatePrecision defaultPrecision, Object defaultMinimumYear) {
    super(parent, context, accessor, title, defaultPrecision, defaultMinimumYear);
    this.owner = owner;
  }

  @Override
  public IIcon getIcon() {
    return Icon.CLOCK;
  }

}
