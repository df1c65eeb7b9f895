/*
 * Lists the other-language values of one multilingual field and ends with an action for adding a
 * missing language. It skips the session's own localization and every empty one. It builds an
 * editor field under a section header for each localization that remains. ChooseLocalizationAction
 * later reuses the accessor, return action and mode kept here to build a field for a newly chosen
 * language.
 */
package net.privoria.translation.editor;

import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class EditAllLocalizationsAction extends BackableAction
{

  final IValueAccessor      accessor;
  final Action              returnAction;
  final Entity              mode;
  final MultilingualTextField owner;
  /**
   * Kept from construction because getTitle receives no session.
   */
  final ISession            session;

  EditAllLocalizationsAction(MultilingualTextField owner, Action parent, ISession session,
      IValueAccessor accessor, Action returnAction, Entity mode)
  {
    super(parent);
    this.owner = owner;
    this.session = session;
    this.accessor = accessor;
    this.returnAction = returnAction;
    this.mode = mode;
  }

  @Override
  protected ITranslation getTitle()
  {
    // The title is the owner's count translation for this accessor, not fixed text.
    return this.owner.getCountTranslation(this.session, this.accessor);
  }

  @Override
  public Object getEditedObject()
  {
    return this.owner;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    Translation translation = (Translation) this.accessor.getValue();

    // With no translation there is nothing to list, but the add action below is still offered.
    if (translation != null)
    {
      for (Localization localization : Translation.getLocalizationsOrdered(session))
      {
        if (localization == session.getLocalization())
          continue;
        
        // skip empty values
        if (translation.isEmpty(localization))
          continue;
        
        session.getConsole().sectionField(localization);
        // Passes false here; ChooseLocalizationAction passes true when it builds a field for a
        // newly chosen language.
        this.owner.buildEditorField(session, this.returnAction, this.accessor, localization, false, this.mode);
      }
    }

    // This action is both the owner and the back action of the add list, and the list's choices
    // reach the accessor through it.
    AddLocalizationAction addAction = new AddLocalizationAction(this, this);
    // The same add action is placed both at the right of a new section and in the action bar.
    session.getConsole().section().actionRight(addAction);
    session.getConsole().actionBar(addAction);
  }

}
