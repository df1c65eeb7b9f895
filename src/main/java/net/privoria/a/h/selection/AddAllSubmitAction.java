/*
 * Shows the entities created by AddAllAction as a record list, in the mode that action passes,
 * which is MODIFY. listItems returns the given list as it is, and the title counts those entities
 * as new forms.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.binder.IBinder;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class AddAllSubmitAction extends RecordListAction {
  
  /**
   * The list built for one project in AddAllAction's pending map.
   */
  final ItemList createdItems;

  final AddAllAction owner;
  
  AddAllSubmitAction(AddAllAction owner, Action backAction, IBinder target, Entity definition, ActionMode mode, ItemList items) {
    super(backAction, target, definition, mode);
    this.owner = owner;
    this.createdItems = items;
  }
  
  @Override
  protected ITranslation getTitle() {
    return Translations.quantityX(createdItems, Translations.newX(AbstractForm.notion));
  }
  
  @Override
  protected Iterable listItems(ISession session) {
    return createdItems;
  }
  
}
