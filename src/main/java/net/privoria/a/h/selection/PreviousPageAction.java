/*
 * Moves the record list back by one page, mirroring the next-page action. It has the same
 * visibility rule, is disabled on the first page and changes only the list's offset and flags
 * until the list rebuilds.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class PreviousPageAction extends ShortAction {

  final RecordListAction list;

  final int pageSize;

  PreviousPageAction(RecordListAction parent, Action parentAction, int pageSize) {
    super(parentAction);
    this.list = parent;
    this.pageSize = pageSize;
  }

  @Override
  public boolean canExecute(ISession session) {
    if(this.list.totalCount < this.pageSize) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isDisabled() {
    // Only offset 0 disables it. An offset left off a page boundary by the list's clamp to
    // items.size() - 1, such as 29 with pageSize 100, still allows a step back.
    return this.list.offset == 0;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.previousX(AbstractForm.notion).plural();
  }

  @Override
  protected IIcon getIcon() {
    return Icon.PREVIOUS;
  }

  @Override
  protected void executeInternal(ISession session) {
    // From 29 this yields -71; the next build raises it back to 0.
    this.list.offset -= this.pageSize;
    this.list.scrollPending = true;
    this.list.onNodeFocused((Entity)null);
    this.list.setEntity((Entity)null);
  }
}
