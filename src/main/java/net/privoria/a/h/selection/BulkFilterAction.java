/*
 * Shows the bulk selection of the owning BulkModifyAction as a checklist whose boxes add each
 * record to owner.entities or remove it; that set is the one the bulk edit works on. The title
 * counts the records currently kept, and the invert action flips every listed record.
 * FilterItemsPanel supplies one FilterItemField per row.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.IBinder;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.ItemPrinter;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ModifyTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class BulkFilterAction extends RecordListAction {

  final BulkModifyAction owner;

  BulkFilterAction(BulkModifyAction owner, Action parent, IBinder model, Entity base, ActionMode mode) {
    super(parent, model, base, mode);
    this.owner = owner;
  }

  @Override
  protected ITranslation getTitle() {
    return Translations.quantityX(owner.entities, AbstractForm.NOTION);
  }

  @Override
  protected ITranslation getHeaderParentTitle(ISession session) {
    return ModifyTranslation.INSTANCE;
  }

  @Override
  public IIcon getIcon() {
    return Icon.FILTER;
  }

  @Override
  protected Iterable listItems(ISession session) {
    return owner.getSelection();
  }

  @Override
  protected ItemPrinter createChoiceView(Entity defaultRecord) {
    // Each row becomes a FilterItemField check box, so ticking a record edits its membership in
    // owner.entities.
    return new FilterItemsPanel(this, this.getNotionType(), true);
  }

  @Override
  protected Action createInvertSelectionAction() {
    return new ToggleFilterItemsAction(this, this);
  }

}
