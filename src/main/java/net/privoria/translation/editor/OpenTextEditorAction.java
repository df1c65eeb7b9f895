/*
 * Action with the open icon that hands a text field and its owner to the session's viewer manager
 * for text editing. canExecute makes it available only when a viewer manager exists, that manager
 * can edit text, and the accessor holds a translation.
 */
package net.privoria.translation.editor;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.StringField;

class OpenTextEditorAction extends ShortAction
{

  final MultilingualTextField   owner;

  final IValueAccessor      accessor;
  final StringField         field;

  OpenTextEditorAction(MultilingualTextField owner, Action parent, IValueAccessor accessor, StringField field)
  {
    super(parent);
    this.owner = owner;

    this.accessor = accessor;
    this.field = field;
  }

  @Override
  public boolean canExecute(ISession session)
  {
    // executeInternal calls the viewer manager without a null check, so a missing manager must
    // make the action unavailable here.
    if (session.getViewerManager() == null)
      return false;
    
    if (!session.getViewerManager().canEditText())
      return false;
    
    Translation translation = (Translation) this.accessor.getValue();
    
    // Without a translation there is no text to open.
    if (translation == null)
      return false;
    
    String t = translation.translate(session.getLocalization());
    
    int linesCount = ForString.getLinesCount(t);
    
    if (linesCount > this.owner.linesCount)
      return true;
    
    if (ForString.hasLinesLonger(t, 30))
      return true;
    
    return true;
  }
  
  @Override
  public IIcon getIcon()
  {
    return Icon.OPEN;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    session.getViewerManager().editText(this.field, this.owner, false);
  }

}
