/*
 * Chooser entry for one localization: running it records that localization as a favorite through
 * Translation, then stores it in the parent chooser's value accessor.
 */
package net.privoria.localization;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class FavoriteLocalizationAction extends ShortAction {

  final ChooseLocalizationAction parent;
  final Localization localization;
  
  FavoriteLocalizationAction(ChooseLocalizationAction parent, Action parentAction, Localization localization) {
    super(parentAction);
    this.parent = parent;
    this.localization = localization;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The favorite is recorded before the field changes, so an exception from
    // addFavoriteLocalization leaves the field's value as it was.
    Translation.addFavoriteLocalization(session, localization);
    parent.binderValue.setValue(localization);
  }

}
