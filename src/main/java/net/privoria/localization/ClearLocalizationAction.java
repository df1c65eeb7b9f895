/*
 * Action offered by ChooseLocalizationAction that empties the edited field by setting the
 * chooser's value accessor to null, with the delete translation as its title.
 */
package net.privoria.localization;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class ClearLocalizationAction extends ShortAction {

  final ChooseLocalizationAction parent;
  
  ClearLocalizationAction(ChooseLocalizationAction parent, Action parentAction) {
    super(parentAction);
    this.parent = parent;
  }

  @Override
  public ITranslation getTitle() {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  protected void executeInternal(ISession session) {
    // The accessor is read through the parent, so this clears exactly the value the chooser was
    // built for.
    parent.binderValue.setValue(null);
  }

}
