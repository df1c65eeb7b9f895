/*
 * Confirmable action that deletes a ChoiceItem by setting its content state to DELETED. Before
 * confirming, it reports one item to delete. When an enumeration entity is given, it also reports
 * how many entities of that enumeration hold the item in the list read through ordering.
 */
package net.privoria.choice;

import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableShortAction;
import net.privoria.genuine.ui.action.MessageCollector;

@SuppressWarnings("java:S110")
class DeleteAction extends ConfirmableShortAction {

  private final ChoiceItem owner;
  private final boolean confirmable;
  private final Entity enumeration;
  private final ChoiceFormField ordering;

  DeleteAction(ChoiceItem owner, Action backAction, Action confirmSuccessAction,
      boolean confirmable, Entity enumeration, ChoiceFormField ordering) {
    super(backAction, confirmSuccessAction);
    this.owner = owner;
    this.confirmable = confirmable;
    this.enumeration = enumeration;
    this.ordering = ordering;
  }

  @Override
  protected ITranslation getTitle() {
    return DeleteTranslation.INSTANCE;
  }

  @Override
  protected IIcon getIcon() {
    return Icon.DELETE;
  }

  @Override
  protected boolean isConfirmed(ISession session) {
    // Returns the constructor's confirmable flag unchanged.
    if(confirmable) {
      return true;
    }
    return false;
  }

  @Override
  protected void fillConfirmationMessages(ISession session, MessageCollector
      messageCollector) {
    messageCollector.add(DeleteTranslation.INSTANCE, 1L, ChoiceItem.caseNotion);

    if(enumeration != null) {
      // Entities whose list is null or lacks the item are skipped: with three entities, one having
      // no list and one holding the item, the count is 1.
      long count = 0L;

      // The result of getAllEntities is cast to an iterable of chart entities, so each element
      // must be one.
      for(net.privoria.chart.Entity entity : (Iterable<net.privoria.chart.Entity>) enumeration.getContext().getEnvironmentBinder()
          .getAllEntities(enumeration)) {
        final ItemList items = (ItemList) ordering.getValue(session, entity);

        if(items == null) {
          continue;
        }
        if(!items.containsItem(owner)) {
          continue;
        }

        ++count;
      }

      // This count is added even when it is zero.
      messageCollector.add(DeleteTranslation.INSTANCE, count, Translations
          .subjectObjectPlural(AbstractForm.notion, AbstractField.FIELD_NOTION));
    }
  }

  @Override
  protected void executeConfirmed(ISession session) {
    owner.getContent().setValue(net.privoria.a.restore.State.DELETED);
  }
}
