/*
 * Offers each localization that the edited translation still lacks as a choice, so the user can
 * pick one to add. It reads the translation through the owning EditAllLocalizationsAction's
 * accessor. Each candidate goes to a ChooseLocalizationAction that gets this action's back action.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class AddLocalizationAction extends BackableAction
{

  final EditAllLocalizationsAction owner;

  AddLocalizationAction(EditAllLocalizationsAction owner, Action backAction)
  {
    super(backAction);
    this.owner = owner;
  }

  @Override
  public ITranslation getTitle()
  {
    return AddTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.ADD;
  }
  
  @Override
  protected void executeInternal(ISession session)
  {
    // A null translation means nothing is stored yet, so every localization except the session's
    // own is offered.
    Translation translation = (Translation) this.owner.accessor.getValue();
    
    for (Localization localization : Translation.getLocalizationsOrdered(session))
    {
      // The session's own localization is never offered here, even when it is empty.
      if (localization == session.getLocalization())
        continue;

      // skip non-empty values
      if (translation != null)
      {
        if (!translation.isEmpty(localization))
          continue;
      }
      
      // The choice is given this action's back action as its previous action, not this action
      // itself.
      ChooseLocalizationAction chooseAction = new ChooseLocalizationAction(this, this.getBackAction(), localization);
      session.getConsole().actionChoose(chooseAction, localization);
    }
  }

}
