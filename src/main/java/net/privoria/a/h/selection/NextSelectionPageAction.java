/*
 * Moves the owning selection forward by one page of 100 rows and marks it dirty, so the next build
 * clears the scroll area and redraws from the new offset.
 */
package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class NextSelectionPageAction extends ShortAction {
  
  final long count;
  final CheckboxSelectionAction owner;
  
  NextSelectionPageAction(CheckboxSelectionAction owner, Action outerAction, long count) {
    super(outerAction);
    this.owner = owner;
    this.count = count;
  }
  
  @Override
  public boolean canExecute(ISession session) {
    // Fewer than 100 items fit on one page, so the action is not offered.
    if(count < 100) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean isDisabled() {
    // Disabled on the last page: with offset 200 and 250 items, 300 >= 250.
    return owner.offset + 100 >= count;
  }
  
  @Override
  protected ITranslation getTitle() {
    return Translations.nextX(owner.getItemNotion()).plural();
  }
  
  @Override
  protected IIcon getIcon() {
    return Icon.NEXT;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    // buildExplanation clamps the new offset to the last page if it runs past the list.
    owner.offset = owner.offset + 100;
    owner.dirty = true;
  }
  
}
