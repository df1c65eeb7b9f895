/*
 * Record list that shows a fixed list of entities computed beforehand; CopyEntityAction uses it
 * when a copy yields more than one clone. The title combines the count of entries with a "new"
 * label for AbstractForm.notion. listItems returns the stored list as given.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemList;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

class EntityListAction extends RecordListAction {

  final ItemList entities;
  final CopyEntityAction owner;

  EntityListAction(CopyEntityAction owner, Action backAction, IBinder binder,
      Entity entityDescriptor, ActionMode actionMode, ItemList entities) {
    super(backAction, binder, entityDescriptor, actionMode);
    this.owner = owner;
    this.entities = entities;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.quantityX(entities, Translations.newX(AbstractForm.notion));
  }

  @Override
  protected Iterable listItems(ISession session) {
    return entities;
  }
}
