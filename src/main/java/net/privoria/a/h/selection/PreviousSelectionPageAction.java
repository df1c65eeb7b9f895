/*
 * Moves the owning selection back by one page of 100 rows and marks it dirty, so the next build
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

class PreviousSelectionPageAction extends ShortAction {
  
  final long count;
  final CheckboxSelectionAction owner;
  
  PreviousSelectionPageAction(CheckboxSelectionAction owner, Action outerAction, long count) {
    super(outerAction);
    this.owner = owner;
    this.count = count;
  }
  
  @Override
  public boolean canExecute(ISession session) {
    // Only offered when there are at least 100 items.
    if(count < 100) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean isDisabled() {
    // Disabled on the first page.
    return owner.offset == 0;
  }
  
  @Override
  protected ITranslation getTitle() {
    return Translations.previousX(owner.getItemNotion()).plural();
  }
  
  @Override
  protected IIcon getIcon() {
    return Icon.PREVIOUS;
  }
  
  @Override
  protected void executeInternal(ISession session) {
    // A negative result is raised back to 0 when buildExplanation clamps the offset: max(min(-100,
    // size - 1), 0) is 0.
    owner.offset = owner.offset - 100;
    owner.dirty = true;
  }
  
}
