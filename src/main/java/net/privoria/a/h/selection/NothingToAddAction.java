/*
 * Shown by AddAllAction when no new entities were made. It reuses that action's title and edited
 * object and prints an information line saying there are zero forms.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.chart.AbstractForm;

class NothingToAddAction extends BackableAction {
  
  final AddAllAction owner;

  NothingToAddAction(AddAllAction owner, Action outerAction) {
    super(outerAction);
    this.owner = owner;
  }
  
  @Override
  public Object getEditedObject() {
    return owner.getEditedObject();
  }
  
  @Override
  protected ITranslation getTitle() {
    return owner.getTitle();
  }
  
  @Override
  protected void executeInternal(ISession session) {
    session.getConsole().textInformation(Translations.quantity0X(AbstractForm.notion));
  }
  
}
