/*
 * Short action, titled set-as-default with the calculate icon, that makes its ChoiceItem the term
 * item of the item's owner.
 */
package net.privoria.choice;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

@SuppressWarnings("java:S110")
class SetDefaultAction extends ShortAction {

  private final ChoiceItem owner;

  SetDefaultAction(ChoiceItem owner, Action backAction) {
    super(backAction);
    this.owner = owner;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.setAsDefault();
  }

  @Override
  public IIcon getIcon() {
    return Icon.CALCULATE;
  }

  @Override
  protected void executeInternal(ISession session) {
    // Runs on each execution without checking the current term item.
    owner.getOwner().setTermItem(owner);
  }
}
