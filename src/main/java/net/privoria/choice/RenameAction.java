/*
 * Backable action that edits a ChoiceItem's exportName through a NameField. It takes its icon and
 * title from the given TranslationsList and names FileType.CSV as its edited object.
 */
package net.privoria.choice;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

@SuppressWarnings("java:S110")
class RenameAction extends BackableAction {

  /**
   * Package-visible so NameField can reach the item's exportName.
   */
  final ChoiceItem owner;
  private final TranslationsList list;

  RenameAction(ChoiceItem owner, Action backAction, TranslationsList list) {
    super(backAction);
    this.owner = owner;
    this.list = list;
  }

  @Override
  public IIcon getIcon() {
    return list.getIcon();
  }

  @Override
  protected ITranslation getTitle() {
    return list.getTitle();
  }

  @Override
  public Object getEditedObject() {
    return FileType.CSV;
  }

  @Override
  protected void executeInternal(ISession session) {
    session.getConsole().sectionField(NameTranslation.INSTANCE);
    // The item's display translation for the session localization, with its first letter
    // capitalized, is passed along with the field, so a name translating to "red" gives "Red".
    session.getConsole().field(new NameField(this), ForString.capitalizeFirst(
        owner.getDisplayTranslation().translate(session.getLocalization())));
  }
}
