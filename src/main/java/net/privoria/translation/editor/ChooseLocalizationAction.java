/*
 * One entry in the add-language list: running it records the localization as a favorite and builds
 * an editor field for it. It reaches the MultilingualTextField through owner.owner.owner
 * (AddLocalizationAction, then EditAllLocalizationsAction, then the field) and reuses that list
 * action's return action, accessor and mode.
 */
package net.privoria.translation.editor;

import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ChooseLocalizationAction extends BackableAction
{

  final AddLocalizationAction owner;
  final Localization localization;
  
  ChooseLocalizationAction(AddLocalizationAction owner, Action previousAction, Localization localization)
  {
    super(previousAction);
    this.owner = owner;
    this.localization = localization;
  }
  
  @Override
  public ITranslation getTitle()
  {
    // The localization itself serves as the title, so the entry is labelled with the language.
    return this.localization;
  }

  @Override
  public Object getEditedObject()
  {
    return this.localization;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    Translation.addFavoriteLocalization(session, this.localization);
    // Passes true for the flag, where EditAllLocalizationsAction passes false when it builds
    // fields for localizations that already have values.
    this.owner.owner.owner.buildEditorField(session, this.owner.owner.returnAction, this.owner.owner.accessor, this.localization, true, this.owner.owner.mode);
  }

}
