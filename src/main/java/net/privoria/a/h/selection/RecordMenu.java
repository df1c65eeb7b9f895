/*
 * Builds the action menu for a single record. The first section holds the record's edit action.
 * The next holds reorder, convert, the relation's choices, copy, erase and delete. A third holds
 * lock/unlock and favorite add/remove as toggle pairs, and a fourth holds the two exports,
 * barcode, compare, errors, history and calculation. The model's default action is added last, and
 * only while the record's binder is not blocked. The optional holder is passed to copy and delete
 * and changes where delete returns to.
 */
package net.privoria.a.h.selection;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.EntityHolder;
import net.privoria.chart.ItemList;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.genuine.ui.action.MenuAction;

public class RecordMenu extends MenuAction
{
  public static final EditedObject RECORD_MENU = defineEditedObject();

  private final Entity entity;
  private final net.privoria.chart.Entity owner;
  private final LinkField relation;
  /**
   * Package-visible so RecordMenuEntry reorders within the same list the menu was opened from;
   * CompareAction also receives it.
   */
  final ItemList items;
  private final EntityHolder holder;

  public RecordMenu(Action backAction, Entity entity, net.privoria.chart.Entity owner, LinkField relation, ItemList items, EntityHolder holder)
  {
    super(backAction, RECORD_MENU);
    this.entity = entity;
    this.owner = owner;
    this.relation = relation;
    this.items = items;
    this.holder = holder;
  }
  
  public RecordMenu(Action backAction, Entity entity, net.privoria.chart.Entity owner, LinkField relation, ItemList items)
  {
    this(backAction, entity, owner, relation, items, null);
  }

  @Override
  protected void fillActions(Action action, ISession session)
  {
    this.add(new ModifyRecordAction(action, entity));
    this.addSection();
    this.add(new RecordMenuEntry(this, action, AbstractForm.getModelOf(entity), entity.getBinder(), entity));
    this.add(new ConvertAction(this.getBackAction(), entity));
    ItemAction.addChoices(session, this, entity, null, relation, owner);
    this.add(new CopyEntityAction(action, entity, owner, relation, this.holder));
    this.add(new EraseRecordAction(action, entity));
    // With a holder, delete returns to the calling action; without one it returns one step further
    // back.
    this.add(new DeleteRecordAction(action, this.holder != null ? action : action.getBackAction(), owner, relation, entity));

    this.addSection();
    // Lock and unlock, then favorite add and remove, are registered as pairs through addToggleOff
    // and addToggleOn.
    this.addToggleOff(new LockRecordAction(action, entity));
    this.addToggleOn(new UnlockRecordAction(action, entity));
    this.addToggleOff(new FavoriteAddAction(action, entity));
    this.addToggleOn(new FavoriteRemoveAction(action, entity));
    this.addSection();
    this.add(new ExportRecordAction(action, entity, false));
    this.add(new ExportRecordAction(action, entity, true));
    this.add(new BarcodeAction(action, entity));
    this.add(new CompareAction(action, entity, items));
    this.add(new ShowErrorsAction(action, entity));
    this.add(new OpenHistoryAction(action, entity));
    this.add(new CalculationAction(action, entity));

    // The default action of the record's model is offered only while the record's binder is not
    // blocked.
    if(!entity.getBinder().isBlocked(session))
    {
      this.addSectionSeparated();
      this.add(AbstractForm.getModelOf(entity).createDefaultAction(action));
    }
  }
}
