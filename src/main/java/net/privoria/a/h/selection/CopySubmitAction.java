/*
 * Shows the items made by CopyAction as a record list under the given parent, in the mode that
 * action passes, which is VIEW. The title counts the items as new forms, and listItems returns the
 * given list unchanged.
 */
package net.privoria.a.h.selection;

import net.privoria.model.Entity;
import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class CopySubmitAction extends RecordListAction {
  
  final ItemList copiedItems;
  final CopyAction owner;

  CopySubmitAction(CopyAction owner, Action backAction, IBinder parent, Entity definition, ActionMode mode, ItemList items) {
    super(backAction, parent, definition, mode);
    this.owner = owner;
    this.copiedItems = items;
  }
  
  @Override
  protected ITranslation getTitle() {
    return Translations.quantityX(copiedItems, Translations.newX(AbstractForm.notion));
  }
  
  @Override
  protected Iterable listItems(ISession session) {
    return copiedItems;
  }
  
}
