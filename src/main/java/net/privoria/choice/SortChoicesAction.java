/*
 * Format action for sorting a choice field's items. When run, it draws the format policy editor
 * first and then the sort policy view for the same field.
 */
package net.privoria.choice;

import net.privoria.option.SortOrder;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.a.j.style.FormatAction;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class SortChoicesAction extends FormatAction {

  final ChoiceFormField owner;
  
  SortChoicesAction(ChoiceFormField owner, Action backAction, AbstractPrimitive format) {
    super(backAction, format);
    this.owner = owner;
  }
  
  @Override
  public boolean canExecute(ISession session) {
    // The action is disabled while the owner has no created items, since there is nothing to sort.
    if(ForIterable.isEmpty(this.owner.getCreatedItems())) {
      return false;
    }
    
    return true;
  }

  @Override
  protected void executeBody(ISession session) {
    
    this.owner.formatPolicy.buildForEdition(session, this, null, null, null, null);
    
    // The sort view is titled with the singular form built from the case notion and the sort
    // notion, and receives SortOrder.NAME as its last argument.
    this.owner.sortPolicy.buildForView(
      session, 
      this, 
      Translations.xPluralsY(ChoiceItem.caseNotion, PredefinedNotions.SORT).singular(), 
      null, 
      SortOrder.NAME);
    
  }
  
}
