/*
 * Entry used by the multi-mode editor of LocalizationValueType: running it stores its fixed
 * localization in the given value accessor and records no favorite, unlike
 * FavoriteLocalizationAction.
 */
package net.privoria.localization;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class SetLocalizationAction extends ShortAction {

  final IValueAccessor binderValue;
  final Localization localization;
  final LocalizationValueType outer;
  
  SetLocalizationAction(LocalizationValueType outer, Action parentAction, IValueAccessor binderValue, Localization localization) {
    super(parentAction);
    this.outer = outer;
    this.binderValue = binderValue;
    this.localization = localization;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The value is overwritten directly; the multi-mode list built in buildEditor offers only
    // these entries, so this is how a value is chosen there.
    binderValue.setValue(localization);
  }

}
