/*
 * Moves the record list forward by one page. It only writes the list's offset and flags; the
 * list's next buildExplanation clamps the offset and prints the new page.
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

class NextPageAction extends ShortAction {

  final RecordListAction list;

  final int pageSize;

  NextPageAction(RecordListAction parent, Action parentAction, int pageSize) {
    super(parentAction);
    this.list = parent;
    this.pageSize = pageSize;
  }

  @Override
  public boolean canExecute(ISession session) {
    // Lists shorter than one page offer no paging at all. Exactly pageSize items still shows the
    // action, but disabled.
    if(this.list.totalCount < this.pageSize) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isDisabled() {
    // Example with pageSize 100 and 250 items: offsets 0 and 100 leave it enabled, and offset 200
    // reaches 300 >= 250, which disables it.
    return this.list.offset + this.pageSize >= this.list.totalCount;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.nextX(AbstractForm.notion).plural();
  }

  @Override
  protected IIcon getIcon() {
    return Icon.NEXT;
  }

  @Override
  protected void executeInternal(ISession session) {
    this.list.offset += this.pageSize;
    this.list.scrollPending = true;
    // Focus and the current entity are cleared so nothing from the old page stays selected.
    // scrollPending makes the next build clear the console scroll once.
    this.list.onNodeFocused((Entity)null);
    this.list.setEntity((Entity)null);
  }
}
